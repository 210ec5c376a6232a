package unnamed;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the previous tap was less than half a second ago; such taps are to be ignored.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted taps move the mark: taps at 0, 400 and 800 ms give ok, fast, ok.
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
