package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.pause;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.fragment.navigation.PowerStationFragment;
import com.obbetia.tenant.ui.power.activity.BacklogSignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J18: from the home page's "待办签署" row the household confirms the early-settlement terms,
 * choosing to end O&M, and goes on to sign; a paid to-do can no longer be re-edited.
 */
@RunWith(RobolectricTestRunner.class)
public class J18EarlySettlementTest {

    /**
     * The first O&M contract in the store; the tests set its fields and read the app's writes back
     * from it.
     */
    private JsonObject settle;

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
        settle = BackendServer.store().list("devopsContracts").get(0).getAsJsonObject();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void confirmTermsThenOpenTheContract() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PowerStationFragment station = waitFor(() -> {
            PowerStationFragment f = find(main.getSupportFragmentManager().getFragments());
            // The to-do row shows only when a to-do exists, and only after loading.
            return f != null && f.ll_backlog_sign.isShown() ? f : null;
        });
        Jobs.tap(station.ll_backlog_sign);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BacklogSignActivity.class.getName(), next.getComponent().getClassName());
        BacklogSignActivity sign = Robolectric.buildActivity(BacklogSignActivity.class, next).setup().get();
        waitFor(() -> sign.signBean != null ? true : null);
        assertEquals("确认信息", sign.binding.hintText.getText().toString());

        // end O&M too, then confirm the amounts shown
        Jobs.tap(sign.binding.firstSignLayout.firstChoiceText);
        // A pause between taps, so the next click is taken.
        pause();
        Jobs.tap(sign.binding.hintText);
        // The confirm view is fetched before the pause, right after the tip dialog opens.
        View confirm = sign.tipDialog.findViewById(R.id.tv_confirm);
        pause();
        Jobs.tap(confirm);
        // Confirming moves the to-do to point 2, and ending O&M is stored as isDevops 2.
        waitFor(() -> sign.signBean.housePoint == 2 ? true : null);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, settle.get("isDevops").getAsInt());
        assertEquals(View.VISIBLE, sign.binding.secondSignLayout.container.getVisibility());

        // signing opens the contract page (type 1) for this to-do
        pause();
        Jobs.tap(sign.binding.secondSignLayout.signButton);
        // The contract page starts only after a request, so the intent is awaited.
        Intent page = waitFor(() -> shadowOf(sign).getNextStartedActivity());
        assertEquals(SSQSignUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("signType", 0));
    }

    @Test
    public void paidToDoCannotBeReEdited() {
        // Point 3 with payment status 30 is the paid state. It is set before the activity builds
        // so the first load sees it.
        settle.addProperty("housePoint", 3);
        settle.addProperty("cwPaymentStatus", 30);
        BacklogSignActivity sign = Robolectric.buildActivity(BacklogSignActivity.class).setup().get();
        waitFor(() -> sign.signBean != null ? true : null);
        Jobs.tap(sign.binding.titleLayout.getBinding().tvCommonTitleTextButton);
        Jobs.tap(sign.baseDialog.findViewById(2131231948));
        assertEquals("您已完成支付，不可重新编辑提前结清待办事项", ShadowToast.getTextOfLatestToast());
        // The point is left at 3, so nothing was reset.
        assertEquals(3, settle.get("housePoint").getAsInt());
    }

    /**
     * The same depth-first search as on the home page: first match, or null.
     */
    private static PowerStationFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof PowerStationFragment) return (PowerStationFragment) f;
            PowerStationFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
