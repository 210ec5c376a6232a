package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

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
        // Port 0 lets the server take any free port. The port it returns goes into rooturl.
        int port = BackendServer.start(0);
        Jobs.enableButterKnifeClicks();
        prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        // Marked logged in with no token; each test saves the token it needs.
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
        // A token the server itself issued, so the logout call is accepted.
        String token = BackendServer.store().issueToken(BackendServer.store().householdByPhone("13800138000"))
                .get("accessToken").getAsString();
        // 23 h written as 23 × 60 × 60 = 82,800, the unit putToken takes.
        prefs.putToken(token, 23 * 60 * 60L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(settings.findViewById(R.id.tv_exit_login));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您确定要退出登录吗？"));

        // the dialog's second button confirms
        Jobs.tap(Jobs.secondButton(dialog));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // empty() folds null and "" together, so either way counts as logged out.
        assertNull(empty(prefs.getString("loginFlag")));
        // These two flags survive the logout, so the policy and company prompts do not come back.
        assertEquals("true", prefs.getString("is_first_show_policy"));
        assertEquals("true", prefs.getString("is_check_company"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsForcesTheLogout() {
        // A token the server never issued.
        prefs.putToken("stale-token", 23 * 60 * 60L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 注销账户 → 继续注销: the closing check needs a live token
        Jobs.tap(settings.findViewById(R.id.tv_logoff));
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(Jobs.secondButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // The forced logout starts login from the application, so it is read off the application's
        // shadow.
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
        // Rescheduled after the saved time was moved back, so the task falls due about 500 ms from
        // now (now − 82,800,000 ms + 500 ms + 82,800,000 ms).
        TokenManager.scheduleTokenTimer();

        // Other screens MainActivity starts are skipped until the login one shows up.
        waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue(main.isFinishing());
        assertNull(empty(prefs.getString("loginFlag")));
    }

    /** The app starts with a token saved more than 23 h ago: it logs out onto login at once. */
    @Test
    public void aTokenSavedLongerAgoThanItsLifetimeLogsOutAtStart() throws Exception {
        // a cold start: a new bus, without the main screens of earlier tests on it
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // Setting EventBus's static defaultInstance to null makes the next getDefault() build a
        // new bus. Main screens from earlier tests stay registered on the old one and never see
        // this logout.
        bus.setAccessible(true);
        bus.set(null, null);
        Jobs.logIn(prefs, "13800138000");
        // 24 h ago is an hour past the 23 h lifetime.
        prefs.putString("user_token_time", String.valueOf(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        // init reads the saved time, so it must run after user_token_time is set.
        TokenManager.init();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("no logout", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(empty(prefs.getString("loginFlag")));
    }

    @Test
    public void aLoginOnTheLoginScreenArmsTheTimerWhoseEndLogsOut() throws Exception {
        prefs.putString("loginFlag", "");
        prefs.putString("is_first_show_policy", "true");
        prefs.putString("is_check_company", "true");
        // Cleared, so the assertNotNull below proves the login armed a timer.
        TokenManager.timer = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Jobs.logInOnScreen(login, "13800138000", "Solar2024");
        MainActivity main = Jobs.open(login, MainActivity.class);

        // the timer is a java.util.Timer on the wall clock, which Robolectric's clock does not move:
        // its task is due 23 h after the login (within the second the login took), and running it
        // stands for those 23 h
        assertNotNull(TokenManager.timer);
        TimerTask expiry = pending(TokenManager.timer);
        // The 1000 ms tolerance covers the gap between saving user_token_time and scheduling. For
        // example, a save at 1,000,000 means the task is due at 83,800,000 ± 1000.
        assertEquals(Long.parseLong(prefs.getString("user_token_time")) + 23 * 60 * 60 * 1000L, expiry.scheduledExecutionTime(), 1000);
        // Cancelled first, so the real timer thread cannot also run the task later on.
        TokenManager.timer.cancel();
        // Run on the test thread; the logout it triggers lands on the main looper, which is
        // drained next.
        expiry.run();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(empty(prefs.getString("loginFlag")));
        // The token is cleared as well as loginFlag.
        assertNull(empty(prefs.getToken()));
    }

    /** The task a java.util.Timer waits to run: the first of its private queue. */
    private static TimerTask pending(Timer timer) throws ReflectiveOperationException {
        // These names are JDK-internal: Timer's private field "queue" and its getMin(). A JDK
        // without them throws NoSuchFieldException or NoSuchMethodException here, and
        // setAccessible can fail where the module is closed.
        Field queue = Timer.class.getDeclaredField("queue");
        queue.setAccessible(true);
        Method first = queue.getType().getDeclaredMethod("getMin");
        first.setAccessible(true);
        return (TimerTask) first.invoke(queue.get(timer));
    }

    /**
     * Maps null and "" to null, so assertNull covers both a removed value and one set to "".
     */
    private static String empty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
