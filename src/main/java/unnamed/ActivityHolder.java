package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Holds the application context and app-wide settings for helpers that have no screen at hand.
 */
public class ActivityHolder {

    public static Context context;
    public static boolean debug;
    public static String appName;
    /**
     * Supplies the signed-in account's info on demand.
     */
    public static Callable<?> accountInfoProvider;

    /**
     * Call once at application start: each call registers ActivityStack again, which would then
     * record every activity twice.
     */
    public static void init(Application application, boolean isDebug, String name, Callable<?> accountInfo) {
        context = application.getApplicationContext();
        debug = isDebug;
        appName = name;
        accountInfoProvider = accountInfo;
        // Tracks the screens so they can be found and finished later.
        application.registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }
}
