/*
 * Shows the account-deletion notice screen. loadData renders a bundled PDF asset and builds an
 * agreement line whose bracketed title opens a second PDF screen. onViewClicked closes the screen,
 * toggles the agreement checkbox, or submits. submitLogoff needs the agreed flag and a non-empty
 * list of reasons, which initView reads from the launching Intent under "listCode". It then posts
 * that list and shows either a countdown dialog that calls toLoginOut, or a failure dialog. Both
 * dialogs are created in initView and dismissed and set to null in onDestroy.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.LogoffBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * Package:          com.obbetia.tenant.ui.my
 * ClassName:        LogoffAlertTwoActivity
 * Description:      账号注销须知
 */
public class LogoffAlertTwoActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.pdfview)
    public PDFView pdfview;
    @BindView(R.id.iv_logoff_select)
    public ImageView ivLogoffSelect;
    @BindView(R.id.tv_logoff_protocol)
    public TextView tvLogoffProtocol;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    /**
     * Created in initView and set to null in onDestroy, which is why the response callbacks check
     * them for null before use.
     */
    public ConfirmDialog successDialog;
    public ConfirmDialog failureDialog;

    /**
     * Checkbox state. It starts false, flips on every tap of ivLogoffSelect, and must be true
     * before submitLogoff sends anything.
     */
    public boolean agreed;

    /**
     * Replaced in initView by the Intent extra, which is null when the extra is absent;
     * submitLogoff guards against that.
     */
    public List<LogoffBean> logoffBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff_alert_two;
    }

    @Override
    public void initView() {
        tvTitle.setText("账号注销须知");
        tvSave.setVisibility(View.GONE);

        successDialog = new ConfirmDialog(this);
        failureDialog = new ConfirmDialog(this);

        logoffBeans = getIntent().getParcelableArrayListExtra("listCode");
    }

    @Override
    public void loadData() {
        // Releases any previously loaded document so that a repeated loadData call starts from an
        // empty view.
        pdfview.recycle();

        // Renders the asset with vertical paging, swipe and double-tap zoom; nothing is shown
        // until load() is called.
        PDFView.Configurator configurator = pdfview.fromAsset("logoff_alert_two.pdf");
        configurator.swipeHorizontal(false);
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        configurator.load();

        //实现 部分文字 点击跳转效果
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
                ds.setColor(getResources().getColor(R.color.color_2169FE));//设置字体颜色
            }

            @Override
            public void onClick(View widget) {
                Bundle args = new Bundle();
                args.putString("pdf_title", "账号注销协议");
                args.putString("pdf_asset_name", "logoff_protocol.pdf");
                ActivityNavigator.start(LogoffAlertTwoActivity.this, LocalPdfActivity.class, args);
            }
        };

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String agreeText = "我已阅读并同意" + "《账号注销协议》";
        spanBuilder.append(agreeText);
        // Index 7 is the length of "我已阅读并同意", so the span runs from 7 to 15 and covers only the
        // eight characters of "《账号注销协议》".
        spanBuilder.setSpan(clickableSpan, 7, agreeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogoffProtocol.setText(spanBuilder);
        // A transparent highlight hides the background that would otherwise flash behind the link
        // when pressed.
        tvLogoffProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        tvLogoffProtocol.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    @OnClick({R.id.tv_back, R.id.iv_logoff_select, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_logoff_select:
                // Each tap inverts the flag and swaps the icon to match, so the icon always
                // reflects the current agreed value.
                if (!agreed) {
                    agreed = true;
                    ivLogoffSelect.setImageResource(R.mipmap.ic_auth_select);
                } else {
                    agreed = false;
                    ivLogoffSelect.setImageResource(R.mipmap.ic_auth_unselect);
                }
                break;
            case R.id.tv_next:
                submitLogoff();
                break;
        }
    }

    public final void submitLogoff() {
        // The checks run in order, agreement first and then reasons; each failing check shows a
        // toast and returns before any request is made.
        if (!agreed) {
            ToastUtil.show("请阅读并勾选注销协议");
            return;
        }

        if (logoffBeans == null || logoffBeans.size() == 0) {
            ToastUtil.show("请选择注销原因");
            return;
        }

        TenantRepository.create().submitLogoffReasons(logoffBeans)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                    @Override
                    public void onNext(BaseBeans<Object> beans) {
                        // Success means a non-empty code equal to "SYS000000"; a null response or
                        // any other code goes to the failure branch.
                        if (beans != null
                                && !TextUtils.isEmpty(beans.getCode())
                                && beans.getCode().equals("SYS000000")) {
                            // The response can arrive after the activity is finishing or
                            // destroyed, when the dialogs may already be null, so showing is
                            // skipped then.
                            if (successDialog != null && !isFinishing() && !isDestroyed()) {
                                // Dismissing first keeps repeated submissions from stacking a
                                // second copy of the dialog.
                                if (successDialog.isShowing()) successDialog.dismiss();

                                // toLoginOut is called both when the countdown ends and when the
                                // dialog's button is tapped.
                                successDialog.showCountdownDialog(() -> toLoginOut(),
                                        view -> toLoginOut());
                            }
                        } else {
                            if (failureDialog != null && !isFinishing() && !isDestroyed()) {
                                if (failureDialog.isShowing()) failureDialog.dismiss();

                                // Falls back to "注销失败" when the response is null or carries an
                                // empty message, otherwise shows the server's message.
                                failureDialog.showTextWithAction(beans == null || TextUtils.isEmpty(beans.getMsg()) ? "注销失败" : beans.getMsg()
                                        , "确定", view -> failureDialog.dismiss());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network errors get no handling of their own here; they go only to the
                        // HttpSubscriber default.
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed before their references are dropped. The null values then make any
        // late response skip showing a dialog.
        if (successDialog != null && successDialog.isShowing())
            successDialog.dismiss();
        if (failureDialog != null && failureDialog.isShowing())
            failureDialog.dismiss();

        successDialog = null;
        failureDialog = null;
    }
}
