package unnamed;

import android.util.Log;

/**
 * Receives each formatted log line and writes it to the system log.
 */
public class LogListener {

    public static final LogListener INSTANCE = new LogListener();

    public void onLog(int priority, String tag, String content, String stack) {
        // stack is appended straight to content, so it must carry its own separator or be empty.
        Log.println(priority, tag, content + stack);
    }
}
