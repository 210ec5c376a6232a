package com.obbetia.tenant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.login.OtherLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J33: another app asks to log in with this account; MainActivity takes the extras LoginActivity
 * hands on and opens OtherLoginActivity, which starts the caller with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class J33OtherAppLoginTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
        prefs.putString("user_phone", "13800138000");
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void authorisingStartsTheCallerWithTheToken() {
        Intent afterLogin = callerRequest();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        // MainActivity may start other screens first; started() skips past them.
        Intent toAsk = started(main, OtherLoginActivity.class);

        OtherLoginActivity ask = Robolectric.buildActivity(OtherLoginActivity.class, toAsk).setup().get();
        assertEquals("远帆APP想使用您的账号进行登录", ask.tv_app_title.getText().toString());
        // Only the first 3 and last 4 digits show: 13800138000 → 138****8000.
        assertEquals("138****8000", ask.tvPhone.getText().toString());
        Jobs.tap(ask.tvLogin);

        Intent caller = shadowOf(ask).getNextStartedActivity();
        assertEquals("com.example.caller", caller.getComponent().getPackageName());
        assertEquals("com.example.caller.Back", caller.getComponent().getClassName());
        // accessTag is always "CWGF" here, whatever the caller sent.
        assertEquals("CWGF", caller.getStringExtra("accessTag"));
        // The caller's "param" extra names the key the token comes back under, here "tokenParam".
        assertEquals(prefs.getToken(), caller.getStringExtra("tokenParam"));
        assertEquals("13800138000", caller.getStringExtra("phoneParam"));
        assertTrue(ask.isFinishing());
        // The caller's package is kept under pakeagename while the request is pending and set to
        // "" once it is answered.
        assertEquals("", prefs.getString("pakeagename"));
    }

    @Test
    public void aRequestWhileNobodyIsLoggedInGoesThroughTheLoginScreen() {
        // With no login state, MainActivity goes to the login screen. The request extras must come
        // back through it to MainActivity.
        prefs.remove("loginFlag");
        prefs.remove("access_token");
        prefs.remove("user_phone");
        prefs.putString("is_check_company", "true");
        Intent request = callerRequest();
        MainActivity start = Robolectric.buildActivity(MainActivity.class, request).setup().get();
        LoginActivity login = Jobs.open(start, LoginActivity.class);
        Jobs.logInOnScreen(login, "13800138000", "Solar2024");

        MainActivity main = Jobs.open(login, MainActivity.class);
        OtherLoginActivity ask = Robolectric.buildActivity(OtherLoginActivity.class, started(main, OtherLoginActivity.class)).setup().get();
        assertEquals("138****8000", ask.tvPhone.getText().toString());
        Jobs.tap(ask.tvLogin);

        Intent caller = shadowOf(ask).getNextStartedActivity();
        assertEquals("com.example.caller.Back", caller.getComponent().getClassName());
        // After a login on the screen, the token handed on is one the server knows.
        assertNotNull(BackendServer.store().householdByToken(caller.getStringExtra("tokenParam")));
        assertEquals("13800138000", caller.getStringExtra("phoneParam"));
    }

    @Test
    public void theAppType1CallerGetsTheHouseholdCode() {
        prefs.putString("user_code", "HH000001");
        // An appType 1 request uses other extra names for the caller, and gets the household's
        // user_code back as "pvCode" instead of a token.
        Intent request = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("loginType", "1").putExtra("appType", 1)
                .putExtra("thirdPackageName", "com.example.other").putExtra("thirdIntentActivity", "com.example.other.Back");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, request).setup().get();
        OtherLoginActivity ask = Robolectric.buildActivity(OtherLoginActivity.class, started(main, OtherLoginActivity.class)).setup().get();
        assertEquals("青禾APP想使用您的账号进行登录", ask.tv_app_title.getText().toString());
        Jobs.tap(ask.tvLogin);

        Intent caller = shadowOf(ask).getNextStartedActivity();
        assertEquals("com.example.other", caller.getComponent().getPackageName());
        assertEquals("com.example.other.Back", caller.getComponent().getClassName());
        assertEquals("HH000001", caller.getStringExtra("pvCode"));
    }

    @Test
    public void aPlainStartOfMainAsksNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without loginType and its extras, MainActivity opens no login request.
        assertNull(started(main, OtherLoginActivity.class));
    }

    /** Another app's login request: answer to com.example.caller.Back with the token and phone under these keys. */
    private static Intent callerRequest() {
        // "param" and "paramMobile" name the extras the token and the phone are returned under.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("loginType", "2").putExtra("pakeagename", "com.example.caller")
                .putExtra("intentActivity", "com.example.caller.Back").putExtra("param", "tokenParam")
                .putExtra("paramMobile", "phoneParam");
    }

    /** The next started screen of that class, skipping others; null if none. */
    private static Intent started(MainActivity main, Class<?> type) {
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
