package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.pause;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoFileActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoReviewSignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J27: from 我的 the household with no change under way opens the station information change,
 * looks up the original order and files a buy-back of it.
 */
@RunWith(RobolectricTestRunner.class)
public class J27StationChangeTest {

    /**
     * This order is looked up by number and its lessee is shown on the form.
     */
    private static final String ORDER = "ORD0000000000000000000000000003";

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
        // Jobs keeps the last tap. It is cleared here so the next test does not inherit it.
        Jobs.forgetLastTap();
    }

    @Test
    public void fileABuyBackOfTheOriginalOrder() {
        Intent next = openStationChange();
        assertEquals(UpdateStationInfoActivity.class.getName(), next.getComponent().getClassName());

        UpdateStationInfoActivity form = Robolectric.buildActivity(UpdateStationInfoActivity.class, next).setup().get();
        // Both change types must load before the picker can list them.
        waitFor(() -> form.changeTypes.size() == 2 ? true : null);
        // no change type chosen
        pause();
        Jobs.tap(form.binding.tvSubmit);
        assertEquals("请先选择更换类型", ShadowToast.getTextOfLatestToast());

        Jobs.tap(form.binding.tvChangeType);
        assertTrue(form.selectDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = form.selectDialog.findViewById(R.id.recycler_view);
        // Row 1 is the buy-back. It submits from this page (提交), whereas row 0 goes on to the
        // documents step (下一步).
        Jobs.tap(types.getChildAt(1));
        assertEquals("电站回购", form.binding.tvChangeType.getText().toString());
        assertEquals("提交", form.binding.tvSubmit.getText().toString());

        form.binding.etOrderNo.setText(ORDER);
        Jobs.tap(form.binding.tvSearch);
        // The lookup is asynchronous. The lessee line appears only after it answers.
        waitFor(() -> form.binding.tvLesseeInfo.getText().toString().contains("赵强") ? true : null);
        assertEquals(View.VISIBLE, form.binding.tvLesseeInfo.getVisibility());

        pause();
        Jobs.tap(form.binding.tvSubmit);
        // A filed buy-back returns to MainActivity.
        Intent home = waitFor(() -> shadowOf(form).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        JsonArray changes = BackendServer.store().list("stationChanges");
        assertEquals(1, changes.size());
        assertEquals("PC_ORDER_BUY_BACK", changes.get(0).getAsJsonObject().get("changeType").getAsString());
        // The stored change carries the typed order number as orderGuid.
        assertEquals(ORDER, changes.get(0).getAsJsonObject().get("orderGuid").getAsString());
    }

    @Test
    public void fileALesseeChangeWithItsDocuments() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Built without an intent, unlike the Me tab path.
        UpdateStationInfoActivity form = Robolectric.buildActivity(UpdateStationInfoActivity.class).setup().get();
        waitFor(() -> form.changeTypes.size() == 2 ? true : null);
        Jobs.tap(form.binding.tvChangeType);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(((RecyclerView) form.selectDialog.findViewById(R.id.recycler_view)).getChildAt(0));
        assertEquals("下一步", form.binding.tvSubmit.getText().toString());
        form.binding.etOrderNo.setText(ORDER);
        Jobs.tap(form.binding.tvSearch);
        waitFor(() -> form.binding.tvLesseeInfo.getText().toString().contains("赵强") ? true : null);

        // a lessee change needs its reason
        pause();
        Jobs.tap(form.binding.tvSubmit);
        assertEquals("请先选择更换原因", ShadowToast.getTextOfLatestToast());
        Jobs.tap(form.binding.tvChangeReason);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(((RecyclerView) form.selectDialog.findViewById(R.id.recycler_view)).getChildAt(5));
        assertEquals("房屋买卖", form.binding.tvChangeReason.getText().toString());
        pause();
        Jobs.tap(form.binding.tvSubmit);
        Intent step2 = waitFor(() -> shadowOf(form).getNextStartedActivity());
        assertEquals(UpdateStationInfoFileActivity.class.getName(), step2.getComponent().getClassName());

        // step 2: the documents the reason needs; the first slot gets a PDF from the file picker
        UpdateStationInfoFileActivity files = Robolectric.buildActivity(UpdateStationInfoFileActivity.class, step2).setup().get();
        // This reason asks for six document slots.
        waitFor(() -> files.adapter.getData().size() == 6 ? true : null);
        RecyclerView slots = files.binding.recyclerView;
        // The RecyclerView is never laid out on its own here. Without measure and layout,
        // findViewHolderForAdapterPosition(0) returns null.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 1920);
        // The view with this id in the first slot opens the dialog tagged callPhoneDialog.
        Jobs.tap(slots.findViewHolderForAdapterPosition(0).itemView.findViewById(2131231123));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog choice = ((androidx.fragment.app.DialogFragment) files.getSupportFragmentManager()
                .findFragmentByTag("callPhoneDialog")).getDialog();
        // The first choice starts the file picker, whose result is fed back below.
        Jobs.tap(choice.findViewById(R.id.ll_two_bottom_text_first));
        Intent picker = shadowOf(files).getNextStartedActivity();
        // A temp file with a PDF header. The name sent must be this file's name.
        File pdf = File.createTempFile("agreement", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        // On this step, statusText submits the change.
        Jobs.tap(files.binding.statusText);
        waitFor(() -> "提交成功,等待审核".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(files.isFinishing());
        // Submitting also finishes the step 1 form.
        assertTrue(form.isFinishing());
        JsonObject change = BackendServer.store().list("stationChanges").get(0).getAsJsonObject();
        assertEquals("PC_ORDER_CHANGE_LESSEE", change.get("changeType").getAsString());
        assertEquals(6, change.get("changeReasonType").getAsInt());
        JsonObject sent = change.getAsJsonArray("fileList").get(0).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("pdf", sent.get("fileType").getAsString());
        assertEquals(pdf.getName(), sent.get("name").getAsString());

        // the change is voided: 重新申请 opens the form with the reason it was filed for
        change.addProperty("changeStatus", 5);
        // Status 5, set on the stored record, makes the Me row open the review screen with 重新申请.
        UpdateStationInfoReviewSignActivity review = Robolectric.buildActivity(UpdateStationInfoReviewSignActivity.class, openStationChange()).setup().get();
        waitFor(() -> "重新申请".equals(review.binding.actionButton.getText().toString()) ? true : null);
        Jobs.tap(review.binding.actionButton);
        UpdateStationInfoActivity again = Robolectric.buildActivity(UpdateStationInfoActivity.class,
                shadowOf(review).getNextStartedActivity()).setup().get();
        // The form is prefilled from the voided change: the order and the reason.
        waitFor(() -> ORDER.equals(again.binding.etOrderNo.getText().toString()) ? true : null);
        assertEquals("房屋买卖", again.binding.tvChangeReason.getText().toString());
    }

    @Test
    public void theNewLesseeSignsTheTransferNotice() {
        // The record is built by hand and given the user's householdId so it belongs to this
        // household. Status 3 with contract status 2 shows as waiting for the new lessee's
        // signature.
        JsonObject change = new JsonObject();
        change.add("householdId", BackendServer.store().householdByPhone("13800138000").get("id"));
        change.addProperty("id", "CHG1");
        change.addProperty("changeStatus", 3);
        change.addProperty("changeContractStatus", 2);
        change.addProperty("bsUrl", "https://sign.example/notice");
        BackendServer.store().list("stationChanges").add(change);

        Intent next = openStationChange();
        assertEquals(UpdateStationInfoReviewSignActivity.class.getName(), next.getComponent().getClassName());
        UpdateStationInfoReviewSignActivity review = Robolectric.buildActivity(UpdateStationInfoReviewSignActivity.class, next).setup().get();
        assertEquals("待签署", review.binding.statusText.getText().toString());
        assertEquals("待新承租人签署【承租人转让通知】", review.binding.signTipText.getText().toString());

        Jobs.tap(review.binding.actionButton);
        Intent sign = shadowOf(review).getNextStartedActivity();
        assertEquals(SSQSignUrlActivity.class.getName(), sign.getComponent().getClassName());
        SSQSignUrlActivity page = Robolectric.buildActivity(SSQSignUrlActivity.class, sign).setup().get();
        // The review screen opens the signing page with type 3.
        assertEquals(3, page.signType);
        // the page asks isSign every few seconds; once the notice is signed it closes, and so does the review
        change.addProperty("changeContractStatus", 4);
        // The page checks the signature periodically, so each poll advances the looper by a
        // second. Contract status 4 closes the page and the review.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return page.isFinishing() ? true : null;
        });
        assertTrue(review.isFinishing());
    }

    @Test
    public void aRejectedLesseeChangeIsAmended() {
        // Gson's parseString reads leniently, so single quotes and unquoted keys are accepted.
        // This is a rejected change with one empty document slot.
        JsonObject change = com.google.gson.JsonParser.parseString("{id: 'CHG2', changeStatus: 2, changeContractStatus: 0,"
                + " hxRejectReason: '身份证照片不清晰', changeType: 'PC_ORDER_CHANGE_LESSEE', changeTypeName: '更换承租人',"
                + " changeReasonType: 6, changeReasonTypeName: '房屋买卖', orderGuid: '" + ORDER + "', mainLesseeName: '赵强',"
                + " fileList: [{type: 1, typeName: '新承租人身份证', list: []}]}").getAsJsonObject();
        // householdId is copied from the household so the change belongs to this user.
        change.add("householdId", BackendServer.store().householdByPhone("13800138000").get("id"));
        BackendServer.store().list("stationChanges").add(change);

        UpdateStationInfoReviewSignActivity review = Robolectric.buildActivity(UpdateStationInfoReviewSignActivity.class, openStationChange()).setup().get();
        assertEquals("审核驳回", review.binding.statusText.getText().toString());
        assertEquals("身份证照片不清晰", review.binding.rejectReasonText.getText().toString());
        Jobs.tap(review.binding.actionButton);
        UpdateStationInfoActivity form = Robolectric.buildActivity(UpdateStationInfoActivity.class,
                shadowOf(review).getNextStartedActivity()).setup().get();
        waitFor(() -> ORDER.equals(form.binding.etOrderNo.getText().toString()) ? true : null);
        assertEquals("房屋买卖", form.binding.tvChangeReason.getText().toString());

        // the lease mode is still to be picked
        pause();
        Jobs.tap(form.binding.tvSubmit);
        // An amended change still needs its lease mode.
        assertEquals("请先选择租赁模式", ShadowToast.getTextOfLatestToast());
        Jobs.tap(form.binding.tvLeaseMode);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(((RecyclerView) form.selectDialog.findViewById(R.id.recycler_view)).getChildAt(0));
        pause();
        Jobs.tap(form.binding.tvSubmit);
        Intent step2 = waitFor(() -> shadowOf(form).getNextStartedActivity());
        // Source 2 marks the documents step as an amendment.
        assertEquals(2, step2.getIntExtra("source", 0));
        UpdateStationInfoFileActivity files = Robolectric.buildActivity(UpdateStationInfoFileActivity.class, step2).setup().get();
        // The slots follow the change's fileList: one here.
        waitFor(() -> files.adapter.getData().size() == 1 ? true : null);
        Jobs.tap(files.binding.statusText);
        waitFor(() -> "提交成功,等待审核".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The amendment updates the existing record in place: no new record, and its status goes
        // to 1.
        assertEquals(1, BackendServer.store().list("stationChanges").size());
        assertEquals(1, change.get("changeStatus").getAsInt());
    }

    /** Me tab → the station change row: the screen it opens once the change result is in. */
    private static Intent openStationChange() {
        MyFragment me = Jobs.meTab();
        // The row is found by view id.
        Jobs.tap(me.getView().findViewById(2131231818));
        // The screen depends on the change state: the form when there is none, the review screen
        // otherwise.
        return waitFor(() -> shadowOf(me.getActivity()).getNextStartedActivity());
    }
}
