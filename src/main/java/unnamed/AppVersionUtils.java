package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Version and device facts reported with crash logs and shown on the about screen.
 */
public class AppVersionUtils {

    /**
     * The device's ANDROID_ID, or "" when it can't be read.
     */
    public static String getDeviceId(Context context) {
        // From Android 8 on, ANDROID_ID differs per signing key and per user of the device.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The installed version code of this app, or 0 when the package can't be found.
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 asks for the base package info only; versionCode is the int code, not the
            // name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
