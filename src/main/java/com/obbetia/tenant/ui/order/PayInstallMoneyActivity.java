/*
 * Drives payment of an install order's service fee with Alipay or WeChat. initView reads the order
 * JSON from the intent to show the amount and the signed state. loadData fetches the enabled pay
 * methods and, once permissions and notifications are allowed, the user's contracts. A confirmed
 * payment in either flow shows a result dialog, posts a RefreshEvent and closes the screen. The
 * signed, agreementUrl, agreementName, serialNumber and payType fields carry state from one step
 * to a later one, so their write order matters.
 */
package com.obbetia.tenant.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.PayBean;
import com.obbetia.tenant.http.modelbean.PayOrderinfoBean;
import com.obbetia.tenant.http.modelbean.PayResultBean;
import com.obbetia.tenant.http.modelbean.ShareBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.WechatOrderBean;
import com.obbetia.tenant.http.modelbean.WechatPayInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TenantRepository;
import unnamed.PermissionCallback;
import unnamed.PdfDownloadEvent;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileDownloader;
import unnamed.LogUtil;
import unnamed.NotificationPermissionUtils;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PermissionRequester;
import unnamed.ResponseChecker;
import unnamed.AlipayResult;

public class PayInstallMoneyActivity extends BaseActivity {
    /**
     * The bound fields are set by the generated binder and nulled on unbind, so they are valid
     * only in between.
     */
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
    @BindView(R.id.ll_fuwushang)
    public LinearLayout llFuwushang;
    @BindView(R.id.tv_3)
    public TextView tv3;
    @BindView(R.id.tv_alipay)
    public TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    public TextView tvWechat;
    @BindView(R.id.ll_pay)
    public LinearLayout llPay;
    @BindView(R.id.tv_to_pay)
    public TextView tvToPay;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_agreement_name)
    public TextView tv_agreement_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_install_money;
    }

    /**
     * Contracts load only after the permission callback reports a grant and notifications are
     * enabled. With notifications off, the settings screen opens and onActivityResult retries the
     * load on return.
     */
    @Override
    public void loadData() {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (!NotificationPermissionUtils.isNotificationEnabled(PayInstallMoneyActivity.this)) {
                    NotificationPermissionUtils.openNotificationSettings(PayInstallMoneyActivity.this);
                } else {
                    loadContract();
                }
            }
        });

        // Runs at once, independent of the permission outcome, so the pay method rows can appear
        // before contracts load.
        getAlipayType();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, or a return with notifications now enabled, reloads contracts, whatever
        // the requestCode. Otherwise only the refusal toast shows and nothing loads.
        if (resultCode == RESULT_OK || NotificationPermissionUtils.isNotificationEnabled(this)) {
            loadContract();
        } else {
            ToastUtil.show("拒绝权限将不能进行此操作");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a result dialog that is still open when the delayed finish in
        // showPaySuccessDialog ends the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Reads the order JSON passed under "install_orderinfo" to set the amount and the starting
     * state of the pay button.
     */
    @Override
    public void initView() {
        tvTitle.setText("支付订单");
        tvSave.setVisibility(View.GONE);

        tokenManager.getString("user_phone");

        Intent intent = getIntent();
        String data = intent.getStringExtra("install_orderinfo");
        // Without the extra, or when the order or serviceFee is null, signed stays false and the
        // pay button keeps its layout state.
        if (!TextUtils.isEmpty(data)) {
            BaseBeans<StationPointBean> beans = new Gson().fromJson(data, new TypeToken<BaseBeans<StationPointBean>>() {
            }.getType());
            if (beans != null && beans.getData() != null && beans.getData().getOrder() != null) {
                if (beans.getData().getOrder().serviceFee != null) {
                    StationPointBean.OrderBean.ServiceFeeBean serviceFee = beans.getData().getOrder().serviceFee;
                    // formatMoney gives two fixed decimals, so an amount of 88 shows as "88.00".
                    tvMoney.setText(formatMoney(serviceFee.amount) + "");
                    if (serviceFee.signStatus == 1) {//已签约
                        // A fee with signStatus 1 makes the pay button unselected and unclickable;
                        // any other value enables it. signed later decides whether loadContract
                        // downloads the agreement file.
                        tvToPay.setSelected(false);
                        tvToPay.setClickable(false);
                        signed = true;
                    } else {
                        signed = false;
                        tvToPay.setSelected(true);
                        tvToPay.setClickable(true);
                    }
                }
            }
        }
    }

    /**
     * Fetches the Alipay order string from the server and hands it to payWithAlipay.
     */
    public final void getAlipayInfo() {
        TenantRepository.create().getPayOrderInfo().subscribe(new HttpSubscriber<BaseBeans<PayOrderinfoBean>>(this) {
            @Override
            public void onNext(BaseBeans<PayOrderinfoBean> alipayBeanBaseBeans) {
                if (alipayBeanBaseBeans != null) {
                    switch (alipayBeanBaseBeans.code) {
                        case "SYS000000":
                            // A success code with no payBody shows a network error toast. Any
                            // other code shows the server's message, and a null response is
                            // ignored.
                            if (alipayBeanBaseBeans.data.payBody != null) {
                                payWithAlipay(alipayBeanBaseBeans.data.payBody);
                            } else {
                                ToastUtil.show("网络错误");
                            }
                            break;
                        default:
                            ToastUtil.show(alipayBeanBaseBeans.msg);
                    }
                }
            }
        });
    }

    /**
     * Fetches pay methods for category 4. The rows are only ever made visible here, never hidden.
     */
    public final void getAlipayType() {
        TenantRepository.create().getPayList(4).subscribe(new HttpSubscriber<BaseBeans<List<PayBean>>>() {
            @Override
            public void onNext(BaseBeans<List<PayBean>> listBaseBeans) {
                if (listBaseBeans != null) {
                    switch (listBaseBeans.code) {
                        case "SYS000000":
                            if (listBaseBeans.getData() != null) {
                                List<PayBean> data = listBaseBeans.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    // Code "PPT001" reveals the Alipay row and "PPT002" the WeChat
                                    // row; other codes are skipped.
                                    if (data.get(i).getPccCode().equals("PPT001")) {
                                        tvAlipay.setVisibility(View.VISIBLE);
                                    } else if (data.get(i).getPccCode().equals("PPT002")) {
                                        tvWechat.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Alipay becomes the default choice once the list arrives, even if
                                // only the WeChat row was revealed.
                                updatePayTypeUi(1);
                            }
                            break;
                        default:
                            ToastUtil.show(listBaseBeans.msg);
                    }
                }
            }
        });
    }

    /**
     * Builds a PayReq from the server's order and sends it to the installed WeChat app. The
     * outcome arrives later as a RefreshEvent, handled in wechatPaySuccess.
     */
    public final void launchWechatPay(WechatOrderBean wechatInfoBean) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            // The API level reported by the installed WeChat app must reach this fixed threshold.
            // Below it, or with no app installed, only a toast appears and nothing is sent.
            if (api.getWXAppSupportAPI() >= 570425345) {
                PayReq req = new PayReq();
                req.appId = wechatInfoBean.getAppId();
                req.partnerId = wechatInfoBean.getPartnerId();
                req.prepayId = wechatInfoBean.getPrepayId();
                req.nonceStr = wechatInfoBean.getNonceStr();
                req.timeStamp = wechatInfoBean.getTimeStamp();
                req.packageValue = "Sign=WXPay";
                req.sign = wechatInfoBean.getSign();
                api.sendReq(req);
            } else {
                ToastUtil.show("微信版本过低，无法支付");
            }
        } else {
            ToastUtil.show("没有安装微信");
        }
    }

    /**
     * Fetches the WeChat order, keeps its serial number and starts the WeChat app with the parsed
     * payBody.
     */
    public final void getWechatInfo() {
        TenantRepository.create().getWechatPayInfo().subscribe(new HttpSubscriber<BaseBeans<WechatPayInfoBean>>(this) {
            @Override
            public void onNext(BaseBeans<WechatPayInfoBean> stringObjectBaseBeans) {
                if (stringObjectBaseBeans != null) {
                    switch (stringObjectBaseBeans.getCode()) {
                        case "SYS000000":
                            String payBody = stringObjectBaseBeans.getData().payBody;
                            // Stored before payBody is checked, because wechatPaySuccess sends
                            // this value back to the server once WeChat reports the result.
                            serialNumber = stringObjectBaseBeans.getData().serialNumber;
                            // An empty payBody ends the flow silently, with no toast.
                            if (!TextUtils.isEmpty(payBody)) {
                                WechatOrderBean wechatInfoBean = new Gson().fromJson(payBody, WechatOrderBean.class);
                                launchWechatPay(wechatInfoBean);
                            }
                            break;
                        default:
                            ToastUtil.show(stringObjectBaseBeans.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Finds the agreement to show and, when signed is set, downloads its PDF in the background.
     */
    public final void loadContract() {
        TenantRepository.create().getMyContract().subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(this) {
            @Override
            public void onNext(BaseBeans<MyContractBean> myContractBeanBaseBeans) {
                if (ResponseChecker.isSuccess(myContractBeanBaseBeans)) {
                    if (myContractBeanBaseBeans.getData() != null) {
                        MyContractBean data = myContractBeanBaseBeans.getData();
                        if (data.contractList != null && data.contractList.size() > 0) {
                            for (MyContractBean.MyContractListBean contractListBean : data.contractList) {
                                // Takes the first contract with status 1 and a non-empty url. If
                                // none matches, agreementUrl and agreementName keep the values
                                // from an earlier call.
                                if (contractListBean.status == 1) {
                                    if (!TextUtils.isEmpty(contractListBean.url)) {
                                        agreementUrl = contractListBean.url;
                                        agreementName = contractListBean.name;
                                        break;
                                    }
                                }
                            }

                            // The name is shown wrapped in Chinese title brackets.
                            if (!TextUtils.isEmpty(agreementName)) {
                                tv_agreement_name.setText("《" + agreementName + "》");
                            }

                            //已签约时下载协议pdf
                            if (signed) {
                                if (!TextUtils.isEmpty(agreementUrl)) {
                                    // The download runs on a plain thread. Its file name is the
                                    // stored user_name followed by agreementName, or by a fixed
                                    // suffix when the name is empty.
                                    new Thread(() -> FileDownloader.getInstance(PayInstallMoneyActivity.this).download(agreementUrl, TextUtils.isEmpty(agreementName) ? (tokenManager.getString("user_name") + "设计综合服务协议") : (tokenManager.getString("user_name") + agreementName))).start();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Created in showPaySuccessDialog, then dismissed and cleared in onDestroy.
     */
    public BaseDialog loadingDialog;

    /**
     * Shows the result dialog. After a one second delay on payHandler, it posts a RefreshEvent
     * with refreshFlag "true" and closes the activity.
     */
    public final void showPaySuccessDialog() {
        loadingDialog = new BaseDialog(PayInstallMoneyActivity.this);
        loadingDialog.showPasswordResult(1);

        payHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.refreshFlag = "true";
                EventBus.getDefault().post(refreshEvent);
                finish();
            }
        }, 1000L);
    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * The five ids match the listeners the generated binder attaches, so any of them lands here.
     */
    @OnClick({R.id.tv_back, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_to_pay, R.id.decryption_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.decryption_state:
                // Set before loading contracts, so this path always downloads the agreement PDF,
                // even for an unsigned order, and opens it through the PdfDownloadEvent handler.
                signed = true;
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (!NotificationPermissionUtils.isNotificationEnabled(PayInstallMoneyActivity.this)) {
                            NotificationPermissionUtils.openNotificationSettings(PayInstallMoneyActivity.this);
                        } else {
                            loadContract();
                        }
                    }
                });
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_alipay:
                updatePayTypeUi(1);
                break;
            case R.id.tv_wechat:
                updatePayTypeUi(2);
                break;
            case R.id.tv_to_pay:
                startPayment();
                break;
        }
    }

    /**
     * Starts from initView's signStatus check and is forced to true by a tap on decryption_state.
     */
    public boolean signed;
    public String agreementUrl;
    public String agreementName;

    /**
     * Only payType 1 goes to Alipay. Any other value, including 0 before getAlipayType has
     * answered, goes to WeChat.
     */
    public final void startPayment() {
        if (payType == 1) {
            getAlipayInfo();
        } else {
            getWechatInfo();
        }
    }

    /**
     * Re-enables the pay button for any RefreshEvent with a non-empty refreshFlag, such as the one
     * showPaySuccessDialog posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPoint(RefreshEvent event) {
        if (!TextUtils.isEmpty(event.refreshFlag)) {
            tvToPay.setSelected(true);
            tvToPay.setClickable(true);
        }
    }

    /**
     * Receives the same RefreshEvent type as refreshPoint but acts only on result "true". It then
     * reports serialNumber from getWechatInfo to the server and shows the result dialog on
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.result)) {
            if (event.result.equals("true")) {
                TenantRepository.create().getAlipayShare(serialNumber).subscribe(new HttpSubscriber<BaseBeans<ShareBean>>() {
                    @Override
                    public void onNext(BaseBeans<ShareBean> objectBaseBeans) {
                        if (objectBaseBeans != null) {
                            switch (objectBaseBeans.code) {
                                case "SYS000000":
                                    showPaySuccessDialog();
                                    break;
                                default:
                                    ToastUtil.show(objectBaseBeans.msg);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Written by getWechatInfo and read by wechatPaySuccess, so it holds the most recent WeChat
     * order.
     */
    public String serialNumber;

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread. The result map goes
     * back to payHandler as message what = 1.
     */
    public final void payWithAlipay(final String payBody) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayInstallMoneyActivity.this);
                Map<String, String> result = alipay.payV2(payBody, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * An empty result does nothing. Otherwise the Alipay result JSON is parsed into a
     * PayResultBean and sent to the server, and a success code shows the result dialog.
     */
    public final void submitAlipaySerialNumber(String resultInfo) {
        if (TextUtils.isEmpty(resultInfo)) {
            return;
        }
        PayResultBean payResultBean = new Gson().fromJson(resultInfo, PayResultBean.class);
        TenantRepository.create().getSharePayResult(payResultBean).subscribe(new HttpSubscriber<BaseBeans<ShareBean>>() {
            @Override
            public void onNext(BaseBeans<ShareBean> stringBaseBeans) {
                if (stringBaseBeans != null) {
                    switch (stringBaseBeans.code) {
                        case "SYS000000":
                            showPaySuccessDialog();
                            break;
                        default:
                            ToastUtil.show(stringBaseBeans.msg);
                    }
                }
            }
        });
    }

    /**
     * Created with no Looper argument, so it uses the thread that constructs the activity. That
     * thread is where handleMessage runs and the UI calls happen.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultInfo = alipayResult.getResult();
                String resultStatus = alipayResult.getResultStatus();

                LogUtil.log("zhifu", resultStatus + "-------" + resultInfo);

                // Only status string "9000" is reported to the server; every other status shows
                // the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    submitAlipaySerialNumber(resultInfo);
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }
    };

    /**
     * Loaded once on first use and reused each time the selection changes.
     */
    public Drawable alipayCheckDrawable, wechatCheckDrawable, alipayIconDrawable, wechatIconDrawable;

    /**
     * Records the chosen method and shows the tick state on both rows.
     */
    public final void updatePayTypeUi(int payType) {
        this.payType = payType;

        if (alipayCheckDrawable == null) {
            alipayCheckDrawable = getResources().getDrawable(R.drawable.ic_dagouxuanze);
            // setCompoundDrawables draws at the drawable's own bounds, so each one is sized to its
            // minimum dimensions here, or it would not appear.
            alipayCheckDrawable.setBounds(0, 0, alipayCheckDrawable.getMinimumWidth(), alipayCheckDrawable.getMinimumHeight());
        }

        if (wechatCheckDrawable == null) {
            wechatCheckDrawable = getResources().getDrawable(R.drawable.ic_dagouweixuan);
            wechatCheckDrawable.setBounds(0, 0, wechatCheckDrawable.getMinimumWidth(), wechatCheckDrawable.getMinimumHeight());
        }

        if (alipayIconDrawable == null) {
            alipayIconDrawable = getResources().getDrawable(R.mipmap.ic_zhifubao);
            alipayIconDrawable.setBounds(0, 0, alipayIconDrawable.getMinimumWidth(), alipayIconDrawable.getMinimumHeight());
        }

        if (wechatIconDrawable == null) {
            wechatIconDrawable = getResources().getDrawable(R.mipmap.ic_weixinzhifu);
            wechatIconDrawable.setBounds(0, 0, wechatIconDrawable.getMinimumWidth(), wechatIconDrawable.getMinimumHeight());
        }

        // The drawable in alipayCheckDrawable always marks the chosen row and wechatCheckDrawable
        // the other one. Picking WeChat therefore swaps them between the two rows.
        if (payType == 1) {
            tvAlipay.setCompoundDrawables(alipayIconDrawable, null, alipayCheckDrawable, null);
            tvWechat.setCompoundDrawables(wechatIconDrawable, null, wechatCheckDrawable, null);
        } else {
            tvWechat.setCompoundDrawables(wechatIconDrawable, null, alipayCheckDrawable, null);
            tvAlipay.setCompoundDrawables(alipayIconDrawable, null, wechatCheckDrawable, null);
        }
    }

    /**
     * Handles the result of the agreement download. Success stores the file path and opens the
     * preview; failure shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(PdfDownloadEvent event) {
        if (event != null && !TextUtils.isEmpty(event.status)) {
            if (event.status.equals("true")) {
                // Stored first because previewAgreement checks this field, not its argument.
                pdfPath = event.filePath;
                File file = new File(pdfPath);
                LogUtil.log("kds", "文件是否存在：" + file.exists());
                LogUtil.log("kds", "文件length：" + file.length());
                previewAgreement(event.filePath);
            } else {
                ToastUtil.show("pdf文件下载失败");
            }
        }
    }

    /**
     * 保留两位小数格式化
     */
    public String formatMoney(double n) {
        // No grouping separator is used, so 1234.5 becomes "1234.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(n);
    }

    public IWXAPI api;
    /**
     * 1 for Alipay and 2 for WeChat, as set through updatePayTypeUi.
     */
    public int payType;
    public String pdfPath;

    /**
     * An empty pdfPath reruns loadData, meaning the permission check, contract load and download
     * start again. Otherwise the file at path opens in ProtocolPreviewActivity under
     * agreementName.
     */
    public final void previewAgreement(String path) {//协议预览
        if (TextUtils.isEmpty(pdfPath)) {//重新下载pdf文件
            loadData();
        } else {//打开pdf预览
            ProtocolPreviewActivity.start3(this, agreementName, path, 1, false);
        }
    }
}
