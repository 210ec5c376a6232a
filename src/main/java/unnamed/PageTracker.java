package unnamed;

import android.app.Activity;

/**
 * Page statistics: records each page the user opens in the app's log.
 */
public class PageTracker {

    public static void trackPage(String pageName, Activity activity) {
        // Goes through Logger, so nothing is recorded unless logging is in debug mode.
        Logger.getInstance().log("PageTracker", "page " + pageName
                + (activity == null ? "" : " in " + activity.getClass().getSimpleName()));
    }
}
