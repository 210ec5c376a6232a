package com.obbetia.tenant.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.LocalPdfActivity;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.function.Supplier;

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
        int port = BackendServer.start(0);
        AccountManager prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        prefs.putString("is_first_show_policy", "true");
        JsonObject household = BackendServer.store().householdByPhone("13800138000");
        prefs.putString("loginFlag", "true");
        prefs.putToken(BackendServer.store().issueToken(household).get("accessToken").getAsString(), 23 * 3600L);
        // the user has allowed all-files access
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sdcard").toString());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing re-arm before the next test
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    static <T> T waitFor(Supplier<T> result) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no result within 5 s");
    }

    @Test
    public void productManualOpensTheBundledPdf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs[3].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment me = (MyFragment) main.fragments[3];
        me.tvPdf.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LocalPdfActivity.class.getName(), next.getComponent().getClassName());
        LocalPdfActivity manual = Robolectric.buildActivity(LocalPdfActivity.class, next).setup().get();
        assertEquals("用户产品手册", manual.tvTitle.getText().toString());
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
        assertEquals("下载", pdf.tvSave.getText().toString());
        waitFor(() -> pdf.pdfView.getPageCount() == 1 ? true : null);
    }

    @Test
    public void missingServerPdfShowsTheLoadFailure() {
        PdfPreviewActivity pdf = preview(BackendServer.url() + "files/pdf/none.pdf", "保修单");
        waitFor(() -> "pdf加载失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(0, pdf.pdfView.getPageCount());
    }
}
