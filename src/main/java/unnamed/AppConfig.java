package unnamed;

import android.content.pm.ApplicationInfo;

import com.obbetia.tenant.CWApplication;

/**
 * Build settings of the app.
 */
public class AppConfig {

    /**
     * True when the installed app is a debuggable build; false before the application exists.
     */
    public static boolean isDebug() {
        CWApplication app = CWApplication.getInstance();
        // FLAG_DEBUGGABLE comes from the installed manifest, so it follows the build type that
        // produced the APK.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
