package unnamed;

import android.os.Build;

/**
 * Device and OS checks.
 */
public class DeviceUtils {

    /**
     * True on Android 7.0 and later, where a shared file goes out as a FileProvider content uri
     * and the send action and stream extra are set once more just before the chooser opens.
     */
    public static boolean needsStreamExtra() {
        // VERSION_CODES.N is API level 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
