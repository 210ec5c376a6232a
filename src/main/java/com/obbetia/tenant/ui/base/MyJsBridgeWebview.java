/*
 * Shows a web page in a BridgeWebView under a title bar. The page comes either from a
 * GFLiveBean.DataBean parsed from the "detailBean" JSON extra, which can be shared through the
 * more icon, or from a plain "load_url" extra. initView reads the intent and sets up the title
 * bar, then calls initWebView before loading, so both clients are attached for the first page. The
 * chrome client drives the progress bar and title, while the web client records load errors,
 * tracks currentUrl, switches tvBack and tvInto on the protocol tip page, and sends PDF links to
 * PdfPreviewActivity. The back key and tvBack walk the web history before finishing.
 */
package com.obbetia.tenant.ui.base;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GFLiveBean;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import unnamed.ShareUtil;
import unnamed.LogUtil;

public class MyJsBridgeWebview extends BaseActivity {
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.ll_title_view)
    public RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.jsbridge)
    public BridgeWebView jsbridge;
    @BindView(R.id.tv_into)
    public Button tvInto;

    /**
     * Set only on the detailBean path; the share buttons read its fields, and ivMore is shown only
     * when it parsed.
     */
    public GFLiveBean.DataBean dataBean;
    public BaseDialog moreDialog;
    public String detailBeanJson;
    public String loadUrl;
    public String loadUrlType;
    public String loadUrlTitle;

    /**
     * Either onReceivedError overload sets it and nothing here clears it, so once true, every
     * later page finish marks isErrorPage.
     */
    public boolean hasLoadError; //页面是否有加载错误
    public boolean isErrorPage;
    /**
     * Updated on each onPageFinished; dispatchKeyEvent compares it with the tip page URL.
     */
    public String currentUrl;
    /**
     * Passed unchanged to PdfPreviewActivity.start2.
     */
    public boolean fromLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywebview;
    }

    /**
     * Runs before onKeyDown, so consuming the back key while the tip page is shown blocks both the
     * history walk and finish, for the down and up events alike.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals("https://www.solar-portal.example/protocol/tip.html")) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initView() {
        // detailBean wins over load_url; with neither extra, the web view is never configured and
        // nothing loads.
        detailBeanJson = getIntent().getStringExtra("detailBean");
        loadUrl = getIntent().getStringExtra("load_url");
        loadUrlType = getIntent().getStringExtra("load_url_type");
        loadUrlTitle = getIntent().getStringExtra("load_url_title");
        fromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        if (!TextUtils.isEmpty(detailBeanJson)) {
            dataBean = new Gson().fromJson(detailBeanJson, GFLiveBean.DataBean.class);
            // A null parse result leaves the screen as empty as the no-extra case.
            if (dataBean != null) {

                tvSave.setVisibility(View.GONE);
                tvTitle.setText(dataBean.getTitle());
                ivMore.setVisibility(View.VISIBLE);
                ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_share));
                initWebView(jsbridge);
                jsbridge.loadUrl(dataBean.getUri());
            }
        } else if (!TextUtils.isEmpty(loadUrl)) {
            tvSave.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tvTitle.setText(loadUrlTitle);
            // Only emptiness of load_url_type is checked, so any value shows tvInto as selected
            // and clickable.
            if (!TextUtils.isEmpty(loadUrlType)) {
                tvInto.setVisibility(View.VISIBLE);
                tvInto.setSelected(true);
                tvInto.setClickable(true);
            }
            // initWebView must come before loadUrl so that the first page's progress, title and
            // finish callbacks reach this screen.
            initWebView(jsbridge);
            jsbridge.loadUrl(loadUrl);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy lets the null checks in onPause and onResume skip a
        // destroyed view.
        if (jsbridge != null) {
            jsbridge.destroy();
            jsbridge = null;
        }
    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event is handled here; it goes back in history if possible, else finishes,
        // and is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (jsbridge.canGoBack()) {
                jsbridge.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity lifecycle so the web view pauses and resumes with the screen.
        if (jsbridge != null) {
            jsbridge.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jsbridge != null) {
            jsbridge.onResume();
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_more, R.id.tv_into})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Behaves the same as the back key: history first, then finish.
            case R.id.tv_back:
                if (jsbridge.canGoBack()) {
                    jsbridge.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_more:

                // The dialog is built once and reused; each click registers both button listeners
                // again.
                if (moreDialog == null) {
                    moreDialog = new BaseDialog(this);
                }
                moreDialog.showConfirmButtons(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons share the same dataBean fields and differ only in the last
                        // argument to ShareUtil.share, 1 here and 2 in the second button.
                        ShareUtil.share(dataBean.thumbnail, dataBean.getTitle(), dataBean.description, dataBean.getUri(), 1);
                        moreDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        ShareUtil.share(dataBean.thumbnail, dataBean.getTitle(), dataBean.description, dataBean.getUri(), 2);
                        moreDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_into:
                //点击我已阅读并知晓
                tokenManager.putString("is_show_agreement", "true");
                finish();
                break;
        }
    }

    /**
     * Enables JavaScript and DOM storage for the bridge pages and prefers cached content over the
     * network. It fits wide pages to the screen and allows pinch zoom without on-screen controls.
     * Mixed content mode is set only from Lollipop, the API level that added it. It ends by
     * installing ChromeClientImpl and a WebViewClientImpl tied to this same web view.
     */
    public final void initWebView(BridgeWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache, kept in the application's cache
        // directory.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new ChromeClientImpl());
        webView.setWebViewClient(new WebViewClientImpl(webView));
    }

    /**
     * Holds the callback from the most recent onShowFileChooser call.
     */
    public ValueCallback<Uri[]> mFilePathCallback;

    public class ChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Callbacks can arrive after the views are unbound, hence the null check.
            if (progressBar == null) {
                return;
            }
            // At 100 the bar is hidden; for example, 40 shows it with progress 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title, or one containing about:blank, falls back to "详情"; any other title
            // replaces the one set in initView.
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                if (title.contains("about:blank")) {
                    if (tvTitle != null) {
                        tvTitle.setText("详情");
                    }
                } else {
                    if (tvTitle != null) {
                        tvTitle.setText(title);
                    }
                }
            } else {
                if (tvTitle != null) {
                    tvTitle.setText("详情");
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            resetFileChooser();
            return true;
        }

        public final void resetFileChooser() {

        }
    }

    public class WebViewClientImpl extends BridgeWebViewClient {
        public WebViewClientImpl(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.log("onPageFinished", url);
            if (hasLoadError) {
                isErrorPage = true;
            } else {
                isErrorPage = false;
            }
            currentUrl = url;
            if (url.equals("https://www.solar-portal.example/protocol/tip.html")) {
                if (tvBack != null) {
                    tvBack.setVisibility(View.GONE);
                }
                if (tvInto != null) {
                    tvInto.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvBack != null) {
                    tvBack.setVisibility(View.VISIBLE);
                }
                if (tvInto != null) {
                    tvInto.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hasLoadError = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hasLoadError = true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page with a certificate error rather than
            // proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            LogUtil.log("shouldOverrideUrlLoading", url);
            if (isPdfUrl(url)) {
                PdfPreviewActivity.start2(MyJsBridgeWebview.this, url, loadUrlTitle, fromLogin);
            }
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            }
            return true;
        }
    }


    /**
     * 是否pdf文件
     */
    public final boolean isPdfUrl(String url) {
        // Takes the text after the last dot and compares it in lower case. For example, "a.Pdf"
        // gives "pdf", so the result is true, while "a.pdf?x" gives "pdf?x", so the result is
        // false. With no dot, lastIndexOf gives -1 and the whole URL becomes the suffix.
        String suffix = url.substring(url.lastIndexOf(".") + 1, url.length());
        return suffix.toLowerCase().equals("pdf");
    }

}
