/*
 * Shows a service protocol PDF and runs a two-step verification before confirming the signature.
 * loadData reads the launching extras and starts with the confirm button disabled, and each
 * onResume asks the server for the order state and enables the button when signing is still open.
 * Tapping confirm opens a code dialog: its send action fetches a picture code, entering that code
 * texts an SMS code to the stored phone and starts a countdown, and submitting verifies the SMS
 * code. A successful verification posts a RefreshEvent and closes the screen, while failed sends
 * lead back to a fresh picture code.
 */
package com.obbetia.tenant.ui.order;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;

import unnamed.ActivityNavigator;
import unnamed.AppConfig;
import unnamed.BitmapUtil;
import unnamed.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class ProtocolPreviewActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.pdfview)
    public PDFView pdfview;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_ok)
    public Button tvOk;
    public String protocolName;
    public String pdfPath;

    /**
     * Defaults to -1 when the extra is missing; status 1 hides the download button.
     */
    public int contractStatus = -1;
    /**
     * The last picture code fetched; its key is sent with the user's answer, and each reload
     * replaces it.
     */
    public PicCodeBean picCode;
    public String userPhone;
    public ConfirmDialog picCodeDialog = null;
    // 倒计时
    public SmsCountDownTimer countDownTimer;
    public BaseDialog dialog11;
    /**
     * When set, it hides download and lets confirm be enabled even when the household point is
     * above 6.
     */
    public boolean signAgain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_preview;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        protocolName = getIntent().getStringExtra("protocolName");
        pdfPath = getIntent().getStringExtra("pdfPath");
        signAgain = getIntent().getBooleanExtra("isSignAgain", false);
        contractStatus = getIntent().getIntExtra("serviceContractStatus", -1);

        tvTitle.setText(protocolName);
        // The phone number that receives the SMS code, read once here from stored values.
        userPhone = tokenManager.getString("user_phone");
        tvSave.setVisibility(View.GONE);
        //加载pdf
        if (!TextUtils.isEmpty(pdfPath)) {
            pdfview.recycle();

            pdfview.fromFile(new File(pdfPath))
                    .swipeHorizontal(false)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .load();
        }
        // Confirm starts unselected and unclickable, and only loadOrderStatus enables it.
        tvOk.setSelected(false);
        tvOk.setClickable(false);

        picCodeDialog = new ConfirmDialog(this);
        // Status 1 or a repeat signing hides download.
        if (contractStatus == 1 || signAgain) {
            tvDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the confirm button's state from the order. With a household point of 6 or less, a
     * service fee sign status of 2 shows the signed label and disables it, while any other status
     * or no service fee enables it. Above 6 it is enabled only when signAgain is set, and
     * otherwise keeps its state from loadData. For example, point 3 with no service fee enables
     * confirm, and point 8 without signAgain leaves it disabled.
     */
    public final void loadOrderStatus() {
        TenantRepository.create().getStationPoints()
                .subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<StationPointBean> responses) {
                        if (ResponseChecker.isSuccess(responses) && responses.getData() != null) {
                            StationPointBean data = responses.getData();
                            StationPointBean.OrderBean voData = data.getOrder();
                            if (voData != null) {
                                int householdPoint = voData.getHouseholdPoint();
                                if (householdPoint <= 6) {
                                    boolean sign2 = false;
                                    if (voData.serviceFee != null) {
                                        sign2 = voData.serviceFee.signStatus == 2;
                                    }
                                    if (sign2) {
                                        tvOk.setText("您已签署协议");
                                        tvOk.setSelected(false);
                                        tvOk.setClickable(false);
                                    } else {
                                        tvOk.setText("我已阅读并同意");
                                        tvOk.setSelected(true);
                                        tvOk.setClickable(true);
                                    }
                                } else {
                                    if (signAgain) {
                                        tvOk.setText("我已阅读并同意");
                                        tvOk.setSelected(true);
                                        tvOk.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dialogs still showing when the activity goes away would leak their windows, so both are
        // dismissed before their references are dropped.
        if (dialog11 != null && dialog11.isShowing()) {
            dialog11.dismiss();
        }

        if (picCodeDialog != null && picCodeDialog.isShowing()) {
            picCodeDialog.dismiss();
        }
        picCodeDialog = null;
        dialog11 = null;
        // Any running countdown has its finish step run and its reference dropped.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadOrderStatus();
    }

    @OnClick({R.id.back, R.id.tv_download, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_download:
                ToastUtil.show("文件已下载到本地");
                break;
            case R.id.tv_ok:

                // The code dialog is made once and reused, so later taps reopen the same instance.
                if (dialog11 == null) {
                    dialog11 = new BaseDialog(this);
                }

                // Send fetches a picture code first rather than sending the SMS straight away;
                // submit passes the typed SMS code to signContract.
                dialog11.showVerifyCode(new BaseDialog.CodeListener() {
                    //获取图形验证码
                    @Override
                    public void onSendCode(TextView tvTime) {
                        loadPicCode(tvTime);
                    }

                    @Override
                    public void onCodeSubmit(String verifyCode) {
                        //签约
                        signContract(verifyCode);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Verifies the SMS code with the server. Success is recognised only by the exact code
     * SYS000000; any other code shows the server's message and keeps the dialog open, and a null
     * reply is ignored.
     */
    public final void signContract(String verifyCode) {
        TenantRepository.create().verifyCode(verifyCode)
                .subscribe(new HttpSubscriber<BaseBeans<Boolean>>(this) {

                    @Override
                    public void onNext(BaseBeans<Boolean> responses) {

                        if (responses != null) {
                            if (responses.getCode().equals("SYS000000")) {
                                dialog11.dismiss();
                                // The event carries a service-signed marker so other subscribers
                                // can refresh before this screen finishes.
                                RefreshEvent events = new RefreshEvent();
                                events.serviceSigned = "true";
                                EventBus.getDefault().post(events);

                                tvOk.setText("您已签署协议");
                                tvOk.setSelected(false);
                                tvOk.setClickable(false);
                                finish();
                            } else {
                                ToastUtil.show(responses.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The keys here must match those loadData reads, including isSignAgain for the boolean.
     */
    public static void start3(Activity activity, String name, String pdfPath, int serviceContractStatus, boolean signAgain) {
        Bundle bundle = new Bundle();
        bundle.putString("protocolName", name);
        bundle.putString("pdfPath", pdfPath);
        bundle.putInt("serviceContractStatus", serviceContractStatus);
        bundle.putBoolean("isSignAgain", signAgain);
        ActivityNavigator.start(activity, ProtocolPreviewActivity.class, bundle);
    }

    /**
     * Asks the server to text a code to the phone in bean, which carries the picture-code key and
     * the user's answer.
     */
    public final void sendVerifyCode(SendSMSBean bean, final TextView tvTime) {
        TenantRepository.create().sendSms(bean)
                .subscribe(new HttpSubscriber<BaseBeans<String>>(this) {
                    @Override
                    public void onNext(BaseBeans<String> response) {
                        // On success the picture dialog closes and a countdown built with 60000,
                        // 1000 and the given background starts on the send label. A failed reply
                        // or an error loads a new picture code, so the user answers a fresh one.
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {

                            if (picCodeDialog != null) {
                                picCodeDialog.dismiss();
                            }

                            countDownTimer = new SmsCountDownTimer(ProtocolPreviewActivity.this, 60000,
                                    1000, tvTime, R.drawable.bg_more_tag);
                            countDownTimer.start();

                            // Debug builds also show the returned code in a toast.
                            if (AppConfig.isDebug()) {
                                ToastUtil.show("验证码" + response.getData());
                            }
                        } else {
                            loadPicCode(tvTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadPicCode(tvTime);
                    }
                });
    }

    /**
     * 加载图形验证码
     */
    public void loadPicCode(TextView tvTime) {

        // Each reply decodes the base64 image; if decoding yields null or the dialog is gone, no
        // dialog appears.
        TenantRepository.create().getPicCode()
                .subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
                    @Override
                    public void onNext(BaseBeans<PicCodeBean> model) {

                        if (ResponseChecker.isSuccess(model) && model.getData() != null) {

                            picCode = model.getData();
                            final Bitmap bitmap = BitmapUtil.base64ToBitmap(picCode.imgBase64);

                            if (picCodeDialog != null && bitmap != null) {

                                // The first callback handles a typed answer and the second handles
                                // a tap to refresh the image, which simply repeats this load.
                                picCodeDialog.showImageInputDialog(ProtocolPreviewActivity.this, bitmap, verifyCode -> {

                                    // The request is built before the empty check, but an empty
                                    // answer returns with a prompt and sends nothing.
                                    SendSMSBean bean = new SendSMSBean();
                                    bean.phone = userPhone;

                                    SendSMSBean.VerifyCodeObj obj = new SendSMSBean.VerifyCodeObj();
                                    obj.key = picCode.imgKey;
                                    obj.verifyCode = verifyCode;
                                    bean.verifyCodeObj = obj;

                                    // 图形验证码输入是否有误
                                    if (TextUtils.isEmpty(verifyCode)) {
                                        ToastUtil.show("图形验证码不能为空");
                                        return;
                                    }

                                    //发送验证码
                                    sendVerifyCode(bean, tvTime);

                                }, v -> {
                                    // 点击刷新图形验证码
                                    loadPicCode(tvTime);
                                });
                            }
                        }
                    }
                });
    }
}
