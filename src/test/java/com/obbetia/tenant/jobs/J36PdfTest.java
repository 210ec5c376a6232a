package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.insurance.activity.ApplyForClaimSettlementActivity;
import com.obbetia.tenant.ui.my.LocalPdfActivity;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;
import com.obbetia.tenant.ui.pdf.PDFSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J36: the Me tab's product manual opens the bundled PDF; a PDF link from the server is downloaded
 * with the household's token and shown; a link to no file ends in the load-failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class J36PdfTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
        // the user has allowed all-files access
        Application app = RuntimeEnvironment.getApplication();
        // A fresh temp directory for each test, so files from an earlier test are not seen.
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sdcard").toString());
        // Granted before any screen is built, so no screen asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing re-arm before the next test
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void productManualOpensTheBundledPdf() {
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvPdf);
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(LocalPdfActivity.class.getName(), next.getComponent().getClassName());
        LocalPdfActivity manual = Robolectric.buildActivity(LocalPdfActivity.class, next).setup().get();
        assertEquals("用户产品手册", manual.tvTitle.getText().toString());
        // The bundled manual has exactly one page.
        assertEquals(1, manual.pdfview.getPageCount());
    }

    /** The screen a PDF link opens (as a contract or warranty row does), on its first download. */
    private static PdfPreviewActivity preview(String path, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PdfPreviewActivity.start2(main, path, name, true);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PdfPreviewActivity.class, next).setup().get();
    }

    @Test
    public void serverPdfIsDownloadedAndShown() {
        PdfPreviewActivity pdf = preview(BackendServer.url() + "files/pdf/policy.pdf", "理赔申请书");
        assertEquals("理赔申请书", pdf.tvTitle.getText().toString());
        // The save button reads 下载 until the file has been saved.
        assertEquals("下载", pdf.tvSave.getText().toString());
        waitFor(() -> pdf.pdfView.getPageCount() == 1 ? true : null);
    }

    @Test
    public void missingServerPdfShowsTheLoadFailure() {
        PdfPreviewActivity pdf = preview(BackendServer.url() + "files/pdf/none.pdf", "保修单");
        waitFor(() -> "pdf加载失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // A failed load leaves the view with no pages.
        assertEquals(0, pdf.pdfView.getPageCount());
    }

    /** The media store as the phone's file index answers: one PDF on the shared storage. */
    public static class OnePdf extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself; it must be set before the first
         * query, or getAbsolutePath throws.
         */
        static File pdf;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // Every query gets this one row, whatever the uri, columns or selection.
            cursor.addRow(new Object[]{pdf.getAbsolutePath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void localPdfIsPickedAsTheClaimApplication() throws Exception {
        OnePdf.pdf = File.createTempFile("claim-application", ".pdf");
        // Only a PDF header is written; the test checks the pick and the upload, not a page count.
        Files.write(OnePdf.pdf.toPath(), "%PDF-1.4".getBytes());
        // "media" is the MediaStore authority, so the app's MediaStore queries reach OnePdf.
        Robolectric.buildContentProvider(OnePdf.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the claim form a closed report's 申请理赔 opens, routine type
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyForClaimSettlementActivity.class)
                .putExtra("isReport", true).putExtra("criId", "cr01");
        ApplyForClaimSettlementActivity form = Robolectric.buildActivity(ApplyForClaimSettlementActivity.class, open).setup().get();
        // The claim types load from the server; a tap before the four arrive opens an empty list.
        waitFor(() -> form.claimTypeOptions.size() == 4 ? true : null);
        Jobs.tap(form.tvInfoTypeSelect);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obbetia.tenant.R.id.recycler_view);
        // The dialog's list lays out after the dialog shows, so the first row is waited for.
        Jobs.tap(waitFor(() -> types.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("下一步", form.tvCommit.getText().toString());
        form.etDamage.setText("光伏组件");
        // nothing uploaded yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no file, committing must stop at this toast.
        Jobs.tap(form.tvCommit);
        assertEquals("请先上传理赔申请书", ShadowToast.getTextOfLatestToast());

        RecyclerView slot = form.rvRoutineApplication;
        Jobs.tap(Jobs.holder(slot, 0).itemView.findViewById(com.obbetia.tenant.R.id.iv_photo));
        Jobs.tap(form.fileSelectPopup.findViewById(2131232066));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PDFSearchActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The result handed back below goes out under this same intent and code.
        assertEquals(1024, pick.requestCode);

        PDFSearchActivity search = Robolectric.buildActivity(PDFSearchActivity.class, pick.intent).setup().get();
        RecyclerView files = search.recyclerView;
        waitFor(() -> files.getAdapter().getItemCount() >= 1 ? true : null);
        assertEquals(1, files.getAdapter().getItemCount()); // loaded at start and on resume, listed once
        Jobs.tap(waitFor(() -> Jobs.holder(files, 0)).itemView);
        // Picking a file finishes the search screen with its result.
        assertEquals(true, search.isFinishing());
        // Results do not pass between separately built activities here, so the search screen's
        // result is delivered by hand.
        shadowOf(form).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> form.applicationPics.size() == 1 ? true : null);
        // The picked file is uploaded, and its server URL is kept instead of the local path.
        assertEquals(true, form.applicationPics.get(0).startsWith(BackendServer.url() + "files/"));
    }
}
