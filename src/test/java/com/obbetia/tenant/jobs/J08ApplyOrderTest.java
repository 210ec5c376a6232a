package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.open;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerApplyFragment;
import com.obbetia.tenant.ui.my.ApplyForInstallActivity;
import com.obbetia.tenant.ui.order.PayOrderActivity;
import com.obbetia.tenant.ui.order.SelectStationTypesActivity;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;
import com.obbetia.tenant.ui.widget.AddressSelectDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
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
import unnamed.RefreshEvent;

/**
 * J8: apply for installation and order a station, from the home tab's "申请安装" through the agent
 * scan, the station address and the station type, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J08ApplyOrderTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        prefs = Jobs.backend();
        prefs.putString("platform_contact", "400-000-0000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // household 1002 has logged in (J2) and has no order yet
        Jobs.logIn(prefs, "13900139000");
        // the agent also leases for 20 years there
        JsonObject config = BackendServer.store().list("stationConfigs").get(0).getAsJsonObject();
        JsonObject twenty = new JsonObject();
        twenty.addProperty("key", "20");
        twenty.addProperty("value", "20年");
        config.getAsJsonObject("showConfig").getAsJsonArray("rentYearList").add(twenty);
        config.getAsJsonArray("allConfigCompound").add("1-1-1-20-A1-20");
        // and the picker offers a second province
        BackendServer.store().list("areas").add(JsonParser.parseString("{parent: '000000', code: '120000', name: '天津市'}"));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void scannedAgentVillageAndStationTypeCreateTheOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PowerApplyFragment applyPage = waitFor(() -> firstPage(main) instanceof PowerApplyFragment
                ? (PowerApplyFragment) firstPage(main) : null);
        Jobs.tap(applyPage.getView().findViewById(R.id.btnApply));
        ApplyForInstallActivity applyScreen = open(main, ApplyForInstallActivity.class);

        // the camera reads the agent's code
        Jobs.tap(applyScreen.tvToScan);
        Intent scan = shadowOf(applyScreen).getNextStartedActivity();
        CaptureActivity.setNextResult("AG1001");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(applyScreen).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Jobs.tap(Jobs.dialogWith(2131232045).findViewById(2131232045));
        PayOrderActivity payScreen = open(applyScreen, PayOrderActivity.class);

        // the harmless mistake: no house number yet
        Jobs.tap(payScreen.tvToPay);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(payScreen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after the looper ran

        payScreen.etAllAddress.setText("多福巷8号");
        String[] dongcheng = {"北京市", "市辖区", "东城区", "东华门街道", "多福巷社区"};
        // second thoughts on the province: the city and below picked under the first one go with it
        Jobs.tap(payScreen.selectAddress);
        AddressSelectDialog picker = payScreen.addressDialog;
        for (String region : dongcheng) {
            pick(picker, region);
        }
        Jobs.tap(picker.titleSelectView.getTextList().get(0));
        pick(picker, "天津市");
        Jobs.tap(picker.findViewById(com.airbnb.lottie.R.id.confirm));
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        Jobs.tap(picker.findViewById(com.airbnb.lottie.R.id.close));

        Jobs.tap(payScreen.selectAddress);
        picker = payScreen.addressDialog;
        for (String region : dongcheng) {
            pick(picker, region);
        }
        Jobs.tap(picker.findViewById(com.airbnb.lottie.R.id.confirm));
        assertEquals("北京市-市辖区-东城区-东华门街道-多福巷社区", payScreen.selectAddress.getText().toString());
        Jobs.tap(payScreen.tvToPay);
        SelectStationTypesActivity typeScreen = open(payScreen, SelectStationTypesActivity.class);

        // the lease term column offers 25年 and 20年; the other columns have one option, picked at once
        Jobs.tap(waitFor(() -> option(typeScreen.recyclerView, "20年")));
        waitFor(() -> typeScreen.tv_next.getVisibility() == View.VISIBLE ? true : null);
        // a refresh rebuilds the columns from the picks: the house type stays first and every pick stays
        EventBus.getDefault().post(new RefreshEvent());
        Jobs.runFor(300);
        assertEquals("房屋类型", typeScreen.configList.get(0).mType);
        for (StationTypeConfig column : typeScreen.configList) {
            assertFalse(column.mType, TextUtils.isEmpty(column.mSelectTypeStr));
        }
        Jobs.tap(typeScreen.tv_next);
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // the screen's own RefreshEvent replays the picked options before it closes
        Jobs.runFor(500);
        assertTrue(typeScreen.isFinishing());
        JsonArray orders = BackendServer.store().list("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1002", order.get("householdId").getAsString());
        assertEquals("多福巷8号", order.get("houseNumber").getAsString());
        assertEquals("110101001001", order.get("village").getAsString());
        assertEquals("E2001", order.get("aeId").getAsString());
        assertEquals("A1", order.get("attribute").getAsString());
        assertEquals("20", order.get("rentYear").getAsString());
        assertEquals("20", order.get("year").getAsString());
    }

    /** The option row of that name in the station type columns, or null while it is not listed. */
    private static View option(RecyclerView columns, String name) {
        for (int i = 0; i < columns.getChildCount(); i++) {
            RecyclerView options = columns.getChildAt(i).findViewById(R.id.recyclerView);
            View option = options.isShown() ? row(options, R.id.tv_value, name) : null;
            if (option != null) {
                return option;
            }
        }
        return null;
    }

    /** The first page the home tab's pager shows. */
    private static Fragment firstPage(MainActivity main) {
        java.util.List<Fragment> pages = ((HomeFragment) main.fragments[0]).getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** Taps the row of that name in the region picker once its list has loaded. */
    private static void pick(AddressSelectDialog picker, String name) {
        Jobs.tap(waitFor(() -> row(picker.recyclerView, R.id.name_text, name)));
    }

    /** The list's row whose text view of that id reads the name, or null while it is not listed. */
    private static View row(RecyclerView list, int textId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
