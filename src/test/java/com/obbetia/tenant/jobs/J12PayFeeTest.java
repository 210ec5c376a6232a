package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerInstallFragment;
import com.obbetia.tenant.ui.order.PayInstallMoneyActivity;
import com.obbetia.tenant.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
 * J12: pay the installation fee from the install step's "立即支付"; with no WeChat app here the
 * payment is created on the server but stays unpaid, and the screen says why.
 */
@RunWith(RobolectricTestRunner.class)
public class J12PayFeeTest {

    /**
     * The backend comes up first because logIn takes the prefs it returns; household 1003 then
     * starts at the installation-fee step.
     */
    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // household 1003 has logged in (J2); its order waits for the installation fee (step 4)
        Jobs.logIn(prefs, "13700137000");
    }

    @After
    public void tearDown() {
        // Queued main-looper work runs before the server stops, so late callbacks still get an
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void wechatPaymentWithoutWechatStaysUnpaid() {
        // notifications are off: the screen sends the user to their settings first
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // This is set before any activity is built, so the pay screen finds notifications off when
        // it starts and opens the settings first.
        shadowOf(notifications).setNotificationsEnabled(false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // firstPage is null until the home pager adds its page, and waitFor keeps trying while it
        // gets null.
        PowerInstallFragment steps = waitFor(() -> firstPage(main) instanceof PowerInstallFragment
                ? (PowerInstallFragment) firstPage(main) : null);
        TextView payNow = steps.getView().findViewById(R.id.tvToNext);
        waitFor(() -> "立即支付".contentEquals(payNow.getText()) && payNow.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(payNow);
        Intent start = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(PayInstallMoneyActivity.class.getName(), start.getComponent().getClassName());
        // Robolectric only records started activities, so the pay screen is built from the
        // recorded intent to keep its extras.
        PayInstallMoneyActivity pay = Robolectric.buildActivity(PayInstallMoneyActivity.class, start).setup().get();
        // This is the seeded installation fee, shown with two decimals.
        assertEquals("1200.00", pay.tvMoney.getText().toString());

        // the harmless mistake: the user comes back from the settings without allowing them
        Intent settings = waitFor(() -> shadowOf(pay).getNextStartedActivity());
        // A cancelled result with no data is the user returning without allowing notifications;
        // the screen shows the refusal toast and stays usable.
        shadowOf(pay).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("拒绝权限将不能进行此操作", ShadowToast.getTextOfLatestToast());

        waitFor(() -> pay.tvWechat.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(pay.tvWechat);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after the looper ran
        Jobs.tap(pay.tvToPay);
        waitFor(() -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(pay.isFinishing());
        JsonObject fee = household1003("orders").getAsJsonObject("orderInstallation");
        assertEquals(pay.serialNumber, fee.get("serialNumber").getAsString());
        // The server holds the payment under the serial number the screen got, with status still 1
        // (unpaid).
        assertEquals(1, fee.get("status").getAsInt());

        // WeChat's answer of a paid order reaches the screen through its entry: the server is asked
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The entry activity is only created, not set up. An ERR_OK from WeChat is not taken as
        // paid: the server is asked, and it still reports the order unpaid.
        Robolectric.buildActivity(WXPayEntryActivity.class).get().handlePayResult(paid);
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /** The first page the home tab's pager shows. */
    private static Fragment firstPage(MainActivity main) {
        // fragments[0] is the home tab, whose child fragments are the pager's pages; the list is
        // empty until the pager attaches them.
        java.util.List<Fragment> pages = ((HomeFragment) main.fragments[0]).getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** The server's record of household 1003 in that part of the seed. */
    private static JsonObject household1003(String section) {
        for (com.google.gson.JsonElement e : BackendServer.store().list(section)) {
            if ("1003".equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Failing here names the missing section instead of ending in a null pointer later.
        throw new AssertionError("no " + section + " of household 1003");
    }
}
