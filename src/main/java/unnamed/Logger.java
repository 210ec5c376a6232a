package unnamed;

import android.util.Log;

import com.obbetia.logger.core.entity.GLogEntity;

/**
 * Logger module front: formats tagged lines with LogFormatter and hands them to the configured
 * LogListener, only while LogConfig.debug is set.
 */
public class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * An info line; several arguments are listed one per line.
     */
    public void log(String tag, Object... args) {
        write(Log.INFO, "I", tag, args);
    }

    /**
     * A debug line, formatted as for log.
     */
    public void logFormat(String tag, Object[] args) {
        write(Log.DEBUG, "D", tag, args);
    }

    private void write(int priority, String typeName, String tag, Object[] args) {
        // A null listener silences output just as debug false does.
        if (!LogConfig.debug || LogConfig.listener == null) {
            return;
        }
        // The third argument is 1 when showStackTrace is set, else 0.
        GLogEntity entity = new GLogEntity(null, typeName, LogConfig.showStackTrace ? 1 : 0);
        String[] parts = LogFormatter.buildLogParts(entity, tag, args);
        // The parts go to onLog as tag, content and stack, in that order.
        LogConfig.listener.onLog(priority, parts[0], parts[1], parts[2]);
    }
}
