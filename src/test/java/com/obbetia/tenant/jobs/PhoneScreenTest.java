/*
 * Walks the app's first screens under Robolectric at a 360 by 740 dp phone size and checks each
 * screen and dialog it reaches. fits walks the view tree of a window and asserts that every shown
 * clickable view or non-empty TextView has a size and lies inside the window. It skips the bounds
 * check below any scrolling container. touch sends a down and an up at a control's centre through
 * the root view, so a control that the touch cannot reach fails the pressed check. The test taps
 * through the logged-out apply prompt and the login screen, answers the prompt shown after login,
 * then taps every bottom tab and opens settings.
 */
package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.my.SettingActivity;
import com.obbetia.tenant.ui.project_company.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.BackendServer;

/**
 * On a phone of 360 x 740 dp, the ways in from the first screen are touched as a user touches them:
 * every text and control they show has a size and lies on the screen, and a touch at a control's
 * middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    @After
    public void tearDown() {
        // Stops the server so that the next test can start its own.
        BackendServer.stop();
    }

    @Test
    public void theWaysInFromTheFirstScreenFitAPhoneAndTakeATouch() throws Exception {
        Jobs.backend();
        // visible() attaches the window, so views get laid out and getLocationInWindow gives real
        // positions.
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        fits(start);
        touch(waitFor(() -> start.findViewById(R.id.btnApply))); // 申请安装, logged out
        // A logged-out tap on the apply button is expected to raise a dialog whose confirm button
        // leads to LoginActivity.
        Dialog askLogin = Jobs.dialogWith(R.id.tv_confirm);
        fits(askLogin.getWindow().getDecorView());
        touch(askLogin.findViewById(R.id.tv_confirm));
        LoginActivity login = Jobs.open(start, LoginActivity.class);
        fits(login);
        login.phone.setText("13700137000");
        login.verifyCode.setText("Solar2024");
        // ivLoginSelect is touched before tvLogin, in the order a user would touch them.
        touch(login.ivLoginSelect);
        touch(login.tvLogin);
        fits(Jobs.open(login, GuideActivity.class));

        // A fresh MainActivity after login is expected to show a prompt straight away, and its
        // confirm button opens UserInfoActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Dialog prompt = Jobs.dialogWith(R.id.tv_confirm);
        fits(prompt.getWindow().getDecorView());
        touch(prompt.findViewById(R.id.tv_confirm)); // 立即完善
        fits(Jobs.open(main, UserInfoActivity.class));

        RecyclerView steps = waitFor(() -> main.findViewById(R.id.recyclerView));
        // Position 3 has no view holder until the list binds it, hence waitFor; tapping its item
        // view opens the dialog checked below.
        touch(waitFor(() -> steps.findViewHolderForAdapterPosition(3)).itemView); // the installation fee
        fits(main);
        fits(Jobs.dialogWith(2131232064).getWindow().getDecorView());

        // Each tab is touched in turn and given 300 ms before the whole window is checked.
        for (TextView tab : main.tabs) {
            touch(tab);
            Jobs.runFor(300);
            fits(main);
        }
        // fragments[3] is cast to MyFragment to reach its settings entry; the cast fails if
        // another fragment sits in that slot.
        touch(((MyFragment) main.fragments[3]).tvSetting);
        fits(Jobs.open(main, SettingActivity.class));
    }

    private static void fits(Activity screen) {
        Jobs.runFor(300);
        fits(screen.getWindow().getDecorView());
    }

    /** Each shown text and control in the window has a size and, unless it scrolls, lies in the window. */
    private static void fits(View root) {
        // Idling first runs queued layout passes, so sizes and positions reflect the current
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        fits(root, window(root), false);
    }

    private static void fits(View v, Rect window, boolean scrolls) {
        // Returning here skips the whole subtree, since isShown is false for every child of a
        // hidden view.
        if (!v.isShown()) {
            return;
        }
        // Only views that take a click or show text are checked, so empty containers and images
        // without listeners may have no size.
        boolean matters = v.hasOnClickListeners() || v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (matters) {
            assertTrue(name(v) + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
            // Under a scroller a view may lie beyond the window and still be reachable, so only
            // the size check applies there. For example, a row at top 1500 passes under a
            // RecyclerView but fails directly under a LinearLayout.
            assertTrue(name(v) + " lies off the screen " + window.toShortString(), scrolls || window.contains(window(v)));
        }
        if (v instanceof ViewGroup) {
            // The flag is ORed with scrolls, so once it is true it stays true for every
            // descendant.
            boolean inner = scrolls || v instanceof ScrollView || v instanceof NestedScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                fits(((ViewGroup) v).getChildAt(i), window, inner);
            }
        }
    }

    /** Touches the middle of the control as a finger does: the touch must reach the control itself. */
    private static void touch(View control) {
        Jobs.shown(control);
        Rect at = window(control);
        // Dispatching through the root lets normal hit testing pick the receiver, so a view
        // covering the middle would take the touch instead of the control.
        View root = control.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        // Waiting 200 ms passes the tap delay that views inside scrolling parents use before
        // showing a press, so isPressed holds for them too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(name(control) + " does not take a touch at its middle", control.isPressed());
        // The up reuses the down time and comes 250 ms later, before the long-press timeout, so it
        // ends as a plain tap.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.settle();
    }

    private static Rect window(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Builds the frame from the location in the window plus the view's size; a 100 by 40 view
        // at (20, 60) gives Rect(20, 60, 120, 100), in the same frame as the root's rectangle.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        // Uses the id's entry name when the view has an id and the class name otherwise, followed
        // by the quoted text for a TextView.
        return (v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId())) + text;
    }
}
