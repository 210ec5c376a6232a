/*
 * Robolectric tests that start the backend server on a free port, store its address as the app's
 * "rooturl", then build MainActivity and step through its four tabs, and separately build the node
 * status screen and check what it shows. settle pumps the main looper while real time passes, so
 * answers produced on background threads reach the screens before the asserts. visibleScreen
 * requires exactly one visible fragment. collectBlankTaps walks the view tree with collectTexts
 * and showsPicture to report clickable views that display neither text nor an image.
 */
package com.obbetia.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.LiveFragment;
import com.obbetia.tenant.ui.fragment.navigation.MessageFragment;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.power.CurrentNodeStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * The app starts at its launcher, MainActivity, against the backend stand-in; each of the four tabs
 * shows its own screen, and every tap of the home and Me tabs shows a word or a picture. With
 * -Dapp.start.print=true (tools/start) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * TABS and SCREENS are matched by index: clicking the tab at index i must show the fragment
     * class at the same index, so reordering one array without the other breaks the loop's
     * assertion.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_live, R.id.tab_message, R.id.tab_my};
    private static final Class<?>[] SCREENS = {HomeFragment.class, LiveFragment.class,
            MessageFragment.class, MyFragment.class};

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port, which start returns; the stored root URL is
        // then built from it with a trailing slash, before any activity is created.
        int port = BackendServer.start(0);
        AccountManager.getInstance(RuntimeEnvironment.getApplication())
                .putString("rooturl", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void tearDown() {
        // Runs after each test, so every test gets a freshly started server from setUp.
        BackendServer.stop();
    }

    @Test
    public void theLauncherShowsFourTabsAndEachTabItsScreen() throws Exception {
        // setup() drives the activity through create, start and resume, so its fragments are
        // attached before settle runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(HomeFragment.class, visibleScreen(main).getClass());
        // Boolean.getBoolean reads a JVM system property and is false when the property is unset,
        // so printing is off by default.
        if (Boolean.getBoolean("app.start.print")) {
            print(main);
        }
        for (int i = 0; i < TABS.length; i++) {
            View tab = main.findViewById(TABS[i]);
            assertTrue(tab.isShown());
            // Each click is followed by settle, so the new tab's first answers arrive before its
            // screen and selected state are checked.
            tab.performClick();
            settle();
            assertEquals(SCREENS[i], visibleScreen(main).getClass());
            assertTrue(tab.isSelected());
            // Only the home and Me tabs are scanned for blank taps; the other two are only checked
            // for their screen class.
            if (TABS[i] == R.id.tab_home || TABS[i] == R.id.tab_my) {
                List<String> blank = new ArrayList<>();
                collectBlankTaps(visibleScreen(main).getView(), blank);
                // Comparing against an empty list, rather than asserting emptiness, makes a
                // failure print the ids of the offending views.
                assertEquals("taps that show no word", new ArrayList<String>(), blank);
            }
        }
    }

    @Test
    public void theNodeStatusScreenOpens() {
        CurrentNodeStatusActivity node = Robolectric.buildActivity(CurrentNodeStatusActivity.class).setup().get();
        assertEquals("当前节点状态", node.tvTitle.getText().toString());
        assertEquals("已完成意向金支付", node.tvNodeType.getText().toString());
        assertEquals(5, node.recyclerView.getAdapter().getItemCount());
    }

    /** The one fragment of the activity that is visible now. */
    private static Fragment visibleScreen(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.add(f);
            }
        }
        // Zero visible fragments, or two visible at once, fails here rather than returning an
        // arbitrary one.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** Lets the first answers of the backend arrive (they come on RxJava's io thread). */
    private static void settle() throws InterruptedException {
        // 25 rounds of idle plus a 20 ms sleep give background threads about half a second of real
        // time; the final idle delivers whatever was posted during the last sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(MainActivity main) {
        // The cast assumes every tab view is a TextView; a tab of another view type would throw
        // here.
        List<String> tabs = new ArrayList<>();
        for (int id : TABS) {
            tabs.add(((TextView) main.findViewById(id)).getText().toString());
        }
        System.out.println("Tabs: " + String.join(" | ", tabs));
        Fragment screen = visibleScreen(main);
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getView(), texts);
        System.out.println(screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /** Each shown view that takes a tap shows a word (its own text or a text inside it) or a picture. */
    private static void collectBlankTaps(View view, List<String> out) {
        // Hidden or zero-sized views are skipped together with their whole subtree, so children
        // inside a collapsed container are never reported.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        // texts includes the text of descendants, so a clickable container whose child shows a
        // label passes; only clickable views with no text and no shown picture are reported.
        if (view.hasOnClickListeners() && texts.isEmpty() && !showsPicture(view)) {
            // Views without an id are reported by toString(), the others by their resource entry
            // name.
            out.add(view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBlankTaps(group.getChildAt(i), out);
            }
        }
    }

    /** An ImageView shown with a drawable and a size, the view itself or one inside it. */
    private static boolean showsPicture(View view) {
        if (view instanceof ImageView) {
            // An ImageView counts only when it is shown, has a drawable and has a non-zero width
            // and height; an empty or collapsed image is treated as blank.
            return view.isShown() && ((ImageView) view).getDrawable() != null && view.getWidth() > 0 && view.getHeight() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsPicture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Text is trimmed, so a label of only spaces counts as empty and is not collected.
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
