/*
 * Shows the current maintenance-fee bill and lets the user sign for it or pay it through Alipay or
 * WeChat. loadData fills payBean and the screen, and loadAccount fills accountBean. The payment
 * dialog opens only after requestPayDialogInfo returns. Confirming runs startWechatPay, then
 * cancelByGuid, then createPayOrder, which stores serialNumber and passes the pay body to Alipay
 * or WeChat. Both result paths, the Alipay handler and the RefreshEvent subscriber, lead to
 * queryPayResult. The shared fields payType, payFlag and serialNumber are written by earlier steps
 * and read by later ones.
 */
package com.obbetia.tenant.ui.power.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityBacklogPayBinding;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.modelbean.WechatOrderBean;
import com.obbetia.tenant.http.modelbean.WechatPayInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;
import com.obbetia.tenant.ui.power.bean.BacklogPayBean;
import com.obbetia.tenant.ui.power.bean.PayInfoResultBean;
import com.obbetia.tenant.ui.widget.BacklogPayDialog;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlipayResult;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.ActivityNavigator;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 运维费支付
 */
public class BacklogPayActivity extends BaseBindingActivity<ActivityBacklogPayBinding> {

    /**
     * Created in initView and used by the account-info title button to show accountBean; onDestroy
     * dismisses it and sets it to null.
     */
    public ConfirmDialog infoDialog;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The BaseDialog is dismissed for every message, before the result is examined.
            if (dialog != null) {
                dialog.dismiss();
            }
            switch (msg.what) {
                case 1:
                    // msg.obj holds the map returned by PayTask.payV2. Only what == 1 is ever
                    // posted, and any other value is ignored.
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    LogUtil.info("【支付宝支付结果】：", resultStatus + "-------" + resultInfo);
                    // TextUtils.equals tolerates a null status. Any status other than "9000" only
                    // shows the failure toast, while "9000" asks the server for the final state
                    // through serialNumber.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryPayResult();
                    } else {
                        ToastUtil.show("支付失败");
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Holds the result dialog that queryPayResult shows. It is null after onDestroy, and every use
     * checks for that.
     */
    public BaseDialog dialog;
    /**
     * Replaced with a new instance on each showPayDialog call.
     */
    public BacklogPayDialog payDialog;
    /**
     * Set only by loadData. Most actions read its guid, bizId or devopsAmount.
     */
    public BacklogPayBean payBean;
    /**
     * Set only when loadAccount succeeds, so a failed reload keeps the previous value.
     */
    public BacklogAccountBean accountBean;
    /**
     * Copied from the flag returned by requestPayDialogInfo and passed to the dialog through
     * setPaying.
     */
    public boolean payFlag;
    //支付方式:1支付宝 2微信
    public int payType;
    //支付流水号，用于查询支付状态
    public String serialNumber;

    /**
     * Opens the page without passing any extras.
     */
    public static void start4(Activity activity){
        ActivityNavigator.start(activity,BacklogPayActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backlog_pay;
    }

    @Override
    public boolean useLoadSir() {
        return false;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
        binding.titleLayout.setTitle("运维费支付");
        binding.titleLayout.setLeftClickListener(v -> finish());
        binding.titleLayout.getBinding().tvCommonTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titleLayout.setRightButton("账户信息", v -> {
            // loadAccount runs asynchronously, so the dialog below still receives the current
            // accountBean, which may be null on this click.
            if (accountBean == null) {
                loadAccount();
            }

            if (infoDialog != null) {
                infoDialog.showAccountDialog("账户信息", "", accountBean, v1 -> {
                    infoDialog.dismiss();
                });
            }
        });

        infoDialog = new ConfirmDialog(this);
        dialog = new BaseDialog(this);

        binding.refreshLayout.setEnableLoadMore(false);
        // finishRefresh is called before the requests are sent, so the refresh indicator does not
        // wait for loadData or loadAccount to finish.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh();
            loadData();
            loadAccount();
        });

        binding.submitButton.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }

