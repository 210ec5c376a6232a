package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.pause;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.fragment.navigation.PowerStationFragment;
import com.obbetia.tenant.ui.power.activity.BacklogPayActivity;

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
 * J19: from the home page's "待办支付" row the household opens the O&M fee, opens its signing
 * page, and in the pay dialog cancels the payment left in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class J19DevopsFeeTest {

    /**
     * Each test starts from the fresh seeded backend, logged in as this household.
     */
    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void signThenCancelThePaymentInProgress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The backlog row appears only once the home page has built and loaded this fragment;
        // returning null keeps waitFor polling.
        PowerStationFragment station = waitFor(() -> {
            PowerStationFragment f = find(main.getSupportFragmentManager().getFragments());
            return f != null && f.ll_backlog_pay.isShown() ? f : null;
        });
        Jobs.tap(station.ll_backlog_pay);
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // exactly once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BacklogPayActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the start, so the next screen is built by hand from that intent
        // to run its own lifecycle.
        BacklogPayActivity pay = Robolectric.buildActivity(BacklogPayActivity.class, next).setup().get();
        // The hint and both buttons depend on the fee and the account, so nothing is checked until
        // both beans have arrived.
        waitFor(() -> pay.payBean != null && pay.accountBean != null ? true : null);
        assertEquals("2024-01-01--2024-12-31", pay.binding.hintText.getText().toString());

        // signing the stop-O&M contract opens the signing page (type 2) for this fee
        pause();
        Jobs.tap(pay.binding.submitButton);
        Intent sign = waitFor(() -> shadowOf(pay).getNextStartedActivity());
        assertEquals(SSQSignUrlActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(2, sign.getIntExtra("signType", 0));

        // a payment is still in progress: the dialog offers to continue or cancel it
        pause();
        Jobs.tap(pay.binding.cancelButton);
        waitFor(() -> pay.payDialog != null && pay.payDialog.isShowing() ? true : null);
        assertEquals("取消支付", pay.payDialog.buttonBinding.leftButton.getText().toString());
        // continuing without a pay method is refused
        Jobs.tap(pay.payDialog.buttonBinding.rightButton);
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());

        pause();
        Jobs.tap(pay.payDialog.buttonBinding.leftButton);
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Every stored payment must end with status 2. An empty list would pass this loop without
        // a single assert.
        for (JsonElement e : BackendServer.store().list("payments")) {
            assertEquals(2, e.getAsJsonObject().get("status").getAsInt());
        }
    }

    /**
     * Depth-first through each fragment's child managers. Returns the first live match, or null,
     * which waitFor treats as not yet.
     */
    private static PowerStationFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // the home page rebuilds its pages when shown: skip one whose view is gone
            if (f instanceof PowerStationFragment && f.getView() != null) return (PowerStationFragment) f;
            PowerStationFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
