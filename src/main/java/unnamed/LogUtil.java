package unnamed;

import android.util.Log;

/**
 * Plain tagged log lines, written only while the logger module is in debug mode.
 */
public class LogUtil {

    /**
     * log and info write the same INFO line.
     */
    public static void log(String tag, String msg) {
        if (LogConfig.debug) {
            // String.valueOf turns a null msg into "null", because the Log methods throw on a null
            // message.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (LogConfig.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (LogConfig.debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (LogConfig.debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
