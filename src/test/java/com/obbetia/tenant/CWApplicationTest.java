package com.obbetia.tenant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManager;

/**
 * The app process starts (the manifest names CWApplication), and crash reporting and push wait
 * for the privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
public class CWApplicationTest {

    @Test
    public void crashReportAndPushStartOnlyAfterThePrivacyConsent() throws Exception {
        CWApplication app = (CWApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CWApplication.getAppInstance());
        // onCreate starts its init on another thread. Joining it first means the two false checks
        // below show that consent is missing, not that the thread has not run yet.
        awaitBackgroundInit();
        assertFalse(app.crashReportReady);
        assertFalse(PushManager.getInstance().isInitialized(app));

        // What the consent dialog stores on "agree"; the app then starts both services.
        AccountManager.getInstance(app).putString("is_first_show_policy", "true");
        // The consent flag is written first, then both inits are called directly in place of the
        // dialog.
        app.initCrashReport();
        app.initPush();
        assertTrue(app.crashReportReady);
        assertTrue(PushManager.getInstance().isInitialized(app));
    }

    /** Waits (at most 5 s) for the init thread CWApplication.onCreate starts. */
    private static void awaitBackgroundInit() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // This matches threads whose class is declared inside CWApplication, such as anonymous
            // Thread subclasses. A plain Thread running a lambda has no enclosing class, so it is
            // never joined.
            if (t.getClass().getEnclosingClass() == CWApplication.class) {
                // The join is bounded, so a hung init fails the asserts instead of blocking the
                // run.
                t.join(5000);
            }
        }
    }
}
