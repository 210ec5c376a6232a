package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.ActivitiesFragment;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerApplyFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerInstallFragment;
import com.obbetia.tenant.ui.fragment.navigation.PowerStationFragment;
import com.obbetia.tenant.ui.order.OrderCloseActivity;
import com.obbetia.tenant.ui.order.PublicInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J6: the home tab shows the page of the household's stage, from the backend stand-in, and prompts
 * for what the household still has to do (sign for a parcel, complete its public-resource info, add a
 * bank card).
 */
@RunWith(RobolectricTestRunner.class)
public class J06HomeTest {

    /**
     * The account store Jobs.backend hands back; tests log in through it and read what the app
     * saved there.
     */
    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        prefs = Jobs.backend();
    }

    @After
    public void tearDown() {
        // Each test starts the server in setUp, so each stops it here and none carries into the
        // next.
        BackendServer.stop();
    }

    /** The first page the home tab's pager shows. */
    private static Fragment firstPage(MainActivity main) {
        // fragments[0] is the home tab. Its pager's pages are its child fragments, and there are
        // none until the first answer is shown.
        HomeFragment home = (HomeFragment) main.fragments[0];
        java.util.List<Fragment> pages = home.getChildFragmentManager().getFragments();
        // Null while no page is attached, so waitFor keeps polling instead of failing.
        return pages.isEmpty() ? null : pages.get(0);
    }

    @Test
    public void builtStationShowsTheStationPageAndStoresTheOrder() {
        Jobs.logIn(prefs, "13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = waitFor(() -> firstPage(main) instanceof PowerStationFragment ? firstPage(main) : null);
        assertTrue(page instanceof PowerStationFragment);
        // The second child fragment of the home tab is the activities page, shown next to the
        // station page.
        assertTrue(((HomeFragment) main.fragments[0]).getChildFragmentManager().getFragments().get(1)
                instanceof ActivitiesFragment);
        // a parcel of the household's appliances is on its way
        waitFor(() -> prompt("您尚未签收家电商品。请先进行确认收货。"));
    }

    @Test
    public void idCardOnFileWithoutABankCardAsksForTheCard() {
        Jobs.logIn(prefs, "13700137000");
        // An ID card for household 1003 with no settlement card, so the prompt asks only for the
        // bank card.
        BackendServer.store().list("idCards").add(JsonParser.parseString(
                "{householdId: '1003', name: '赵强', idCard: '110101198803031238'}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> prompt("添加银行卡"));
    }

    @Test
    public void aCorporateHouseholdSendsItsPublicInfoThenIsAskedForItsCorporateCard() throws Exception {
        Jobs.logIn(prefs, "13700137000");
        // Only the first order in the store gets userAttribute 2; the app must read that order for
        // the prompt to change.
        BackendServer.store().list("orders").get(0).getAsJsonObject().addProperty("userAttribute", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.tap(waitFor(() -> prompt("完善信息提示")).findViewById(R.id.tv_confirm)); // 立即完善
        PublicInfoActivity info = Jobs.open(main, PublicInfoActivity.class);
        info.et_name.setText("赵强");
        info.et_phone.setText("13700137000");
        info.et_public_name.setText("多福巷社区居委会");
        // The type list comes from the server. Opening the picker before it loads shows an empty
        // list with no row 0.
        waitFor(() -> info.typeList.isEmpty() ? null : true);
        Jobs.tap(info.tv_public_type);
        Jobs.tap(waitFor(() -> ((RecyclerView) info.typePicker.findViewById(R.id.recycler_view)).getChildAt(0)));
        // J10's helper waits out the picker's tap guard, then gives back one photo;
        // businessLicense is set once its upload answers.
        J10CompleteInfoTest.pick(info.addPic, "licence");
        waitFor(() -> info.businessLicense);
        Jobs.tap(info.tv_next);
        Jobs.tap(info.typePicker.findViewById(R.id.tv_confirm));
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        // the next start asks no more for the info, but for the corporate card
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> prompt("您尚未添加对公银行卡，如若不及时添加银行卡，可能会影响到收益，请按如下操作完成对公银行卡添加，具体操作：光伏生活app - 我的 - 我的账户 - 添加银行卡"));
    }

    /** The shown dialog that shows that text, or null (a loading dialog may be made after it). */
    private static Dialog prompt(String text) {
        // Searches all shown dialogs, not only the latest, and skips those already dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Jobs.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void orderGoingOnShowsTheInstallPage() {
        Jobs.logIn(prefs, "13700137000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> firstPage(main) instanceof PowerInstallFragment ? true : null);
        // order_guid may be stored empty before the order loads; blankToNull turns that into null
        // so waitFor keeps polling.
        assertEquals("ORD0000000000000000000000000003", waitFor(() -> blankToNull(prefs.getString("order_guid"))));
        assertEquals("2", prefs.getString("is_company"));
    }

    @Test
    public void closedOrderOpensOrderCloseAndFinishesMain() {
        Jobs.logIn(prefs, "13700137000");
        // Every order is closed, so whichever one the app reads leads to the close screen.
        for (JsonElement e : BackendServer.store().list("orders")) {
            e.getAsJsonObject().addProperty("status", 2);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null until MainActivity starts the next screen, which it does only after the orders
        // answer.
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(OrderCloseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getExtras().getInt("status"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void notLoggedInShowsTheApplyPageWithoutAsking() {
        // No login and no server: one idle of the main looper must be enough to show the apply
        // page, with no answer to wait for.
        BackendServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstPage(main) instanceof PowerApplyFragment);
    }

    @Test
    public void reApplyingAfterACloseShowsTheApplyPage() {
        Jobs.logIn(prefs, "13700137000");
        // Set on top of the open order of 13700137000, which otherwise shows the install page.
        prefs.putString("again_application_station", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> firstPage(main) instanceof PowerApplyFragment ? true : null);
    }

    private static String blankToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
