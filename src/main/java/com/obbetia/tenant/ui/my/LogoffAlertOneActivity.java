/*
 * Warning screen shown before an account logoff. loadData displays a bundled PDF and a sentence
 * whose bracketed part opens the logoff agreement in LocalPdfActivity. The back and think buttons
 * close the screen. The next button asks PermissionRequester for permission and, once it is
 * granted, opens the face liveness screen if initFaceSdk returns true.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.R;
import com.obbetia.tenant.baidu_auth.activity.FaceLivenessExpActivity;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;

public class LogoffAlertOneActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.pdfview)
    public PDFView pdfview;
    @BindView(R.id.tv_logoff_protocol)
    public TextView tvLogoffProtocol;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_think)
    public TextView tvThink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff_alert_one;
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void loadData() {
        // initFaceSdk is called here and again before the liveness screen opens; its result is
        // ignored here.
        CWApplication.getAppInstance().initFaceSdk();
        // Releases any document already loaded before logoff_alert_one.pdf is loaded from assets.
        pdfview.recycle();
        PDFView.Configurator configurator = pdfview.fromAsset("logoff_alert_one.pdf");
        configurator.swipeHorizontal(false);
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        configurator.load();
        ClickableSpan noticeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // These two extras use the keys that LocalPdfActivity's loadData reads for its
                // title and asset name.
                Bundle bundle = new Bundle();
                bundle.putString("pdf_title", "账号注销协议");
                bundle.putString("pdf_asset_name", "logoff_protocol.pdf");
                ActivityNavigator.start(LogoffAlertOneActivity.this, LocalPdfActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the link color without the underline that spans draw by
                // default.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_text_link));
            }
        };
        SpannableStringBuilder notice = new SpannableStringBuilder();
        notice.append("若需了解更多，请参阅" + "《账号注销协议》");
        // The text before the brackets is 10 characters long and the bracketed title is 8, so
        // offsets 10 to 18 cover exactly the bracketed title. Changing either text needs new
        // offsets. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        notice.setSpan(noticeSpan, 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogoffProtocol.setText(notice);
        // A transparent highlight hides the tint that TextView draws on a pressed link.
        tvLogoffProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the span would still be drawn, but taps would never reach its
        // onClick.
        tvLogoffProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initView() {
        tvTitle.setText("账号注销风险提示");
        tvSave.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_back, R.id.tv_next, R.id.tv_think})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_think:
                finish();
                break;
            case R.id.tv_next:
                // Only onGranted is overridden in this callback, and it starts the liveness check.
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startFaceLiveness();
                    }
                });
                break;
        }
    }

    public final void startFaceLiveness() {
        // If initFaceSdk returns false, the tap does nothing more.
        boolean isFaceInit = CWApplication.getAppInstance().initFaceSdk();
        if (isFaceInit) {
            ActivityNavigator.start(this, FaceLivenessExpActivity.class);
        }
    }
}
