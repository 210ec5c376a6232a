/*
 * Runs the invite flow from the Me tab under Robolectric against an in-process backend. setUp
 * seeds a logged-in household, and each test reaches its first screen through fromMeTab. The tests
 * tap views, poll with waitFor until asynchronous results land, then check both the UI and the
 * JSON records in BackendServer.store(). The first test goes from entering the activation code to
 * the submit page, the four-level address dialog, the picture code and the SMS code, and ends with
 * a stored intent. The second binds the code and empties h5Pages beforehand, so the invite page
 * opens directly in its ended state.
 */
package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.activity.ActivitiesActivity;
import com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity;
import com.obbetia.tenant.ui.adapter.SelectAddressListAdapter;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.widget.AddressSelectFourLevelLinkageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J23: the invite activity from the Me tab: the activation code, then recommending an intended user.
 */
@RunWith(RobolectricTestRunner.class)
public class J23InviteTest {

    /**
     * The phone the household logs in with, and the key householdByPhone uses to read back the
     * stored invitation code.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        // user_id 1001 is later matched against the householdId of the submitted intent.
        AccountManager prefs = Jobs.backend();
        prefs.putString("user_phone", PHONE);
        prefs.putString("user_id", "1001");
        Jobs.logIn(prefs, PHONE);
    }

    @After
    public void tearDown() {
        // Runs after each test to stop the backend that Jobs.backend started in setUp.
        BackendServer.stop();
    }

    @Test
    public void anActivationCodeOpensTheInvitePageWhereAnIntendedUserIsRecommended() {
        // With no invitation code bound to the household, the invite row opens the code-entry
        // screen rather than the submit page.
        Intent next = fromMeTab();
        assertEquals(ActivitiesActivity.class.getName(), next.getComponent().getClassName());
        ActivitiesActivity code = Robolectric.buildActivity(ActivitiesActivity.class, next).setup().get();
        // the harmless mistake: no activation code
        Jobs.tap(code.tv_apply);
        assertEquals("激活码失效或不存在，请重新输入", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after a frame
        code.et_code.setText("SUN2025");
        Jobs.tap(code.tv_apply);
        // A valid code starts the submit page asynchronously, so the intent is polled; the
        // household record then carries the code, which is the state the second test seeds
        // directly.
        Intent submit = waitFor(() -> shadowOf(code).getNextStartedActivity());
        assertEquals(ActivitiesSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("SUN2025", BackendServer.store().householdByPhone(PHONE).get("invitationCode").getAsString());

        ActivitiesSubmitActivity invite = Robolectric.buildActivity(ActivitiesSubmitActivity.class, submit).setup().get();
        // The button text arrives only once the page has loaded the activity; with "立刻参与" shown,
        // the share icon is expected to be visible.
        waitFor(() -> invite.tv_apply.getText().toString().equals("立刻参与") ? true : null);
        assertEquals(View.VISIBLE, invite.iv_share.getVisibility());
        Jobs.tap(invite.tv_apply);
        // With every field empty, the name is the first check to fail.
        assertEquals("请先输入意向用户姓名", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        invite.et_name.setText("孙伟");
        invite.et_phone.setText("13300133000");
        // the intended site, picked level by level in the address dialog; a district with no
        // towns ends at its placeholder with the levels picked so far
        JsonObject chaoyang = new JsonObject();
        // An area under parent 110100 with no towns below it, added so the dialog reaches the "无"
        // placeholder at the fourth level.
        chaoyang.addProperty("parent", "110100");
        chaoyang.addProperty("code", "110105");
        chaoyang.addProperty("name", "朝阳区");
        BackendServer.store().list("areas").add(chaoyang);
        Jobs.tap(invite.tv_address);
        // The dialog is created by the tap and reused for the second pick below.
        AddressSelectFourLevelLinkageDialog areas = invite.addressDialog;
        for (String name : new String[]{"北京市", "市辖区", "朝阳区", "无"}) {
            // Each tap loads the next level, so the row is polled; idling lets the following click
            // register.
            Jobs.tap(waitFor(() -> row(areas.recyclerView, name)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ending at the placeholder joins only the three levels picked, with hyphens.
        assertEquals("北京市-市辖区-朝阳区", invite.tv_address.getText().toString());
        Jobs.tap(invite.tv_address);
        // The first title tab takes the dialog back to the province level so the full pick can be
        // redone.
        Jobs.tap(areas.titleSelectView.getTextList().get(0));
        for (String name : new String[]{"北京市", "市辖区", "东城区", "东华门街道"}) {
            Jobs.tap(waitFor(() -> row(areas.recyclerView, name)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A full four-level pick is committed only by btn_finish.
        Jobs.tap(areas.findViewById(R.id.btn_finish));
        assertEquals("北京市-市辖区-东城区-东华门街道", invite.tv_address.getText().toString());
        Jobs.tap(invite.tv_get_code);
        // Tapping get-code shows the picture-code dialog as loadingDialog; the answer typed in is
        // the picCode.imgValue the activity holds.
        Dialog picture = waitFor(() -> invite.loadingDialog.isShowing() ? invite.loadingDialog : null);
        ((EditText) picture.findViewById(R.id.et_content)).setText(invite.picCode.imgValue);
        Jobs.tap(picture.findViewById(R.id.tv_confirm));
        // countDownTimer is set only once the SMS request has gone through.
        waitFor(() -> invite.countDownTimer);
        shadowOf(Looper.getMainLooper()).idle();
        // the SMS the intended user receives (the stand-in has no gateway: a fresh code for that phone)
        invite.et_code.setText(BackendServer.store().newSmsCode("13300133000"));
        Jobs.tap(invite.tv_apply);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The third entry of the intents list is taken as this submission; town holds the code of
        // the last level picked (东华门街道), not its name.
        JsonObject intent = BackendServer.store().list("intents").get(2).getAsJsonObject();
        assertEquals("孙伟", intent.get("name").getAsString());
        assertEquals("1001", intent.get("householdId").getAsString());
        assertEquals("110101001", intent.get("town").getAsString());
        // A successful submit closes the page.
        assertTrue(invite.isFinishing());
    }

    @Test
    public void aBoundCodeGoesStraightToTheInvitePageWhichEndsWithoutASharePage() {
        // A bound code sends the invite row straight to the submit page, and the empty h5Pages
        // list leads to the ended state checked below.
        BackendServer.store().householdByPhone(PHONE).addProperty("invitationCode", "SUN2025");
        BackendServer.store().seed().add("h5Pages", new com.google.gson.JsonArray());
        Intent next = fromMeTab();
        assertEquals(ActivitiesSubmitActivity.class.getName(), next.getComponent().getClassName());
        ActivitiesSubmitActivity invite = Robolectric.buildActivity(ActivitiesSubmitActivity.class, next).setup().get();
        waitFor(() -> invite.tv_apply.getText().toString().equals("活动已结束") ? true : null);
        assertEquals(View.GONE, invite.iv_share.getVisibility());
        assertFalse(invite.tv_apply.isClickable());
    }

    /** The row of the list that shows that area, or null while it is not there or not shown. */
    private static View row(RecyclerView list, String name) {
        // The dialog may still be loading, with no address adapter set yet.
        if (!(list.getAdapter() instanceof SelectAddressListAdapter)) {
            return null;
        }
        java.util.List<AddressBean> shown = ((SelectAddressListAdapter) list.getAdapter()).addresses;
        for (int i = 0; i < shown.size(); i++) {
            if (name.equals(shown.get(i).name)) {
                // Returns null for positions that are not laid out.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // a row laid out before the list came back on the window is not there yet
                return row == null || !row.itemView.isShown() ? null : row.itemView;
            }
        }
        return null;
    }

    /** MainActivity → the Me tab → the invite row; the screen it opens. */
    private static Intent fromMeTab() {
        // Jobs.meTab supplies the MainActivity fragment whose rows are tapped.
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tv_invite);
        return waitFor(() -> {
            // Idling inside the poll runs the click's posted work before each check; intents
            // naming MainActivity are passed over so that only the screen opened by the invite row
            // is returned.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(me.getActivity()).getNextStartedActivity();
            return started != null && !started.getComponent().getClassName().endsWith("MainActivity") ? started : null;
        });
    }
}
