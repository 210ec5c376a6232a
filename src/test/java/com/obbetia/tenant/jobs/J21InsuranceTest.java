/*
 * Robolectric tests of the insurance screens reached from the Me tab: reporting an accident,
 * applying for an own-property claim, a routine claim with damaged components, opening the claim
 * history, and correcting a claim sent back. Each test starts the backend server and logs a
 * household in, opens the claims list, fills forms by tapping and by calling the screens' upload
 * methods directly with temporary files, then checks the records in BackendServer.store(). Tests
 * that seed or change store records do so before openClaims, since the screens read the store only
 * when they load. The local tap helper and the looper idles keep consecutive taps from being
 * swallowed by ButterKnife's click guard.
 */
package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.open;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.insurance.activity.ApplyForClaimSettlementActivity;
import com.obbetia.tenant.ui.insurance.activity.ClaimRoutineComponentsActivity;
import com.obbetia.tenant.ui.insurance.activity.InsuranceClaimsActivity;
import com.obbetia.tenant.ui.insurance.activity.InsuranceClaimsHistoryActivity;
import com.obbetia.tenant.ui.insurance.activity.InsuranceReportActivity;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J21: from the Me tab's insurance row a household reports an accident with a damage photo (not
 * before it picks the date), then applies for an own-property claim without a report and finds
 * it in the claim history.
 */
@RunWith(RobolectricTestRunner.class)
public class J21InsuranceTest {

    @Before
    public void setUp() throws Exception {
        // The login happens before any screen is built, so the Me tab loads the account's profile
        // when MainActivity starts.
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing re-arm before the next test
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
        Jobs.forgetLastTap();
    }

    /** Me tab → 保险理赔, which lists the seed's report. */
    private static InsuranceClaimsActivity openClaims() {
        // The store starts with one claim report, so the list is ready once it shows one row; the
        // first test's check that the report count is still 1 relies on the same count.
        return openClaims(1);
    }

    /** Me tab → 保险理赔, once it lists that many reports. */
    private static InsuranceClaimsActivity openClaims(int reports) {
        MyFragment me = Jobs.meTab();
        // Waits until the profile answer has reached the Me tab, shown by its title text, before
        // tapping the insurance row.
        waitFor(() -> me.tvTitle.getText().toString().equals("李明") ? true : null);
        tap(me.tvInsuranceClaims);
        InsuranceClaimsActivity claims = open(me.getActivity(), InsuranceClaimsActivity.class);
        // The count must match exactly; a test that adds a report to the store passes 2, as
        // claimHistoryOpensUnderTwoReports does.
        waitFor(() -> claims.adapter.getItemCount() == reports ? true : null);
        return claims;
    }

