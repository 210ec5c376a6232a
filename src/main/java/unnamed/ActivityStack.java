package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in start order, registered as lifecycle callbacks by ActivityHolder.init.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * The activity started last that is still open, or null.
     */
    public Activity currentActivity() {
        // The list is in creation order, so this is the last created activity still alive, not
        // necessarily the one in front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every tracked activity.
     */
    public void finishAll() {
        // Iterates a copy because finishing can lead to onActivityDestroyed removing from the
        // list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once; the later onActivityDestroyed calls find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
