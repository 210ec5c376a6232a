package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.settle;
import static com.obbetia.tenant.jobs.Jobs.holder;
import static com.obbetia.tenant.jobs.Jobs.open;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerInstallFragment;
import com.obbetia.tenant.ui.my.GiftDetailActivity;
import com.obbetia.tenant.ui.my.MyGoodsListActivity;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.my.MySureGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J14: the household whose station is being installed chooses its gift appliances, confirms the
 * chosen list, or takes an offline gift instead, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J14GiftsTest {

    /**
     * This is the seeded appliance order every test here reads and edits through applianceOrder().
     */
    private static final String ORDER = "ORD0000000000000000000000000003";

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        prefs = Jobs.backend();
        Jobs.logIn(prefs, "13700137000");
    }

    @After
    public void tearDown() {
        // runs what is still queued (ButterKnife re-enables its clicks from the queue)
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void choosingFromTheInstallPageSubmitsTheChoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lambda returns null until the home pager's first page exists and is the install
        // page.
        Fragment install = waitFor(() -> {
            java.util.List<Fragment> pages = ((HomeFragment) main.fragments[0]).getChildFragmentManager().getFragments();
            return !pages.isEmpty() && pages.get(0) instanceof PowerInstallFragment ? pages.get(0) : null;
        });
        View toGift = install.getView().findViewById(R.id.tvToGift);
        waitFor(() -> toGift.getVisibility() == View.VISIBLE ? true : null);
        // The install page stores the gift flag in prefs as the string "true", not as a boolean.
        assertEquals("true", prefs.getString("is_show_gift"));
        Jobs.tap(toGift);

        MyOrderListActivity orders = open(main, MyOrderListActivity.class);
        RecyclerView.ViewHolder row = waitFor(() -> holder(orders.recyclerView, 0));
        assertEquals("待选家电", ((TextView) row.itemView.findViewById(R.id.tvType)).getText().toString());
        Jobs.tap(row.itemView);

        MyGoodsListActivity goods = open(orders, MyGoodsListActivity.class);
        // The order row opens the list in mode 2, which is the mode goodsList() below copies.
        assertEquals(2, goods.getIntent().getIntExtra("Type", 0));
        RecyclerView.ViewHolder purifier = waitFor(() -> holder(goods.recyclerView, 0));
        // The quota is 3000.0; adding one purifier at 899.0 shows as the selected total.
        assertEquals("您可选总价不超过3000.0元的商品", goods.tvTotalPrice.getText().toString());
        Jobs.tap(purifier.itemView.findViewById(R.id.tvPlus));
        assertEquals("899.0元", goods.tvSelectPrice.getText().toString());
        // Queued work runs first so ButterKnife takes the tap on tvSure.
        settle();
        Jobs.tap(goods.tvSure);

        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(goods.isFinishing());
        JsonObject order = applianceOrder();
        // Submitting moves the order from page 2 to page 3 and stores one unit of AI1001.
        assertEquals(3, order.get("page").getAsInt());
        JsonArray chosen = order.getAsJsonArray("chosen");
        assertEquals(1, chosen.size());
        assertEquals("AI1001", chosen.get(0).getAsJsonObject().get("aiId").getAsString());
        assertEquals(1, chosen.get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void submittingWithNothingChosenIsRefused() {
        MyGoodsListActivity goods = goodsList();
        waitFor(() -> holder(goods.recyclerView, 0));
        settle();
        Jobs.tap(goods.tvSure);
        assertEquals("请先选择家电", ShadowToast.getTextOfLatestToast());
        assertFalse(goods.isFinishing());
        // A refused submit leaves the order on page 2.
        assertEquals(2, applianceOrder().get("page").getAsInt());
    }

    /** Going over the quota shows the warning and takes the unit just added back. */
    @Test
    public void choiceOverTheQuotaIsTakenBack() {
        MyGoodsListActivity goods = goodsList();
        // The fridge is row 2 at 2599.0. Adding the 899.0 purifier would make 3498.0, which is
        // over the 3000.0 quota.
        RecyclerView.ViewHolder fridge = waitFor(() -> holder(goods.recyclerView, 2));
        Jobs.tap(fridge.itemView.findViewById(R.id.tvPlus));
        assertEquals("2599.0元", goods.tvSelectPrice.getText().toString());
        Jobs.tap(holder(goods.recyclerView, 0).itemView.findViewById(R.id.tvPlus));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("所选超出您的装机容量，请选择其它家电",
                ((TextView) dialog.findViewById(2131231987)).getText().toString());
        // The purifier's count goes back to 0, while the fridge keeps its unit and the total stays
        // 2599.0.
        assertEquals(0, goods.goodsList.get(0).selectNum);
        assertEquals(1, goods.goodsList.get(2).selectNum);
        assertEquals("2599.0元", goods.tvSelectPrice.getText().toString());
    }

    /** A chosen list not yet confirmed opens the confirmation; it needs a second contact. */
    @Test
    public void confirmingTheChosenListStoresTheSecondContact() {
        // The live store record is edited before the screen loads: page 3 with a chosen list means
        // chosen but not yet confirmed.
        JsonObject order = applianceOrder();
        order.addProperty("page", 3);
        JsonArray chosen = new JsonArray();
        JsonObject unit = new JsonObject();
        unit.addProperty("aiId", "AI1003");
        unit.addProperty("num", 1);
        chosen.add(unit);
        order.add("chosen", chosen);

        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        Jobs.tap(waitFor(() -> holder(orders.recyclerView, 0)).itemView);
        MySureGoodsListActivity sure = open(orders, MySureGoodsListActivity.class);
        assertEquals(ORDER, sure.orderGuid);
        // This screen shows two decimals, unlike the goods list's one.
        waitFor(() -> "2599.00元".equals(sure.tvTotalPrice.getText().toString()) ? true : null);
        assertEquals("赵强      13700137000", sure.tv_goods_person.getText().toString());

        // 2599 of 3000 is under 90 %: the plain notice, then the second contact is checked
        Jobs.tap(sure.tv_commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您好，请认真核对所选家电无误，施工完成后将不支持变更，谢谢！",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        Jobs.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入第二联系人姓名", ShadowToast.getTextOfLatestToast());

        sure.et_second_name.setText("赵丽");
        // A 7-digit number is refused as a phone number.
        sure.et_second_phone.setText("1370013");
        Jobs.tap(sure.tv_commit);
        // Each commit shows the notice again, so it has to be confirmed every time.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的第二联系人手机号", ShadowToast.getTextOfLatestToast());

        sure.et_second_phone.setText("13700137001");
        Jobs.tap(sure.tv_commit);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> sure.isFinishing() ? true : null);
        // order is the same object the server stores, so the commit shows up here without
        // re-reading.
        assertTrue(order.get("isAffirmAppliance").getAsBoolean());
        assertEquals("赵丽", order.get("secondContactPeopleName").getAsString());
        assertEquals("13700137001", order.get("secondContactPeoplePhone").getAsString());
    }

    /** An order offered an offline gift asks first, then takes it and reloads the list. */
    @Test
    public void offlineGiftIsTakenAfterTheConfirmDialog() {
        // Page 5 offers the offline gift, so tapping the row shows a dialog instead of starting an
        // activity.
        applianceOrder().addProperty("page", 5);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        RecyclerView.ViewHolder row = waitFor(() -> holder(orders.recyclerView, 0));
        assertEquals("待确认转线下礼品", ((TextView) row.itemView.findViewById(R.id.tvType)).getText().toString());
        Jobs.tap(row.itemView);
        assertNull(shadowOf(orders).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling leaves the order on page 5.
        Jobs.tap(dialog.findViewById(R.id.tv_cancel));
        assertEquals(5, applianceOrder().get("page").getAsInt());

        Jobs.tap(holder(orders.recyclerView, 0).itemView);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Confirming moves the order to page 6, and the reloaded row then shows the confirmed
        // label.
        assertEquals(6, applianceOrder().get("page").getAsInt());
        waitFor(() -> "已确认转线下礼品".equals(((TextView) holder(orders.recyclerView, 0).itemView
                .findViewById(R.id.tvType)).getText().toString()) ? true : null);
    }

    /** A row of the appliance list opens its detail: the name and price show under the banner, and 返回 closes it. */
    @Test
    public void applianceRowOpensItsDetail() {
        MyGoodsListActivity goods = goodsList();
        Jobs.tap(waitFor(() -> holder(goods.recyclerView, 0)).itemView);
        GiftDetailActivity detail = open(goods, GiftDetailActivity.class);
        assertEquals("AI1001", detail.giftId);
        // The detail loads from the server, so the test waits for the name before reading it.
        waitFor(() -> detail.tvName.getText().length() > 0 ? true : null);
        assertEquals("小米空气净化器", Jobs.shown(detail.tvName).getText().toString());
        assertEquals("￥899.0", Jobs.shown(detail.tvPrice).getText().toString());
        Jobs.tap(detail.tvBack);
        assertTrue(detail.isFinishing());
    }

    /** An order on page 1 only shows the appliances, with the notice and no selection bar. */
    @Test
    public void browseOnlyOrderShowsTheNoticeWithoutTheSelectionBar() {
        // Page 1 only browses: the selection bar is hidden and the notice explains why.
        applianceOrder().addProperty("page", 1);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        Jobs.tap(waitFor(() -> holder(orders.recyclerView, 0)).itemView);
        MyGoodsListActivity goods = open(orders, MyGoodsListActivity.class);
        assertEquals(View.GONE, goods.rlSelect.getVisibility());
        assertEquals("请您选择电站订单销售产品为光伏+产品时\n再提交所选家电",
                ((TextView) goods.dialog6.findViewById(2131231987)).getText().toString());
    }

    /**
     * This opens the goods list directly with the same mode 2 the order row passes, for this test
     * order.
     */
    private MyGoodsListActivity goodsList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGoodsListActivity.class);
        intent.putExtra("Type", 2);
        intent.putExtra("OrderGuid", ORDER);
        return Robolectric.buildActivity(MyGoodsListActivity.class, intent).setup().get();
    }

    /**
     * This returns the live server record, so edits to it change what the screens load next.
     */
    private static JsonObject applianceOrder() {
        for (JsonElement e : BackendServer.store().list("applianceOrders")) {
            if (e.getAsJsonObject().get("orderGuid").getAsString().equals(ORDER)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no appliance order " + ORDER);
    }

}