    /** A tap, then the main looper runs, which re-arms ButterKnife's click guard. */
    private static void tap(android.view.View view) {
        Jobs.tap(view);
        // Idling right after the tap also runs whatever the click posted, such as starting the
        // next screen, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small JPEG as the picker leaves it in the sandbox. */
    private static String photo(String name) throws Exception {
        // Writes a four-byte file with a .jpg suffix to the temp directory; the upload methods
        // receive only its absolute path.
        File photo = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return photo.getAbsolutePath();
    }

    /** Picks the 2026-05-20 in the date dialog the screen opened. */
    private static void pickDate() {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, so 4 makes the field read "05", which the tests
        // assert afterwards.
        dialog.updateDate(2026, 4, 20);
        // The positive button confirms the pick; the idle lets the dialog's listener write the
        // date into the screen's field.
        Jobs.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the dictionary dialog the screen opened. */
    private static void pickRow(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // The dialog's rows are bound only after layout, so waitFor polls until a holder exists at
        // that position.
        Jobs.tap(waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accidentIsReportedWithPhotoAfterItsDate() throws Exception {
        InsuranceClaimsActivity claims = openClaims();
        tap(claims.tvFiling);
        InsuranceReportActivity report = open(claims, InsuranceReportActivity.class);
        // The accident reasons are loaded from the server; picking row 1 further down works only
        // once all three are in.
        waitFor(() -> report.reasonList.size() == 3 ? true : null);

        // the date is required: nothing is sent without it
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请选择事故发生日期", ShadowToast.getTextOfLatestToast());
        // The store still holds only the seeded report, which shows that the submit without a date
        // sent nothing.
        assertEquals(1, BackendServer.store().list("claimReports").size());

        tap(report.tvAccidentTime);
        pickDate();
        assertEquals("2026-05-20", report.tvAccidentTime.getText().toString());
        tap(report.tvAccidentReason);
        pickRow(1);
        assertEquals("意外事故", report.tvAccidentReason.getText().toString());
        // a damage photo comes back from the picker and is uploaded at once
        report.picRequestType = 1001;
        report.uploadFromPath(photo("hail"));
        // The upload is asynchronous, so the picture's URL appears in picUrls only after the
        // server answers.
        waitFor(() -> report.picUrls.size() == 1 ? true : null);
        report.et_remark.setText("冰雹砸裂组件");
        tap(report.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(report.isFinishing());

        JsonArray reports = BackendServer.store().list("claimReports");
        assertEquals(2, reports.size());
        // The new report is appended after the seeded one, so index 1 is the one just sent.
        JsonObject sent = reports.get(1).getAsJsonObject();
        assertEquals("2026-05-20", sent.get("accidentDate").getAsString());
        assertEquals("意外事故", sent.get("accidentReasonName").getAsString());
        assertEquals(1, sent.getAsJsonArray("breakPicList").size());
        assertEquals("冰雹砸裂组件", sent.get("reportRemarks").getAsString());

        // back on the list, the new report shows beside the seed's
        shadowOf(Looper.getMainLooper()).idle();
        // onResume is called by hand; the list's row count then grows from 1 to 2, so calling it
        // reloads the reports.
        claims.onResume();
        waitFor(() -> claims.adapter.getItemCount() == 2 ? true : null);
    }

    @Test
    public void ownPropertyClaimWithoutReportShowsInHistory() throws Exception {
        InsuranceClaimsActivity claims = openClaims();
        tap(claims.tvFilingNot);
        ApplyForClaimSettlementActivity form = open(claims, ApplyForClaimSettlementActivity.class);
        // The form was opened through tvFilingNot, so it is not tied to a report.
        assertFalse(form.isReport);
        waitFor(() -> form.accidentReasonOptions.size() == 3 && form.claimTypeOptions.size() == 4 ? true : null);

        tap(form.tvAccidentTime);
        pickDate();
        tap(form.tvAccidentReason);
        pickRow(0);
        tap(form.tvInfoTypeSelect);
        // Row 1 of the claim type dialog is the own-property type, which the assertion below
        // checks and which is stored as claimType 2.
        pickRow(1);
        assertEquals("自有财产损失", form.tvInfoTypeSelect.getText().toString());
        form.etDamage.setText("车棚顶棚");
        // each photo slot: overall view, damage points, repair invoice
        int[] slots = {1007, 1008, 1009};
        for (int slot : slots) {
            form.picRequestCode = slot;
            // The sum over all three lists lets the wait succeed whichever list the request code
            // fills; each upload must raise it by exactly one.
            int before = form.ownTotalPics.size() + form.ownPartialPics.size() + form.ownMaintenancePics.size();
            form.uploadFromPath(photo("slot" + slot));
            waitFor(() -> form.ownTotalPics.size() + form.ownPartialPics.size()
                    + form.ownMaintenancePics.size() == before + 1 ? true : null);
        }
        // a second damage photo; tapped, the preview starts on it
        form.picRequestCode = 1008;
        form.uploadFromPath(photo("slot1008b"));
        // A second upload under the same request code lands in ownPartialPics beside the first,
        // giving two rows in rvOwnDamage.
        waitFor(() -> form.ownPartialPics.size() == 2 ? true : null);
        tap(Jobs.holder(form.rvOwnDamage, 1).itemView.findViewById(R.id.iv_photo));
        String previewed = shadowOf(form).getNextStartedActivity().getStringExtra("pci_url_list");
        // The JSON list under "pci_url_list" must begin with the second partial picture, so the
        // list starts at the tapped picture rather than at index 0.
        assertEquals(form.ownPartialPics.get(1), JsonParser.parseString(previewed).getAsJsonArray().get(0).getAsString());

        // the form opened again restores the draft and leaves it whole
        ActivityController<ApplyForClaimSettlementActivity> again =
                Robolectric.buildActivity(ApplyForClaimSettlementActivity.class, form.getIntent()).setup();
        // The second instance reads the draft saved under claimDraftKey; its own-property part
        // must still hold both partial pictures and the overall picture, so opening the form again
        // did not clear it.
        JsonObject draft = JsonParser.parseString(again.get().tokenManager.getString(again.get().claimDraftKey))
                .getAsJsonObject().getAsJsonObject("oneselfPropertyClaimResDTO");
        assertEquals(2, draft.getAsJsonArray("partialList").size());
        assertEquals(form.ownTotalPics.get(0), draft.get("totalPic").getAsString());
        // The second instance is taken through pause, stop and destroy before the first form is
        // committed.
        again.pause().stop().destroy();

        // Advancing the looper clock by one second before a commit tap is repeated before every
        // commit in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(form.tvCommit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(form.isFinishing());

        // The claims list starts empty in this test, so index 0 is the claim just committed.
        JsonObject claim = BackendServer.store().list("claims").get(0).getAsJsonObject();
        assertEquals(2, claim.get("claimType").getAsInt());
        assertEquals("2026-05-20", claim.get("accidentDate").getAsString());
        // Row 0 of the accident reason dialog, picked above, is stored under this name.
        assertEquals("自然灾害", claim.get("accidentReasonName").getAsString());

        // 理赔记录 lists it
        tap(claims.tvSave);
        InsuranceClaimsHistoryActivity history = open(claims, InsuranceClaimsHistoryActivity.class);
        waitFor(() -> history.adapter.getItemCount() == 1 ? true : null);
    }

    /** Binds the list's row at that position as the screen shows it. */
    private static android.view.View row(RecyclerView list, int position) {
        return waitFor(() -> Jobs.holder(list, position)).itemView;
    }

    @Test
    public void routineClaimOnAClosedReportListsItsDamagedComponents() throws Exception {
        // This is the store's own report object, so it later shows the isClaim value the server
        // writes; closeStatus is set before the list loads so the row offers its claim action.
        JsonObject report = BackendServer.store().list("claimReports").get(0).getAsJsonObject();
        report.addProperty("closeStatus", 1);
        InsuranceClaimsActivity claims = openClaims();
        tap(row(claims.recyclerView, 0).findViewById(R.id.tv_handle_claim));
        ApplyForClaimSettlementActivity form = open(claims, ApplyForClaimSettlementActivity.class);
        waitFor(() -> form.claimTypeOptions.size() == 4 ? true : null);
        tap(form.tvInfoTypeSelect);
        pickRow(0);
        // Picking claim type row 0 turns the commit button into a next-step button, which leads to
        // the component screen below.
        assertEquals("下一步", form.tvCommit.getText().toString());
        waitFor(() -> form.proveOptions.size() == 2 ? true : null);
        form.etDamage.setText("光伏组件");
        tap(form.tvRoutineSelectProve);
        pickRow(0);
        // the application is a PDF, as the PDF picker hands it over
        form.picRequestCode = 1002;
        File application = File.createTempFile("application", ".pdf");
        // The path is relative to the working directory, so the test must run from the module root
        // for the asset to be found.
        Files.copy(Paths.get("src/main/assets/policy.pdf"), application.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // uploadFile takes the file and its MIME type, unlike the path-based photo uploads.
        form.uploadFile(application, "application/pdf");
        waitFor(() -> form.applicationPics.size() == 1 ? true : null);
        // evidence, ID card front and back
        for (int slot : new int[]{1004, 1005, 1006}) {
            form.picRequestCode = slot;
            int before = form.applicationPics.size() + form.provePics.size() + form.idCardFrontPics.size() + form.idCardBackPics.size();
            form.uploadFromPath(photo("slot" + slot));
            waitFor(() -> form.applicationPics.size() + form.provePics.size() + form.idCardFrontPics.size()
                    + form.idCardBackPics.size() == before + 1 ? true : null);
        }
        // a photo opens the picture preview; the PDF its own preview, from the server
        tap(Jobs.holder(form.rvRoutineProve, 0).itemView.findViewById(R.id.iv_photo));
        tap(Jobs.holder(form.rvRoutineApplication, 0).itemView.findViewById(R.id.iv_photo));
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sdcard").toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PdfPreviewActivity preview = open(form, PdfPreviewActivity.class);
        // The copied asset has one page; the wait passes once the preview has loaded it.
        waitFor(() -> preview.pdfView.getPageCount() == 1 ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(form.tvCommit);
        ClaimRoutineComponentsActivity routine = open(form, ClaimRoutineComponentsActivity.class);

        // On the component screen requestCode selects the target list; this upload fills
        // stationPics.
        routine.requestCode = 1001;
        routine.uploadFromPath(photo("station"));
        waitFor(() -> routine.stationPics.size() == 1 ? true : null);
        // no component added yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(routine.tvCommit);
        // A commit with no damaged component is refused with a toast, before anything is sent.
        assertEquals("请先添加组件", ShadowToast.getTextOfLatestToast());
        tap(routine.tvAdd);
        // the component's row, with its four photo slots, spans the list
        android.view.View componentRow = Jobs.shown(waitFor(() -> routine.rvDamaged.getChildAt(0)));
        // The row must span the whole list width, not shrink to its content.
        assertEquals(routine.rvDamaged.getWidth(), componentRow.getWidth());
        for (int i = 0; i < 4; i++) {
            int slot = i;
            // Each upload is aimed by component and picture index; after four rounds every one of
            // the first component's four picture slots is filled.
            routine.currentComponentIndex = 0;
            routine.currentPicIndex = slot;
            routine.requestCode = 1002;
            routine.uploadFromPath(photo("component" + slot));
            waitFor(() -> !routine.components.get(0).mPicList.get(slot).isEmpty() ? true : null);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(routine.tvCommit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(routine.isFinishing());

        JsonObject claim = BackendServer.store().list("claims").get(0).getAsJsonObject();
        // cr01 is the id of the seeded report, so the claim is linked to the report whose row was
        // tapped.
        assertEquals("cr01", claim.get("criId").getAsString());
        JsonObject normal = claim.getAsJsonObject("info").getAsJsonObject("normalReqDTO");
        assertEquals("光伏组件", normal.get("goodsName").getAsString());
        assertEquals(1, normal.getAsJsonArray("stationTotalPic").size());
        JsonObject component = normal.getAsJsonArray("componentList").get(0).getAsJsonObject();
        // The component picture is stored as a full address under the server's files path rather
        // than as the local file path.
        assertTrue(component.get("breakNameplatePic").getAsString().startsWith(BackendServer.url() + "files/"));
        // The server marks the report as claimed, seen through the object fetched at the start of
        // the test.
        assertEquals(1, report.get("isClaim").getAsInt());
    }

    /** With two reports listed, 理赔记录 is still on the window and opens the claim history. */
    @Test
    public void claimHistoryOpensUnderTwoReports() {
        // A second report for the same household makes the list show two rows, so openClaims must
        // wait for 2.
        BackendServer.store().list("claimReports").add(JsonParser.parseString("{householdId: '1001', id: 'cr02', criId: 'cr02',"
                + " accidentDate: '2025-06-12', accidentReason: 2, accidentReasonName: '意外事故', isClaim: 0, isClaimName: '未理赔',"
                + " closeStatus: 0, closeStatusName: '未结案', createTime: '2025-06-12 09:30:00'}"));
        InsuranceClaimsActivity claims = openClaims(2);
        assertEquals("理赔记录", claims.tvSave.getText().toString());
        tap(claims.tvSave);
        InsuranceClaimsHistoryActivity history = open(claims, InsuranceClaimsHistoryActivity.class);
        assertEquals("理赔记录", history.tvTitle.getText().toString());
    }

    @Test
    public void claimSentBackIsCorrectedFromTheHistory() {
        // The seeded claim needs correction, with its status and remark set, so its history row
        // offers the correct-now action.
        BackendServer.store().list("claims").add(JsonParser.parseString("{householdId: '1001', iciId: 'ici1', criId: 'cr01',"
                + " createTime: '2025-05-10 09:00:00', accidentDate: '2025-05-01', accidentReason: 1, accidentReasonName: '自然灾害',"
                + " claimType: 2, claimTypeName: '自有财产损失', isNeedRectify: 1, householdClaimStatus: 2,"
                + " householdClaimStatusName: '待整改', verifyRemarks: '请补充维修清单', report: {criId: 'cr01'},"
                + " info: {claimType: 2, claimRemarks: '车棚', oneselfReqDTO: {goodsName: '车棚顶棚', totalPic: 'files/a.jpg',"
                + " partialList: ['files/b.jpg'], maintenanceList: ['files/c.jpg']}}}"));
        InsuranceClaimsActivity claims = openClaims();
        tap(claims.tvSave);
        InsuranceClaimsHistoryActivity history = open(claims, InsuranceClaimsHistoryActivity.class);
        waitFor(() -> history.adapter.getItemCount() == 1 ? true : null);
        tap(row(history.recyclerView, 0).findViewById(R.id.tv_To_Rectify_Immediately));
        ApplyForClaimSettlementActivity form = open(history, ApplyForClaimSettlementActivity.class);
        assertTrue(form.isRectify);
        // The form fills itself from the claim asynchronously; the damaged item's name showing up
        // marks that the fill is done.
        waitFor(() -> "车棚顶棚".equals(form.etDamage.getText().toString()) ? true : null);
        assertEquals("cr01", form.criId);

        // the damaged item's name is required
        form.etDamage.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(form.tvCommit);
        assertEquals("请先输入损失物品名称", ShadowToast.getTextOfLatestToast());
        form.etDamage.setText("车棚顶棚及支架");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(form.tvCommit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        JsonArray all = BackendServer.store().list("claims");
        // Still one claim after the resubmit: correcting updates the existing record instead of
        // adding one, and clears its isNeedRectify flag.
        assertEquals(1, all.size());
        JsonObject claim = all.get(0).getAsJsonObject();
        assertEquals(0, claim.get("isNeedRectify").getAsInt());
        assertEquals("审核中", claim.get("householdClaimStatusName").getAsString());
        assertEquals("车棚顶棚及支架", claim.getAsJsonObject("info").getAsJsonObject("oneselfReqDTO").get("goodsName").getAsString());
    }
}
