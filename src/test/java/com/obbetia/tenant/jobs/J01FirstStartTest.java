package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J1: the privacy dialog on the first start of LoginActivity, and the guide after the first login.
 */
@RunWith(RobolectricTestRunner.class)
public class J01FirstStartTest {

    /** The dialog's agree ("同意" / "再次查看") and refuse ("不同意" / "退出应用") buttons. */
    private static final int AGREE = 2131232045;
    private static final int REFUSE = 2131231886;

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        // The port the server actually got is the one written into rooturl, so the app's requests
        // reach this server.
        int port = BackendServer.start(0);
        Jobs.enableButterKnifeClicks();
        prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void tearDown() {
        // This drains work still queued on the main looper before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void agreeingStoresConsentStartsCrashReportingAndTheDialogStaysAway() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        BaseDialog dialog = LoginActivity.getPrivacyDialog();
        assertTrue(dialog.isShowing());

        Jobs.tap(dialog.findViewById(AGREE));
        // This runs what the tap posted on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("true", prefs.getString("is_first_show_policy"));
        assertTrue(CWApplication.getAppInstance().crashReportReady);
        // the next start of the login screen
        first.pause().stop().destroy();
        // On a second start with consent stored, no dialog is built and the static getter returns
        // null.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(LoginActivity.getPrivacyDialog());
    }

    @Test
    public void refusingOffersASecondLookWhichShowsThePolicyAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BaseDialog first = LoginActivity.getPrivacyDialog();
        Jobs.tap(first.findViewById(REFUSE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        // The follow-up dialog reuses the AGREE id for its second-look button, so the same id
        // finds it.
        BaseDialog second = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals("再次查看", ((TextView) second.findViewById(AGREE)).getText().toString());

        Jobs.tap(second.findViewById(AGREE));
        assertTrue(LoginActivity.getPrivacyDialog().isShowing());
        // Asking for a second look builds a fresh privacy dialog instead of reshowing the first.
        assertNotSame(first, LoginActivity.getPrivacyDialog());
        // The policy page is also started. The start is polled for because it may come after the
        // tap returns.
        Intent page = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MyJsBridgeWebview.class.getName(), page.getComponent().getClassName());
        assertEquals(BackendServer.url() + "pages/protection.html", page.getStringExtra("load_url"));
        // Refusing stores no consent, and an unset key may read as null or empty.
        assertTrue(prefs.getString("is_first_show_policy") == null || prefs.getString("is_first_show_policy").isEmpty());
    }

    @Test
    public void theGuideNeedsTheCompanyTickedBeforeItOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Jobs.tap(guide.findViewById(R.id.tv_into));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择示例能源", ShadowToast.getTextOfLatestToast());
        // Without the tick, the guide only toasts and starts nothing.
        assertNull(shadowOf(guide).getNextStartedActivity());

        Jobs.tap(guide.findViewById(R.id.iv_checked));
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(guide.findViewById(R.id.tv_into));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Entering Main also stores the tick, which J2 presets to skip the guide.
        assertEquals("true", prefs.getString("is_check_company"));
    }
}
