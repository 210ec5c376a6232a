package unnamed;

/**
 * Sets up the logger module.
 */
public class LogModuleConfig {

    /**
     * Overwrites every setting on each call. A later call replaces earlier values and does not
     * merge with them.
     */
    public static void init(boolean debug, boolean showStackTrace, String globalTag, boolean showModuleName,
                            boolean showTypeName, LogListener listener) {
        LogConfig.debug = debug;
        LogConfig.showStackTrace = showStackTrace;
        LogConfig.globalTag = globalTag;
        LogConfig.showModuleName = showModuleName;
        LogConfig.showTypeName = showTypeName;
        LogConfig.listener = listener;
    }
}
