package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.my.CancelReasonActivity;
import com.obbetia.tenant.ui.my.LogoffAlertOneActivity;
import com.obbetia.tenant.ui.my.LogoffAlertTwoActivity;
import com.obbetia.tenant.ui.my.SettingActivity;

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
 * J29: close (log off) the account from Settings, against the backend stand-in. The face check's
 * SDK is a stand-in whose licence refuses, so the reasons screen is opened where it would follow.
 */
@RunWith(RobolectricTestRunner.class)
public class J29LogoffTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
        // The same number is looked up at the end to check that this household was closed.
        prefs.putString("user_phone", "13900139000");
        Jobs.logIn(prefs, "13900139000");
        // With the camera granted, the face step gets past the permission check, so the licence
        // refusal is what stops it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Runs queued main-thread work while the server is still up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void closingTheAccountStoresTheReasonsAndLogsOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(settings.findViewById(R.id.tv_logoff));
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The line break is part of the dialog text and must be matched exactly.
        assertTrue(texts(confirm).contains("注销账户需关闭电站订单和注销电子账\n户，是否继续注销？"));
        // 继续注销: the closing check passes for a household without a built station
        Jobs.tap(Jobs.secondButton(confirm));
        // The closing check is a server call, so the next screen is polled for rather than read at
        // once.
        Intent toAlert = waitFor(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals(LogoffAlertOneActivity.class.getName(), toAlert.getComponent().getClassName());

        LogoffAlertOneActivity alert = Robolectric.buildActivity(LogoffAlertOneActivity.class, toAlert).setup().get();
        Jobs.tap(alert.tvNext);
        shadowOf(Looper.getMainLooper()).idle();
        // the face SDK's licence is refused: the liveness screen does not open
        assertNull(shadowOf(alert).getNextStartedActivity());

        // Built without an intent, as the liveness screen would open it.
        CancelReasonActivity reasons = Robolectric.buildActivity(CancelReasonActivity.class).setup().get();
        // The four reasons come from the server, so the list is empty until they load.
        waitFor(() -> reasons.cancelReasons.size() == 4 ? true : null);
        // RecyclerView makes view holders only for laid-out rows, and
        // findViewHolderForAdapterPosition returns null for the others.
        layOut(reasons.mRecyclerView);
        // the header is row 0: tick "不再使用本应用" and "其他" with its text
        Jobs.tap(reasons.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // Laid out again after the first tap, in case ticking a row rebinds it.
        layOut(reasons.mRecyclerView);
        // Row 4, the fourth reason, is "其他"; ticking it shows the free-text field.
        Jobs.tap(reasons.mRecyclerView.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(View.VISIBLE, reasons.etOther.getVisibility());
        reasons.etOther.setText("搬家");
        Jobs.tap(reasons.mTvCancelNext);
        Intent toTerms = shadowOf(reasons).getNextStartedActivity();
        assertEquals(LogoffAlertTwoActivity.class.getName(), toTerms.getComponent().getClassName());

        LogoffAlertTwoActivity terms = Robolectric.buildActivity(LogoffAlertTwoActivity.class, toTerms).setup().get();
        // the harmless mistake: going on without ticking the terms
        Jobs.tap(terms.tvNext);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并勾选注销协议", ShadowToast.getTextOfLatestToast());
        Jobs.tap(terms.ivLogoffSelect);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(terms.tvNext);
        waitFor(() -> terms.successDialog.isShowing() ? true : null);
        Jobs.tap(terms.successDialog.findViewById(R.id.tv_jump));
        shadowOf(Looper.getMainLooper()).idle();

        // Login is started from the application, not from the terms screen, so it is read off the
        // application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging off leaves loginFlag as "" rather than removing it.
        assertEquals("", prefs.getString("loginFlag"));
        JsonObject household = BackendServer.store().householdByPhone("13900139000");
        assertTrue(household.get("closed").getAsBoolean());
        JsonObject closing = BackendServer.store().list("closings").get(0).getAsJsonObject();
        // Each ticked reason is stored with its hdId, which equals its row because the header
        // takes row 0. Only "其他" carries text; the other reason's detail is "".
        assertEquals("[{\"detail\":\"\",\"hdId\":1},{\"detail\":\"搬家\",\"hdId\":4}]",
                closing.get("closingReasons").toString());
    }

    /**
     * Fixed EXACTLY specs of 720 × 2000 px, so the list gets a real size and the rows tapped above
     * are laid out.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }
}
