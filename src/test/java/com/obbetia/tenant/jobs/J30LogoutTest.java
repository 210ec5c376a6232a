package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.my.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AccountManager;
import unnamed.TokenManager;

/**
 * J30: log out by hand in Settings, and the forced logout when the server refuses the token or
 * its 23 h run out.
 */
@RunWith(RobolectricTestRunner.class)
public class J30LogoutTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        int port = BackendServer.start(0);
        Jobs.enableButterKnifeClicks();
        prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        prefs.putString("loginFlag", "true");
        prefs.putString("user_phone", "13800138000");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void confirmingLogoutInSettingsClearsTheAccountAndOpensLogin() {
        String token = BackendServer.store().issueToken(BackendServer.store().householdByPhone("13800138000"))
                .get("accessToken").getAsString();
        prefs.putToken(token, 23 * 60 * 60L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(settings.findViewById(R.id.tv_exit_login));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您确定要退出登录吗？"));

        // the dialog's second button confirms
        clickSecondButton(dialog);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(empty(prefs.getString("loginFlag")));
        assertEquals("true", prefs.getString("is_first_show_policy"));
        assertEquals("true", prefs.getString("is_check_company"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsForcesTheLogout() {
        prefs.putToken("stale-token", 23 * 60 * 60L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 注销账户 → 继续注销: the closing check needs a live token
        Jobs.tap(settings.findViewById(R.id.tv_logoff));
        shadowOf(Looper.getMainLooper()).idle();
        clickSecondButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());

        Intent login = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(empty(prefs.getString("loginFlag")));
        assertEquals("true", prefs.getString("is_first_show_policy"));
    }

    @Test
    public void theEndOfTheTokenTimerLogsOutOntoLogin() {
        Jobs.logIn(prefs, "13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // saved at login 23 h ago less half a second
        prefs.putString("user_token_time", String.valueOf(System.currentTimeMillis() - 23 * 60 * 60 * 1000L + 500));
        TokenManager.scheduleTokenTimer();

        waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue(main.isFinishing());
        assertNull(empty(prefs.getString("loginFlag")));
    }

    private static String empty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** Clicks the last clickable text of a two-button dialog (cancel first, confirm second). */
    private static void clickSecondButton(View root) {
        List<View> buttons = new ArrayList<>();
        collectClickable(root, buttons);
        buttons.get(buttons.size() - 1).performClick();
    }

    private static void collectClickable(View v, List<View> out) {
        if (v instanceof android.widget.TextView && v.hasOnClickListeners()) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectClickable(g.getChildAt(i), out);
            }
        }
    }
}
