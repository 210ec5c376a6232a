/*
 * Hosts a signing web page in a BridgeWebView and polls a backend until signing is reported done,
 * then closes and announces the result over EventBus. launch packs the URL, signType and guid into
 * a bundle; initView reads them back, configures the web view, loads the URL and schedules the
 * first status check after 5 seconds. checkSignRunnable calls querySignStatus and reschedules
 * itself on the shared handler until a true response removes it and queues signSuccessRunnable.
 * The back key posts a cancellation event instead, and onDestroy removes both runnables and nulls
 * handler so late responses schedule nothing.
 */
package com.obbetia.tenant.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import unnamed.ActivityNavigator;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import unnamed.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.ShareUtil;
import unnamed.TenantRepository;
import unnamed.TextFormatter;
import unnamed.ToastUtil;

/**
 * 上上签签署Activity
 */
public class SSQSignUrlActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.webView)
    public BridgeWebView webView;

    public ValueCallback<Uri> uploadMessage;
    /**
     * Callback handed over by onShowFileChooser and kept until a picker result arrives;
     * onActivityResult and handleFileResult clear it after each result.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Created lazily on the first ivMore tap and reused for later taps.
     */
    public BaseDialog optionDialog = null;
    /**
     * Created in initView and shared by both runnables and the status callbacks, which all check
     * it for null; onDestroy sets it to null, which is how in-flight responses learn to stop.
     */
    public Handler handler;
    public String ssqSignUrl;
    /**
     * Picks the status endpoint in querySignStatus; stays 0 when the intent has no signType extra.
     */
    public int signType = 0;
    public String guid;
    /**
     * Shows the success message and is dismissed by signSuccessRunnable or onDestroy, whichever
     * runs first.
     */
    public ConfirmDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssq_sign_url;
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_more, null));
        webView.setVisibility(View.VISIBLE);
        // These keys are the ones launch writes; a missing signType falls back to 0, the branch
        // that sends no guid.
        this.ssqSignUrl = getIntent().getStringExtra("ssqSignUrl");
        this.signType = getIntent().getIntExtra("signType", 0);
        this.guid = getIntent().getStringExtra("guid");

        loadingDialog = new ConfirmDialog(this);

        // Settings are applied before the clients are set and the URL is loaded, so JavaScript and
        // the cache mode already hold for the first page.
        configureWebView();
        webView.setWebViewClient(new SignWebViewClient(webView));
        webView.setWebChromeClient(new SignWebChromeClient());
        webView.loadUrl(this.ssqSignUrl);

        // 启动定时器，循环检测签署状态
        handler = new Handler();
        // Only the first check is posted here, 5000 ms after loading starts; every later check is
        // posted by checkSignRunnable itself.
        handler.postDelayed(checkSignRunnable, 5000);
    }

    /**
     * Each run sends a request and at once schedules the next run 5700 ms later without waiting
     * for the response. The loop ends only when a true response or onDestroy removes this
     * runnable.
     */
    public Runnable checkSignRunnable = new Runnable() {
        @Override
        public void run() {
            querySignStatus();

            if (handler != null)
                handler.postDelayed(checkSignRunnable, 5700);
        }
    };

    /**
     * Runs 2000 ms after a true response, so the success dialog stays visible for that time. It
     * dismisses the dialog, finishes the activity, then posts a RefreshEvent with signResult
     * SIGN_SUCCESS.
     */
    public Runnable signSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                finish();

                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.signResult = "SIGN_SUCCESS";
                EventBus.getDefault().post(refreshEvent);
            });
        }
    };

    /**
     * 查询签署状态
     */
    public final void querySignStatus() {
        // signType selects the status endpoint. 0 needs no guid, 1 and 2 pass guid to
        // checkGuid and isGuidValid, and any other value passes it to checkFlag. Every branch
        // reacts only to a successful response whose data is true; false or failed responses leave
        // polling running.
        if (signType == 0) {
            TenantRepository.create().getSwitchStatus()
                    .subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
                        @Override
                        public void onNext(BaseBeans<Boolean> baseBeans) {
                            if (ResponseChecker.isSuccess(baseBeans)) {
                                // The poll is removed before signSuccessRunnable is queued, so no
                                // further requests follow. The handler null check makes a response
                                // that arrives after onDestroy do nothing.
                                if (baseBeans.getData() && handler != null) {
                                    handler.removeCallbacks(checkSignRunnable);
                                    handler.postDelayed(signSuccessRunnable, 2000);

                                    // runOnUiThread runs the block at once if already on the UI
                                    // thread and posts it otherwise; either way the dialog appears
                                    // inside the 2000 ms window.
                                    runOnUiThread(() -> {
                                        if (SSQSignUrlActivity.this.loadingDialog != null) {
                                            SSQSignUrlActivity.this.loadingDialog.showSignSuccessDialog("签署成功");
                                        }
                                    });
                                }
                            }
                        }
                    });
        } else if (signType == 1) {
            TenantRepository.create().checkGuid(guid)
                    .subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
                        @Override
                        public void onNext(BaseBeans<Boolean> baseBeans) {
                            if (ResponseChecker.isSuccess(baseBeans)) {
                                if (baseBeans.getData() && handler != null) {
                                    handler.removeCallbacks(checkSignRunnable);
                                    handler.postDelayed(signSuccessRunnable, 2000);

                                    runOnUiThread(() -> {
                                        if (SSQSignUrlActivity.this.loadingDialog != null) {
                                            SSQSignUrlActivity.this.loadingDialog.showSignSuccessDialog("签署成功");
                                        }
                                    });
                                }
                            }
                        }
                    });
        } else if (signType == 2) {
            TenantRepository.create().isGuidValid(guid)
                    .subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
                        @Override
                        public void onNext(BaseBeans<Boolean> baseBeans) {
                            if (ResponseChecker.isSuccess(baseBeans)) {
                                if (baseBeans.getData() && handler != null) {
                                    handler.removeCallbacks(checkSignRunnable);
                                    handler.postDelayed(signSuccessRunnable, 2000);

                                    runOnUiThread(() -> {
                                        if (SSQSignUrlActivity.this.loadingDialog != null) {
                                            SSQSignUrlActivity.this.loadingDialog.showSignSuccessDialog("签署成功");
                                        }
                                    });
                                }
                            }
                        }
                    });
        } else {
            TenantRepository.create().checkFlag(guid)
                    .subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
                        @Override
                        public void onNext(BaseBeans<Boolean> baseBeans) {
                            if (ResponseChecker.isSuccess(baseBeans)) {
                                if (baseBeans.getData() && handler != null) {
                                    handler.removeCallbacks(checkSignRunnable);
                                    handler.postDelayed(signSuccessRunnable, 2000);

                                    runOnUiThread(() -> {
                                        if (SSQSignUrlActivity.this.loadingDialog != null) {
                                            SSQSignUrlActivity.this.loadingDialog.showSignSuccessDialog("签署成功");
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    public void configureWebView() {
        // 0 is a fully transparent colour, so the layout behind shows until the page paints.
        webView.setBackgroundColor(0); // 背景色
        webView.getSettings().setJavaScriptEnabled(true);
        // 100 fixes page text at 100 percent, so the system font scale does not enlarge it.
        webView.getSettings().setTextZoom(100);
        //缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With both settings the page is laid out at its own viewport width and then zoomed out to
        // fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        (webView).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB app cache limit.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * onPageFinished and both onReceivedError overloads call super before logging, so the bridge
     * client's own handling still runs.
     */
    public class SignWebViewClient extends BridgeWebViewClient {
        public SignWebViewClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtil.debug("kds", "onPageFinished:" + url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            LogUtil.debug("kds", "onReceivedError");
        }


        /**
         * This older overload is the one WebView calls below API 23; the request-based one above
         * serves newer versions.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.debug("kds", "onReceivedError------");
        }


        /**
         * handler here is the SslErrorHandler parameter, which shadows the activity's polling
         * handler field; super is not called.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时拒绝加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // 处理重定向
            if ((request.getUrl().toString().contains("alipays://platformapi"))) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (request.getUrl().toString().contains("bestsign") && !request.getUrl().toString().contains("runtimeEnviroment=nativeAPP")) {
                webView.loadUrl(
                        request.getUrl().toString() + (request.getUrl().toString().contains("?") ? "&runtimeEnviroment=nativeAPP" : "?runtimeEnviroment=nativeAPP"));
                return true;
            } else return false;
        }

    }

    public class SignWebChromeClient extends WebChromeClient {
        private SignWebChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tvTitle != null) {
                // Blanks the bar for empty titles, the page-cannot-open text, and titles
                // containing error or a URL scheme. The match is case-sensitive, so a title of 404
                // error clears the bar while 404 Error is shown.
                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "网页无法打开") && !title.contains("error") && !title.contains("http://") && !title.contains("https://")) {
                    tvTitle.setText(title);
                } else {
                    tvTitle.setText("");
                }
            }
        }

        /**
         * The callback is stored before any picker starts, so onActivityResult can answer it.
         * Capture-enabled requests record video; all other non-null requests pick an image.
         * Returning true tells the WebView the app will deliver the result.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = valueCallback;
            if ((fileChooserParams != null)) {
                if (fileChooserParams.isCaptureEnabled()) {
                    startVideoCapture();
                    return true;
                }
                startImageChooser();
            }
            return true;
        }

        public final void startVideoCapture() {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_DURATION_LIMIT is in seconds, capping recordings at 10 seconds; quality 1
            // requests high quality.
            videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Both pickers use request code 1, the only code onActivityResult forwards to
            // handleFileResult.
            startActivityForResult(videoIntent, 1);
        }

        public final void startImageChooser() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 0 is RESULT_CANCELED. For any request code, a cancel answers the pending callback with
        // null and clears it, so the page's file input can be used again.
        if (resultCode == 0) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            return;
        }
        if (requestCode == 1) {
            handleFileResult(resultCode, intent);
        }
    }

    /**
     * Answers at most one callback per result, checking the single-Uri one first. A missing intent
     * or a non-OK result gives a null URI. The array callback receives a one-element array only
     * when that URI is non-null, but is cleared in every case.
     */
    public final void handleFileResult(int resultCode, Intent intent) {
        if (uploadMessage != null) {
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            Uri[] results = new Uri[]{result};
            if (results[0] != null) {
                uploadMessageAboveL.onReceiveValue(results);
            }
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and nulling the web view makes the null guards in onPause and onResume skip
        // it afterwards.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;

        // Removes both pending runnables so neither fires after destruction; nulling handler also
        // stops in-flight status responses from queueing signSuccessRunnable.
        if (handler != null) {
            handler.removeCallbacks(checkSignRunnable);
            handler.removeCallbacks(signSuccessRunnable);
        }
        handler = null;

        // A dialog still showing is dismissed so it does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the page, even when the web view has history, unlike ivClose. It
        // posts a RefreshEvent with signCancelled set to true and returns true, which skips the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();

            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.signCancelled = "true";
            EventBus.getDefault().post(refreshEvent);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view along with the activity; the null check covers the period after
        // onDestroy has nulled it.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.ivClose, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // ivClose first steps back through the web history and finishes only when there is
                // none left; unlike the back key, it posts no event.
                if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ivMore:
                // The dialog takes three callbacks. The first two share ssqSignUrl with codes 1
                // and 2, or show a toast when it is empty. The third copies it without an
                // emptiness check. The first callback dismisses after sharing; the other two
                // dismiss first.
                if (optionDialog == null) {
                    optionDialog = new BaseDialog(this);
                }
                optionDialog.showPaymentConfirm(v -> {
                    if (!TextUtils.isEmpty(ssqSignUrl)) {
                        ShareUtil.share(null, "上上签签署", "请打开链接签署", ssqSignUrl, 1);
                    } else {
                        ToastUtil.show("分享内容为空，请重试");
                    }

                    optionDialog.dismiss();
                }, v -> {
                    optionDialog.dismiss();

                    if (!TextUtils.isEmpty(ssqSignUrl)) {
                        ShareUtil.share(null, "上上签签署", "请打开链接签署", ssqSignUrl, 2);
                    } else {
                        ToastUtil.show("分享内容为空，请重试");
                    }
                }, view1 -> {
                    optionDialog.dismiss();

                    TextFormatter.copy(this, ssqSignUrl, "复制成功");
                });
                break;
        }
    }

    @Override
    public void onNetReload(View view) {

    }

    /**
     * The bundle keys are the ones initView reads; guid may be null when signType is 0, since that
     * branch never sends it.
     */
    public static void launch(Activity activity, String url, int signType, String guid) {
        Bundle bundle = new Bundle();
        bundle.putString("ssqSignUrl", url);
        bundle.putInt("signType", signType);
        bundle.putString("guid", guid);
        ActivityNavigator.start(activity, SSQSignUrlActivity.class, bundle);
    }
}
