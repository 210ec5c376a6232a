package com.obbetia.tenant.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import backend.BackendServer;
import unnamed.AccountManager;

/** What the job tests share: the backend stand-in, a logged-in household, bounded waits. */
final class Jobs {

    private Jobs() {
    }

    /** Starts the backend stand-in on a free port and points the app at it, consent given (J1). */
    static AccountManager backend() throws IOException {
        int port = BackendServer.start(0);
        AccountManager prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        prefs.putString("is_first_show_policy", "true");
        return prefs;
    }

    /** Logs in the household with this phone, as a login leaves it: flag and a token for 23 h. */
    static void logIn(AccountManager prefs, String phone) {
        JsonObject household = BackendServer.store().householdByPhone(phone);
        prefs.putString("loginFlag", "true");
        prefs.putToken(BackendServer.store().issueToken(household).get("accessToken").getAsString(), 23 * 3600L);
    }

    /** Runs the main looper until the value shows (the network answers on RxJava's io threads). */
    static <T> T waitFor(Supplier<T> result) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no result within 15 s; latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Lets more time pass than the app's double-tap guard. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
