package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.holder;
import static com.obbetia.tenant.jobs.Jobs.open;
import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerInstallFragment;
import com.obbetia.tenant.ui.power.DeviceDetailActivity;
import com.obbetia.tenant.ui.power.PreviewPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J9: follow the installation steps on the home tab of a household whose order is at step 4,
 * opening the survey's roof picture, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J09FollowInstallTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        // household 1003 has logged in (J2); its order waits for the installation fee (step 4)
        Jobs.logIn(prefs, "13700137000");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void stepsShowTheFeeDueAndOpenTheSurvey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the summary shows the step-4 fee, proving the order loaded before any step
        // is tapped.
        PowerInstallFragment steps = steps(main, "待支付费用1200.00元");

        // the harmless mistake: a step not begun yet (logistics) only says so
        tapStep(steps, 7);
        assertEquals("当前节点未开始", ShadowToast.getTextOfLatestToast());

        // step 4: the installation fee, still unpaid
        tapStep(steps, 4);
        // The dialog the tap just opened; tapStep idles the looper so it is there.
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals("未支付", ((TextView) fee.findViewById(2131232064)).getText().toString());
        assertEquals("待支付费用1200.00元", ((TextView) fee.findViewById(2131231929)).getText().toString());

        tapStep(steps, 3);
        Dialog survey = ShadowDialog.getLatestDialog();
        TextView viewSurvey = survey.findViewById(2131232205);
        assertEquals("查看勘测", viewSurvey.getText().toString());
        Jobs.tap(viewSurvey);
        PreviewPicActivity surveyPic = open(main, PreviewPicActivity.class);
        // The survey picture opens with type "1".
        assertEquals("1", surveyPic.getIntent().getStringExtra("type"));
        assertEquals("pages/roof-top.png", waitFor(() -> surveyPic.pictureUrl));
    }

    @Test
    public void designStepListsTheDevices() {
        // the order has moved on to the design (step 5)
        BackendServer.store().list("orders").get(0).getAsJsonObject().addProperty("householdPoint", 5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PowerInstallFragment steps = steps(main, "电站设计配单中");

        tapStep(steps, 5);
        Dialog design = ShadowDialog.getLatestDialog();
        assertEquals("电站设计配单中", ((TextView) design.findViewById(2131232121)).getText().toString());
        Jobs.tap(design.findViewById(2131231937));
        DeviceDetailActivity devices = open(main, DeviceDetailActivity.class);
        // Null until the device list has bound its first row.
        RecyclerView.ViewHolder row = waitFor(() -> holder(devices.rvInvoice, 0));
        assertTrue(texts(row.itemView).containsAll(Arrays.asList("光伏组件", "550W", "20块")));
    }

    /** The first page the home tab's pager shows. */
    private static Fragment firstPage(MainActivity main) {
        java.util.List<Fragment> pages = ((HomeFragment) main.fragments[0]).getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** The home tab's installation steps, once their summary reads {@code info}. */
    private static PowerInstallFragment steps(MainActivity main, String info) {
        PowerInstallFragment steps = waitFor(() -> firstPage(main) instanceof PowerInstallFragment
                ? (PowerInstallFragment) firstPage(main) : null);
        TextView summary = steps.getView().findViewById(R.id.tvInfo2);
        // contentEquals, as the summary may hold styled text.
        waitFor(() -> info.contentEquals(summary.getText()) ? true : null);
        return steps;
    }

    /** Taps the row of installation point {@code point} (1 to 10) once the list shows it. */
    private static void tapStep(PowerInstallFragment steps, int point) {
        RecyclerView list = steps.getView().findViewById(R.id.recyclerView);
        // Points start at 1 and positions at 0: point 7 is position 6. Null until that row is laid
        // out.
        Jobs.tap(waitFor(() -> list.findViewHolderForAdapterPosition(point - 1)).itemView);
        // Runs the tap's work, so a dialog or toast it makes exists before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
