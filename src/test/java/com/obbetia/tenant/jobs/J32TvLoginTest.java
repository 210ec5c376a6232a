package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.login.LoginTvActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J32: authorise a TV's login by scanning its code from the My tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J32TvLoginTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
        // The same number is checked as the phone stored with the TV login.
        prefs.putString("user_phone", "13800138000");
        Jobs.logIn(prefs, "13800138000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void scanningATvCodeAuthorisesThatTv() {
        MyFragment my = Jobs.meTab();
        MainActivity main = (MainActivity) my.getActivity();

        // the harmless mistake: a code that is not a TV's
        scan(main, my, "https://example.com/poster");
        assertEquals("请扫码正确的二维码", ShadowToast.getTextOfLatestToast());
        // started() drains the other screens the scan led to. Null means no TV login screen was
        // opened for the wrong code.
        assertNull(started(main, LoginTvActivity.class));

        scan(main, my, "TV-8F3A21");
        Intent toTv = started(main, LoginTvActivity.class);
        // The scanned text goes to the TV screen unchanged under "tvCode".
        assertEquals("TV-8F3A21", toTv.getStringExtra("tvCode"));

        LoginTvActivity tv = Robolectric.buildActivity(LoginTvActivity.class, toTv).setup().get();
        Jobs.tap(tv.findViewById(R.id.submiTv));
        waitFor(() -> "授权登录成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The TV screen finishes once authorisation succeeds.
        assertTrue(tv.isFinishing());
        JsonObject login = BackendServer.store().list("tvLogins").get(0).getAsJsonObject();
        assertEquals("TV-8F3A21", login.get("code").getAsString());
        assertEquals("13800138000", login.get("phone").getAsString());
    }

    /** Taps the scan icon; the scanner stand-in returns text, which goes back to the My tab. */
    private static void scan(MainActivity main, MyFragment my, String text) {
        // Moves the main looper's clock on 2 s before each tap, so the second scan starts that
        // much later than the first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Jobs.tap(my.iv_scan);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), toScan.intent.getComponent().getClassName());
        // Set before the scanner is built, because it answers during setup.
        CaptureActivity.setNextResult(text);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScan.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result is handed to MainActivity by hand; MainActivity passes it on to the
        // My tab.
        shadowOf(main).receiveResult(toScan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started screen of that class, skipping others; null if none. */
    private static Intent started(MainActivity main, Class<?> type) {
        Intent next;
        // Each call consumes the intents it skips, so a second call cannot see them again.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
