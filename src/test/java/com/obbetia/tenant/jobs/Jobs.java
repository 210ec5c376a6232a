package com.obbetia.tenant.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.AccountManager;
import unnamed.ClickUtil;

/** What the job tests share: the backend stand-in, a logged-in household, bounded waits. */
final class Jobs {

    private Jobs() {
    }

    /** Starts the backend stand-in on a free port and points the app at it, consent given (J1). */
    static AccountManager backend() throws IOException {
        // Port 0 makes the server pick a free port.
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
        // The lifetime is in seconds: 23 * 3600 = 82800.
        prefs.putToken(BackendServer.store().issueToken(household).get("accessToken").getAsString(), 23 * 3600L);
    }

    /** Logs in on the login screen as the user does: phone, password, the agreement ticked, 登录. */
    static void logInOnScreen(LoginActivity login, String phone, String password) {
        login.phone.setText(phone);
        login.verifyCode.setText(password);
        tap(login.ivLoginSelect);
        tap(login.tvLogin);
    }

    /** Runs the main looper until the value shows (the network answers on RxJava's io threads). */
    static <T> T waitFor(Supplier<T> result) {
        // A 15 s bound; on timeout the latest toast goes into the failure message as a hint.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs main-thread callbacks posted by other threads before each check.
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                // idle() only runs the main looper, so the sleep gives other threads wall-clock
                // time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no result within 15 s; latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper for that much wall-clock time, for work on other threads that leaves nothing to wait for. */
    static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // millis must stay below 15000, or waitFor fails first.
        waitFor(() -> System.currentTimeMillis() >= end ? true : null);
    }

    /** Lets more time pass than the app's double-tap guard. */
    static void pause() {
        // Advances the looper's clock by 1 s without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the launcher screen's Me tab, as the user taps it. */
    static MyFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the Me tab in both tabs and fragments.
        tap(main.tabs[3]);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.fragments[3];
    }

    /**
     * Taps the view as a user does: scrolled into view, it must be shown on its activity's or
     * dialog's window with a width and a height, else the test fails.
     */
    static void tap(View v) {
        shown(v).performClick();
    }

    /** Scrolls the view into view as a user does; the test fails unless it is shown on its window with a size. */
    static <V extends View> V shown(V v) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // as a user scrolls again when the screen's content grew under the first scroll
        for (int scroll = 0; scroll < 5 && !(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()); scroll++) {
            shadowOf(Looper.getMainLooper()).idle();
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A view still partly clipped after 5 scrolls passes; only a view with no visible part
        // fails.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(shown)) {
            throw new AssertionError(v + " is not shown on its window with a size: shown " + v.isShown()
                    + ", " + v.getWidth() + "x" + v.getHeight() + ", on window " + shown.toShortString());
        }
        return v;
    }

    /** Waits for the showing dialog that holds the view, passing over others such as the loading dialog. */
    static Dialog dialogWith(int viewId) {
        return waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Newest first, so the latest matching dialog wins; isShowing skips dismissed ones.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                    return dialogs.get(i);
                }
            }
            return null;
        });
    }

    /** Builds the screen that {@code from} started last, checking it is the expected one. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Waits, since a screen may start only after a network reply.
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Lays the list out and gives the row's holder, or null while the row is not there. */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Null for a missing row, so waitFor keeps polling.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        // A fixed 1080x4000 layout lets rows be found even if the list was never laid out; rows
        // below 4000 px still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * ButterKnife lets a click through once the main looper ran the one before; a test that ended
     * before that leaves the switch off for every later test of its class.
     */
    static void enableButterKnifeClicks() throws ReflectiveOperationException {
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so it is set on null.
        clicks.setBoolean(null, true);
    }

    /**
     * ClickUtil's and the photo picker's last taps outlive a test, while each test's clock starts
     * again: forget them.
     */
    static void forgetLastTap() {
        try {
            for (Class<?> guard : new Class<?>[]{ClickUtil.class, DoubleUtils.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // 0 reads as no earlier tap.
                last.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the last tap and lets the double-tap guard's half second pass. */
    static void settle() {
        forgetLastTap();
        pause();
    }


    /** The last clickable text of a two-button dialog (cancel first, confirm second). */
    static View secondButton(View root) {
        List<View> buttons = new ArrayList<>();
        collectClickable(root, buttons);
        // root must hold at least one clickable TextView, or get(-1) throws.
        return buttons.get(buttons.size() - 1);
    }

    private static void collectClickable(View v, List<View> out) {
        // Only TextViews with a listener; depth-first, so the order follows the layout.
        if (v instanceof TextView && v.hasOnClickListeners()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectClickable(g.getChildAt(i), out);
            }
        }
    }

    /** Every text that the view and the views inside it show, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

}
