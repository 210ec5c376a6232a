package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J2: log in with phone and password on LoginActivity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J02LoginTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void rightPasswordStoresTokenAndUserThenOpensGuide() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This password matches the seeded household for this phone. The wrong-password test uses
        // the same phone.
        typeAndLogin(login, "13800138000", "Solar2024", true);

        // The login answer arrives off the main thread, so the next activity is polled for rather
        // than read once.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("true", prefs.getString("loginFlag"));
        assertEquals("13800138000", prefs.getString("user_phone"));
        assertEquals("李明", prefs.getString("user_name"));
        assertEquals("1001", prefs.getString("user_id"));
        assertEquals("HH000001", prefs.getString("user_code"));
        // The stored token must be one the server issued to a household, not just any non-empty
        // value.
        assertNotNull(BackendServer.store().householdByToken(prefs.getToken()));
    }

    @Test
    public void afterTheGuideWasSeenLoginHandsTheCallerExtrasToMain() {
        // With the guide already passed, login goes straight to Main.
        prefs.putString("is_check_company", "true");
        // loginType and the caller's pakeagename, intentActivity and param must reach Main
        // unchanged.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("loginType", "2").putExtra("pakeagename", "com.example.caller")
                .putExtra("intentActivity", "com.example.caller.Back").putExtra("param", "tokenParam");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        typeAndLogin(login, "13800138000", "Solar2024", true);

        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("loginType"));
        assertEquals("com.example.caller", next.getStringExtra("pakeagename"));
        assertEquals("com.example.caller.Back", next.getStringExtra("intentActivity"));
        assertEquals("tokenParam", next.getStringExtra("param"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(login, "13800138000", "Wrong2024", true);

        // waitFor polls until it gets a non-null value, so a mismatch maps to null, not false.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves loginFlag unset, read as null or empty.
        assertTrue(prefs.getString("loginFlag") == null || prefs.getString("loginFlag").isEmpty());
    }

    @Test
    public void fieldChecksStopBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each check toasts and returns before the next one, in this order: empty phone, malformed
        // phone, empty password, unticked agreement.
        typeAndLogin(login, "", "Solar2024", true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the format check.
        typeAndLogin(login, "1380013", "Solar2024", false);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        typeAndLogin(login, "13800138000", "", false);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // the agreement was ticked by the first call and unticked by none since: untick it
        Jobs.tap(login.ivLoginSelect);
        shadowOf(Looper.getMainLooper()).idle();
        typeAndLogin(login, "13800138000", "Solar2024", false);
        assertEquals("请阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());
        // None of the rejected taps led to a next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Fills both fields, optionally taps the agreement tick, then taps login and runs the main
     * looper.
     */
    private static void typeAndLogin(LoginActivity login, String phone, String password, boolean tick) {
        login.phone.setText(phone);
        login.verifyCode.setText(password);
        if (tick) {
            // The tick toggles, so passing true twice in a row unticks it again.
            Jobs.tap(login.ivLoginSelect);
            // ButterKnife lets the next click through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
        }
        Jobs.tap(login.tvLogin);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
