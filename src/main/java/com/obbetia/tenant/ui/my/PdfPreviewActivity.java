/*
 * Displays a PDF downloaded from a path passed in the intent and, when the intent allows it, saves
 * a copy on request. loadData reads the extras and calls checkPermissionAndLoad, which gets
 * storage access in a way that depends on the Android version before loadPdf downloads the file on
 * a background thread. The result arrives as a PdfDownloadEvent on the main thread in
 * wechatPaySuccess. That method renders the file the first time and hands it to the presenter when
 * pendingDownload is set. The download button sets that flag and downloads the same file again.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PdfDownloadEvent;
import unnamed.ToastUtil;
import unnamed.FileDownloader;
import unnamed.FileSavePresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PermissionRequester;
import unnamed.ActivityNavigator;

public class PdfPreviewActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    @BindView(R.id.webView)
    public BridgeWebView webView;
    /**
     * When this is null or empty, loadData sets only the title and nothing is downloaded.
     */
    public String pdfPath;
    public boolean showDownload;

    public FileSavePresenter presenter;

    /**
     * Counts download starts; failures after the first are treated as explicit downloads.
     */
    public int loadCount = 0;

    /**
     * Set once a downloaded file has been rendered, so later results do not reload it.
     */
    private boolean previewShown = false;

    /**
     * Set only by the download button, and cleared by loadData and after each save, so a plain
     * preview download never saves the file.
     */
    public boolean pendingDownload = false;

    public String pdfName;

    /**
     * loadData reads back the three extras written here.
     */
    public static void start2(Activity currentActivity, String pdfPath, String pdfName, boolean isShowDownload) {
        Bundle bundle = new Bundle();
        bundle.putString("pdfPath", pdfPath);
        bundle.putString("pdfName", pdfName);
        bundle.putBoolean("isShowDownload", isShowDownload);
        ActivityNavigator.start(currentActivity, PdfPreviewActivity.class, bundle);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_pdf_preview;
    }

    @Override
    public void initView() {
        presenter = new FileSavePresenter(this);
    }

    @Override
    public void onNetReload(View view) {

    }

    @Override
    public void loadData() {
        // Reset on each load so that an earlier button press cannot trigger a save.
        pendingDownload = false;
        pdfPath = getIntent().getStringExtra("pdfPath");
        pdfName = getIntent().getStringExtra("pdfName");
        showDownload = getIntent().getBooleanExtra("isShowDownload", false);
        tvTitle.setText(pdfName);
        if (TextUtils.isEmpty(pdfPath)) {
            return;
        }

        pdfView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        if (showDownload) {
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("下载");
            // Each press downloads the file again; the document already on screen is not reloaded
            // because previewShown is set.
            tvSave.setOnClickListener(view -> {
                pendingDownload = true;
                checkPermissionAndLoad();
            });
        } else {
            tvSave.setVisibility(View.GONE);
        }

        checkPermissionAndLoad();
    }


    public void loadPdf() {
        // Incremented before the thread starts. The automatic first load makes it 1, so its
        // failure shows the load message; a button press makes it 2, so its failure shows the
        // download message.
        loadCount++;
        new Thread(() -> {
            // The download runs off the main thread; its result comes back as a PdfDownloadEvent. The
            // file name is the user name plus the given name, or a default agreement title when
            // none is given.
            FileDownloader.getInstance(PdfPreviewActivity.this).download(pdfPath, TextUtils.isEmpty(pdfName) ? tokenManager.getString("user_name") + "屋顶租赁协议" : (tokenManager.getString("user_name") + pdfName));
        }).start();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code checkPermissionAndLoad uses for the all-files settings page;
        // isExternalStorageManager exists only on Android 11 and later, which is why the version
        // is checked again here.
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadPdf();
            } else {
                ToastUtil.show("存储权限获取失败");
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Destroying the web view releases its resources, and the null field stops later code
            // from using the destroyed instance.
            webView.destroy();
        }
        webView = null;
    }

    /**
     * 文件下载结果回调：成功时显示 PDF，用户点过下载时保存文件
     *
     * @param event 下载结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(PdfDownloadEvent event) {
        // Events without a result are ignored; the result "true" means success, and any other text
        // is treated as failure.
        if (event == null || TextUtils.isEmpty(event.result)) {
            return;
        }

        if (event.result.equals("true")) { // 成功

            // Only the first successful result renders, so a download triggered by the button does
            // not reload the visible document.
            if (!TextUtils.isEmpty(event.filePath) && !previewShown) {
                // The PDF view is visible only when loadData found a path; recycle clears any
                // earlier document before the downloaded file is loaded.
                if (pdfView.getVisibility() == View.VISIBLE) {
                    previewShown = true;
                    pdfView.recycle();
                    pdfView.fromFile(new File(event.filePath))
                            .swipeHorizontal(false)
                            .enableSwipe(true)
                            .enableDoubletap(true)
                            .load();
                }
            }


            // Saving happens even when rendering was skipped, and it uses this event's file path.
            if (pendingDownload) {
                presenter.saveFile(event.filePath);
                pendingDownload = false;
            }
        } else {
            if (loadCount > 1) {
                ToastUtil.show("pdf文件下载失败");
            } else {
                ToastUtil.show("pdf加载失败");
            }
        }

    }

    public final void checkPermissionAndLoad() {
        // Android 11 and later need all-files access, granted on a system settings page whose
        // result returns to onActivityResult. Android 6 to 10 ask at runtime through
        // PermissionRequester, and older versions load the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 判断是否安卓11
            if (Environment.isExternalStorageManager()) {
                loadPdf();
            } else {
                // 没权限则跳转到系统去授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, 1024);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester.request(this, () -> {
                loadPdf();
            });
        } else {
            loadPdf();
        }
    }


}