            // Fast repeated clicks are dropped before the signing request is sent.
            openSignUrl();
        });

        binding.cancelButton.setOnClickListener(v -> {
            // Both beans are required because requestPayDialogInfo reads payBean.bizId and
            // showPayDialog reads payBean.devopsAmount and accountBean.
            if (payBean == null || accountBean == null) {
                return;
            }

            if (ClickUtil.isFastClick()) {
                return;
            }

            requestPayDialogInfo();
        });

        // Only the account is requested here; the bill itself comes from loadData.
        loadAccount();
    }

    @Override
    public void onDestroy() {
        // Setting both dialogs to null lets late network callbacks and the Alipay handler skip
        // them through their null checks.
        super.onDestroy();
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        infoDialog = null;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Requests a signing URL for the bill's guid and opens SSQSignUrlActivity with that URL, the
     * constant 2 and the same guid. A failed response or an empty URL leaves the page unchanged.
     */
    public final void openSignUrl() {
        if (payBean == null) {
            return;
        }

        TenantRepository.create().getSignUrlByGuid(payBean.guid)
                .subscribe(new HttpSubscriber<BaseBeans<SignUrlBean>>(this, false) {
                    @Override
                    public void onNext(BaseBeans<SignUrlBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            SignUrlBean data = response.getData();

                            if (!TextUtils.isEmpty(data.url)) {
                                SSQSignUrlActivity.launch(BacklogPayActivity.this, data
                                        .url, 2, payBean.guid);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike loadData, this requires ResponseChecker.isSuccess as well as non-null data before
     * replacing accountBean.
     */
    public final void loadAccount() {
        TenantRepository.create().getBacklogAccount()
                .subscribe(new HttpSubscriber<BaseBeans<BacklogAccountBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<BacklogAccountBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            accountBean = response.getData();
                        }
                    }
                });
    }

    /**
     * Calls getWechatPay with the bill's bizId and 2, but only the returned flag is used. The
     * payment dialog opens only after a successful response with data.
     */
    public final void requestPayDialogInfo() {
        TenantRepository.create().getWechatPay(payBean.bizId, 2)
                .subscribe(new HttpSubscriber<BaseBeans<WechatPayInfoBean>>(this, false) {
                    @Override
                    public void onNext(BaseBeans<WechatPayInfoBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            WechatPayInfoBean data = response.getData();
                            payFlag = data.flag;
                            showPayDialog();
                        }
                    }
                });
    }

    /**
     * Builds a new dialog each time. The listener receives 1 or 2 to choose Alipay or WeChat, 3 to
     * confirm and 4 to cancel.
     */
    public final void showPayDialog() {
        payDialog = new BacklogPayDialog(this);
        payDialog.setAmount("您需要给示例公司支付【每期运维费】" + payBean.devopsAmount + "元");
        payDialog.setAccount(accountBean);
        payDialog.setPaying(payFlag);
        payDialog.setOnBtnClickListener(type -> {
            switch (type) {
                case 1:
                    // 支付宝
                    payType = 1;
                    break;
                case 2:
                    // 微信
                    payType = 2;
                    break;
                case 3:
                    // 确定支付
                    if (payType == 0) {
                        ToastUtil.show("请先选择支付方式");
                        return;
                    }

                    // The dialog is dismissed before the fast-click check, so it closes even when
                    // the click is dropped and no payment starts.
                    payDialog.dismiss();
                    if (!ClickUtil.isFastClick()) {
                        startWechatPay();
                    }
                    break;
                case 4:
                    // 取消支付
                    payDialog.dismiss();

                    // As with confirm, a fast click closes the dialog without sending the cancel
                    // request.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    cancelPay();
                    break;
                default:
                    break;
            }
        });
        payDialog.show();
    }

    public final void cancelPay() {
        // Uses cancelPayment with the same bizId. Success is shown only when the returned status is
        // 1, and the page then reloads.
        TenantRepository.create().cancelPayment(payBean.bizId, 2)
                .subscribe(new HttpSubscriber<BaseBeans<PayInfoResultBean>>(this, false) {
                    @Override
                    public void onNext(BaseBeans<PayInfoResultBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            PayInfoResultBean data = response.getData();
                            if (data.status == 1) {
                                ToastUtil.show("取消成功");
                                loadData();
                            }
                        }
                    }
                });
    }

    /**
     * Runs for both pay types. The WeChat client checks apply only when payType is 2, so Alipay
     * goes straight to cancelByGuid.
     */
    public final void startWechatPay() {
        if (payBean == null) {
            return;
        }

        if (payType == 2) {
            // 微信支付
            IWXAPI api;
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // The app is registered with the SDK before the install and version queries below.
            api.registerApp("YOUR_WECHAT_APP_ID");
            //判断是否安装微信客户端
            if (!api.isWXAppInstalled()) {
                ToastUtil.show("没有安装微信");
                return;
            }
            //判断微信版本是否支持支付功能
            int wxSdkVersion = api.getWXAppSupportAPI();
            // A client whose supported API level is below Build.PAY_SUPPORTED_SDK_INT stops the
            // flow before any server call.
            if (wxSdkVersion < Build.PAY_SUPPORTED_SDK_INT) {
                ToastUtil.show("微信版本过低，无法支付");
                return;
            }
        }

        // cancelByGuid is sent first, and a new order is created only if it succeeds; a failure
        // ends the flow silently.
        TenantRepository.create().cancelByGuid(payBean.guid)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this, false) {
                    @Override
                    public void onNext(BaseBeans<Object> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            createPayOrder();
                        }
                    }
                });
    }

    /**
     * Requests a pay body for the bill's bizId with the chosen payType and the constant 2.
     * serialNumber is stored even when the pay body is empty, and in that case nothing is
     * launched.
     */
    public final void createPayOrder() {
        TenantRepository.create().getWepPayInfoBySeria(payBean.bizId, payType, 2)
                .subscribe(new HttpSubscriber<BaseBeans<WechatPayInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<WechatPayInfoBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            WechatPayInfoBean data = response.getData();
                            String payBody = data.payBody;
                            serialNumber = data.serialNumber;

                            if (!TextUtils.isEmpty(payBody)) {
                                if (payType == 1) {
                                    // 支付宝支付
                                    payWithAlipay(payBody);
                                } else if (payType == 2) {
                                    // 微信支付
                                    WechatOrderBean wechat = new Gson().fromJson(payBody, WechatOrderBean.class);
                                    launchWechatPay(wechat);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Repeats the client checks of startWechatPay because the order is created asynchronously in
     * between. It copies the server's order fields into a PayReq with the fixed package value
     * "Sign=WXPay" and sends it without waiting for an outcome; the result reaches
     * wechatPaySuccess as a RefreshEvent.
     */
    public final void launchWechatPay(WechatOrderBean payInf) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        //判断是否安装微信客户端
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("没有安装微信");
            return;
        }
        //判断微信版本是否支持支付功能
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion < Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtil.show("微信版本过低，无法支付");
            return;
        }

        PayReq req = new PayReq();
        req.appId = payInf.getAppId();
        req.partnerId = payInf.getPartnerId();
        req.prepayId = payInf.getPrepayId();
        req.nonceStr = payInf.getNonceStr();
        req.timeStamp = payInf.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = payInf.getSign();
        api.sendReq(req);
    }

    public final void payWithAlipay(String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map goes to the handler as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Confirms a payment through serialNumber. A paid status shows the result dialog and reloads
     * the bill.
     */
    public final void queryPayResult() {
        if (TextUtils.isEmpty(serialNumber)) {
            return;
        }
        TenantRepository.create().getPayInfoBySerial(serialNumber)
                .subscribe(new HttpSubscriber<BaseBeans<PayInfoResultBean>>() {
                    @Override
                    public void onNext(BaseBeans<PayInfoResultBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            PayInfoResultBean data = response.getData();
                            // Only status 1 is treated as paid. Any other status gives no
                            // feedback. The result dialog is skipped if onDestroy has already
                            // cleared it.
                            if (data.status == 1) {
                                // 支付成功
                                if (dialog != null) {
                                    dialog.showPasswordResult(1);
                                }
                                loadData();
                            }

                        }
                    }
                });
    }

    /**
     * The two checks are independent, so one event can both query the payment and reload the bill.
     * paySuccess must equal "true" exactly, including case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(RefreshEvent event) {
        // 支付成功刷新
        if (event != null && !TextUtils.isEmpty(event.paySuccess) && event.paySuccess.equals("true")) {
            queryPayResult();
        }
        if (event != null && !TextUtils.isEmpty(event.needRefresh)) {
            loadData();
        }
    }

    /**
     * Unlike the other requests, this one checks only for a non-null response and data, not
     * ResponseChecker.isSuccess.
     */
    @Override
    public void loadData() {
        TenantRepository.create().getBacklogPay()
                .subscribe(new HttpSubscriber<BaseBeans<BacklogPayBean>>() {
                    @Override
                    public void onNext(BaseBeans<BacklogPayBean> response) {
                        if (response != null && response.getData() != null) {
                            payBean = response.getData();
                            SpanUtil.builder()
                                    .append("电站容量： " + payBean.designInstalledKw + "kW")
                                    .appendColorOfLastIgnoreCase("电站容量： ", 0xff666666)
                                    .applyTo(binding.timeText);

                            SpanUtil.builder()
                                    .append("本期运维费： " + payBean.devopsAmount + "元")
                                    .appendColorOfLastIgnoreCase("本期运维费： ", 0xff666666)
                                    .applyTo(binding.amountText);
                            String date = payBean.devopsStartDate + "--" + payBean.devopsEndDate;
                            binding.hintText.setText(date);
                            binding.confirmButton.setText(payBean.devopsPaymentStatusName);
                            // Status 4 selects the payed_status_bg colour, and every other status
                            // selects confirm_status_bg.
                            binding.confirmButton.setBackground(ResourcesCompat.getDrawable(getResources(), payBean.devopsPaymentStatus == 4 ? R.color.payed_status_bg : R.color.confirm_status_bg, null));
                            // The remark text shows only at status 30.
                            binding.remarkText.setVisibility(payBean.devopsPaymentStatus == 30 ? View.VISIBLE : View.GONE);
                            // The content area is hidden for statuses 30, 40, 50 and 51 and shown
                            // for all others.
                            binding.contentLayout.setVisibility(payBean.devopsPaymentStatus == 30 || payBean.devopsPaymentStatus == 40 || payBean.devopsPaymentStatus == 50 || payBean.devopsPaymentStatus == 51 ? View.GONE : View.VISIBLE);
                            // Status 1 or below gets the second note, and anything above 1 gets
                            // the first-period formula. For example, status 4 shows the formula
                            // text and status 1 shows the yearly-rate text.
                            binding.nameText.setText(payBean.devopsPaymentStatus > 1 ? "注：首期运维费=（约定日之后至当年12月30日天数/当年整年天数+1）*0.06*装机容量" : "注：运维费用为0.06元/w/年。如继续运维请点击支付运维费，并于今年12月20日前支付完毕，否则请点击终止运维");
                        }
                    }
                });
    }
}
