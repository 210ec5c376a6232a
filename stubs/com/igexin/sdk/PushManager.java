// Stand-in for the GeTui push SDK's PushManager (com.igexin.sdk): no push server is contacted;
// it records whether push was initialised.
package com.igexin.sdk;

import android.content.Context;

/**
 * Entry point of the push SDK.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    /** The application push was started for (one process, one application). */
    private Context initializedFor;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts push for the app. */
    public void initialize(Context context) {
        initializedFor = context.getApplicationContext();
    }

    public boolean isInitialized(Context context) {
        return initializedFor != null && initializedFor == context.getApplicationContext();
    }

    /**
     * Empty in this stub; the GeTui SDK stops push here.
     */
    public void turnOffPush(Context context) {
    }

    /**
     * Reports an action on a received message to the push server. With no server here nothing is
     * sent, so it returns false.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
