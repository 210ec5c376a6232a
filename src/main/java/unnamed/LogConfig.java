package unnamed;

/**
 * Settings of the logger module, filled once by LogModuleConfig.init.
 */
public class LogConfig {

    /**
     * Lines are written only when true.
     */
    public static boolean debug;
    /**
     * Appends the calling stack frame to each line when true.
     */
    public static boolean showStackTrace;
    public static String globalTag = "";
    public static boolean showModuleName;
    public static boolean showTypeName;
    /**
     * Defaults to the system-log listener. If init sets null, Logger writes nothing.
     */
    public static LogListener listener = LogListener.INSTANCE;
}
