/*
 * Runs the early-settlement backlog screen as three steps picked by signBean.housePoint: confirm
 * the amounts and whether to end devops, sign a contract through a signing URL, then pay with
 * Alipay or WeChat. loadData fetches signBean and rebuilds the visible step, and every successful
 * server action calls loadData again so the screen follows the server's progress. The bottom
 * hintText button acts according to signMode. The payment path is fetchPayFlag, then
 * showPayDialog, then startWechatPay, which hands off to startAlipay or invokeWechatPay; the
 * outcome reaches checkPayResult through payHandler or a RefreshEvent. The screen's fields hold
 * the state these calls share: signBean, accountBean, terminateChoice, payType, serialNumber and
 * payFlag.
 */
package com.obbetia.tenant.ui.power.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.obbetia.tenant.R;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.databinding.ActivityBacklogSignBinding;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.modelbean.WechatOrderBean;
import com.obbetia.tenant.http.modelbean.WechatPayInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;
import com.obbetia.tenant.ui.power.bean.BacklogSignBean;
import com.obbetia.tenant.ui.power.bean.PayInfoResultBean;
import com.obbetia.tenant.ui.widget.BacklogPayDialog;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;
import unnamed.AlipayResult;

/**
 * Most network calls pass the activity into HttpSubscriber, and each response only updates the
 * fields and views below after a success check.
 */
public class BacklogSignActivity extends BaseBindingActivity<ActivityBacklogSignBinding> {
    //提前结清待办页面
    public int payType;// 1支付宝 2微信
    // 底部按钮模式 1:确认信息 2:确认支付
    public int signMode = 1;
    /**
     * Null until the first successful loadData. openSignUrl, startWechatPay, confirmSign and the
     * other server actions read guid or bizId from it without their own null check, so they depend
     * on their buttons only being reachable after it is loaded.
     */
    public BacklogSignBean signBean;
    /**
     * Read from the launch intent with a default of 0. In step 3 the last progress icon is green
     * only when this equals 2.
     */
    public int devopsContractStatus;
    /**
     * Set from the pay-info response in startWechatPay before the payment app opens.
     * checkPayResult does nothing while it is empty.
     */
    public String serialNumber;
    /**
     * Created in initView, replaced lazily in checkPayResult if it is null, and released in
     * onDestroy.
     */
    public BaseDialog baseDialog;
    public ConfirmDialog tipDialog;
    // 是否终止运维的选择，0 为未选择
    public int terminateChoice = 0;
    /**
     * Rebuilt on every showPayDialog call, so each open starts from fresh amount, account and
     * paying state.
     */
    public BacklogPayDialog payDialog;
    /**
     * Filled only by loadAccount. In step 3 the hint button returns silently while this is null.
     */
    public BacklogAccountBean accountBean;
    /**
     * Taken from the flag in the getWechatPay response and passed to the dialog's setPaying before
     * it is shown.
     */
    public boolean payFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backlog_sign;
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
        // The title button colour is set directly because the shared title layout would otherwise
        // keep its default text colour.
        binding.titleLayout.setTitle("提前结清待办");
        binding.titleLayout.setLeftClickListener(view -> finish());
        binding.titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.text_333));
        // The "更多" button opens a two-option dialog. The first option shows account info and the
        // second re-edits the backlog; both handlers use the dialogs created further down in
        // initView, which exist by the time a user can tap.
        binding.titleLayout.setRightButton("更多", v -> {
            baseDialog.showSecondChoices(v2 -> {
                baseDialog.dismiss();
                // loadAccount is asynchronous, so accountBean is only replaced when its response
                // arrives, not before the account dialog below is shown.
                if (accountBean == null) {
                    loadAccount();
                }
                if (tipDialog != null) {
                    tipDialog.showAccountDialog("账户信息", "", accountBean, v22 -> tipDialog.dismiss());
                }
            }, v1 -> {
                if (signBean == null) {
                    return;
                }
                // Status 30 is the state this toast calls already paid; the same value also
                // colours the payment status green and hides the pay button in step 3.
                if (signBean.cwPaymentStatus == 30) {
                    ToastUtil.show("您已完成支付，不可重新编辑提前结清待办事项");
                    return;
                }
                baseDialog.dismiss();
                // Confirming calls confirmTerminate, which on success reloads the backlog. The
                // second null check covers signBean being cleared between opening the dialog and
                // confirming it.
                tipDialog.showFourFieldDialog("提示",
                        "注：重新编辑后会回退至信息确认，重新开始提前结清待办。已签署的合同同时作废", "取消", "确认", v11 -> {
                            if (signBean == null) {
                                return;
                            }
                            tipDialog.dismiss();
                            confirmTerminate();
                        });
            });
        });

        // The extra is only read here; the default of 0 applies when start was not used or the key
        // is absent.
        devopsContractStatus = getIntent().getIntExtra("devopsContractStatus", 0);
        baseDialog = new BaseDialog(this);
        tipDialog = new ConfirmDialog(this);

        // Refresh ends the spinner immediately and then reloads both the backlog and the account
        // in parallel, without waiting for either response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh();
            loadData();
            loadAccount();
        });
        // The two choice buttons act as a radio pair: each tap sets terminateChoice and restyles
        // both, so exactly one looks selected.
        binding.firstSignLayout.firstChoiceText.setOnClickListener(view -> {
            terminateChoice = 1;
            updateButtonStyle(true, binding.firstSignLayout.firstChoiceText);
            updateButtonStyle(false, binding.firstSignLayout.secondChoiceText);
        });
        binding.firstSignLayout.secondChoiceText.setOnClickListener(view -> {
            terminateChoice = 2;
            updateButtonStyle(false, binding.firstSignLayout.firstChoiceText);
            updateButtonStyle(true, binding.firstSignLayout.secondChoiceText);
        });

        // Opens an information dialog explaining that signing status updates within minutes and
        // that pulling to refresh fetches it at once.
        binding.secondSignLayout.signTipText.setOnClickListener(v -> tipDialog.showTripleTextDialog("提示",
                "签署后5分钟内更新签署状态，下拉页面刷新可立即获取结果。",
                "我知道了", v1 -> tipDialog.dismiss()));

        // ClickUtil.isFastClick drops rapid repeat taps so one press cannot request several
        // signing URLs.
        binding.secondSignLayout.signButton.setOnClickListener(view -> {
            if (ClickUtil.isFastClick()) return;
            openSignUrl();
        });
        // One button with two jobs. In mode 2 it starts payment, but only once both signBean and
        // accountBean are loaded. In mode 1 it requires a termination choice and asks for
        // confirmation before calling confirmSign.
        binding.hintText.setOnClickListener(view -> {
            if (signMode == 2) {
                if (signBean == null || accountBean == null) return;
                if (ClickUtil.isFastClick()) return;
                fetchPayFlag();
            } else {
                if (terminateChoice == 0) {
                    ToastUtil.show("请选择是否终止运维");
                    return;
                }
                if (signBean == null) return;
                // Message for choice 1: the advance amount plus the household bail alone, with no
                // devops down payment.
                String msg1 = "您需要向远航支付【远航提前终止应付款】" + signBean.advanceAmount + "元，向星辉支付【租赁押金（" + signBean.householdBail + "元）】" + signBean.householdBail + "元，请核对无误后请点击【确定】";
                // Adds through BigDecimal built from the values' text, so decimals add exactly;
                // for example a bail of 1000.5 and a down payment of 200.25 give "1200.75" rather
                // than a binary floating-point result.
                String feeMsg =  new BigDecimal(signBean.householdBail + "").add(new BigDecimal(signBean.devopsDownPayment+"")).toString();
                String msg2 = "您需要向远航支付【远航提前终止应付款】" + signBean.advanceAmount + "元，向星辉支付【租赁押金（" + signBean.householdBail + "元）+ 首期运维费（" + signBean.devopsDownPayment + "元）】" + feeMsg + "元，请核对无误后请点击【确定】";
                // terminateChoice 1 shows msg1 and 2 shows msg2, so only choice 2 adds the devops
                // down payment to the total. The fast-click guard runs after dismiss, so a
                // rejected tap still closes the dialog.
                tipDialog.showFourFieldDialog("确认信息",
                        terminateChoice == 1 ? msg1 : msg2, "取消", "确认", v -> {
                            tipDialog.dismiss();
                            if (ClickUtil.isFastClick()) return;
                            confirmSign();
                        });
            }
        });
        // Loads account info as soon as the screen starts, so the "更多" dialog and the pay dialog
        // normally find it ready.
        loadAccount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        payDialog = null;
    }

    /**
     * The EventBus handler runs on the main thread. A payResult of "true" triggers checkPayResult,
     * and a non-empty refreshFlag reloads; one event can do both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.payResult)) {
            if (event.payResult.equals("true")) {
                // 支付成功，查询支付结果
                checkPayResult();
            }
        }
        if (event != null && !TextUtils.isEmpty(event.refreshFlag)) {
            loadData();
        }
    }

    @Override
    public void loadData() {
        // This subscriber gets no activity argument, unlike the action calls below. A null body or
        // null data leaves the current screen untouched.
        TenantRepository.create().getBacklogSign().subscribe(new HttpSubscriber<BaseBeans<BacklogSignBean>>() {
            @Override
            public void onNext(BaseBeans<BacklogSignBean> baseBeans) {
                if (baseBeans == null || baseBeans.getData() == null) {
                    return;
                }
                signBean = baseBeans.getData();
                // 按进度展示对应步骤
                switch (signBean.housePoint) {
                    case 0:
                    case 1:
                        binding.backIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.shareIcon.setImageResource(R.mipmap.backlog_icon_orange);
                        binding.closeIcon.setImageResource(R.mipmap.backlog_icon_orange);
                        binding.firstSignLayout.container.setVisibility(View.VISIBLE);
                        binding.secondSignLayout.container.setVisibility(View.GONE);
                        binding.thirdSignLayout.container.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.hintText.setText("确认信息");
                        signMode = 1;

                        // Text fields fall back to "-" when empty, while amounts are always
                        // prefixed with "¥", even if the value is null.
                        binding.firstSignLayout.advanceSettleMsgText.setText(!TextUtils.isEmpty(signBean.advanceSettleMsg) ? signBean.advanceSettleMsg : "-");
                        binding.firstSignLayout.applyDateText.setText(!TextUtils.isEmpty(signBean.applyDate) ? signBean.applyDate : "-");
                        binding.firstSignLayout.advanceAmountText.setText("¥" + signBean.advanceAmount);
                        binding.firstSignLayout.householdBailText.setText("¥" + signBean.householdBail);
                        binding.firstSignLayout.householdBailPaymentText.setText(!TextUtils.isEmpty(signBean.isHouseholdBailPaymentName) ? signBean.isHouseholdBailPaymentName : "-");
                        binding.firstSignLayout.installFeeText.setText("¥" + signBean.installFee);
                        binding.firstSignLayout.installFeePaymentText.setText(!TextUtils.isEmpty(signBean.isPaymentInstallFeeName) ? signBean.isPaymentInstallFeeName : "-");
                        binding.firstSignLayout.devopsDownPaymentText.setText("¥" + signBean.devopsDownPayment);
                        // isDevops 2 preselects choice 1 and any other value preselects choice 2,
                        // so a reload replaces a choice the user made by hand.
                        if (signBean.isDevops == 2) {
                            terminateChoice = 1;
                            updateButtonStyle(true, binding.firstSignLayout.firstChoiceText);
                            updateButtonStyle(false, binding.firstSignLayout.secondChoiceText);
                        } else {
                            terminateChoice = 2;
                            updateButtonStyle(false, binding.firstSignLayout.firstChoiceText);
                            updateButtonStyle(true, binding.firstSignLayout.secondChoiceText);
                        }
                        break;
                    case 2:
                        binding.backIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.shareIcon.setImageResource(R.mipmap.backlog_icon_gray);
                        binding.closeIcon.setImageResource(R.mipmap.backlog_icon_orange);
                        binding.firstSignLayout.container.setVisibility(View.GONE);
                        binding.secondSignLayout.container.setVisibility(View.VISIBLE);
                        binding.thirdSignLayout.container.setVisibility(View.GONE);
                        // Step 2 has no bottom button; progress comes from signButton and the
                        // later refresh.
                        binding.hintText.setVisibility(View.GONE);

                        binding.secondSignLayout.contractStatusText.setText(!TextUtils.isEmpty(signBean.contractStatusName) ? signBean.contractStatusName : "");
                        binding.secondSignLayout.advanceSettleMsgText.setText(!TextUtils.isEmpty(signBean.advanceSettleMsg) ? signBean.advanceSettleMsg : "-");
                        binding.secondSignLayout.cwAdvanceSettleMsgText.setText(!TextUtils.isEmpty(signBean.cwAdvanceSettleMsg) ? signBean.cwAdvanceSettleMsg : "-");
                        binding.secondSignLayout.applyDateText.setText(!TextUtils.isEmpty(signBean.applyDate) ? signBean.applyDate : "-");
                        binding.secondSignLayout.advanceAmountText.setText("¥" + signBean.advanceAmount);
                        binding.secondSignLayout.householdBailText.setText("¥" + signBean.householdBail);
                        binding.secondSignLayout.householdBailPaymentText.setText(!TextUtils.isEmpty(signBean.isHouseholdBailPaymentName) ? signBean.isHouseholdBailPaymentName : "-");
                        binding.secondSignLayout.installFeeText.setText("¥" + signBean.installFee);
                        binding.secondSignLayout.installFeePaymentText.setText(!TextUtils.isEmpty(signBean.isPaymentInstallFeeName) ? signBean.isPaymentInstallFeeName : "-");
                        // The down payment shows its real value only when isDevops is 1, otherwise
                        // "¥0", matching which confirmation message added it.
                        binding.secondSignLayout.devopsDownPaymentText.setText("¥" + (signBean.isDevops == 1 ? signBean.devopsDownPayment : "0"));
                        binding.secondSignLayout.cwPaymentAmountText.setText("¥" + signBean.cwPaymentAmount);
                        break;
                    case 3:
                        binding.backIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.shareIcon.setImageResource(R.mipmap.backlog_icon_green);
                        // Only the last icon depends on the launch extra; the first two are always
                        // green at this step.
                        binding.closeIcon.setImageResource(devopsContractStatus == 2 ? R.mipmap.backlog_icon_green : R.mipmap.backlog_icon_gray);
                        binding.firstSignLayout.container.setVisibility(View.GONE);
                        binding.secondSignLayout.container.setVisibility(View.GONE);
                        binding.thirdSignLayout.container.setVisibility(View.VISIBLE);
                        binding.hintText.setText("确认支付");
                        // The pay button is hidden for payment statuses 30, 40, 50 and 51 and
                        // shown for any other value.
                        binding.hintText.setVisibility(signBean.cwPaymentStatus == 30 ||
                                signBean.cwPaymentStatus == 40 ||
                                signBean.cwPaymentStatus == 50 ||
                                signBean.cwPaymentStatus == 51 ? View.GONE : View.VISIBLE);
                        signMode = 2;
                        // Renders the amount in two sizes, the "¥" sign at 14 and the amount at
                        // 26.
                        SpanUtil.builder()
                                .appendSize("¥", 14)
                                .appendSize(signBean.cwPaymentAmount, 26)
                                .applyTo(binding.thirdSignLayout.payAmountText);
                        // settleStatus 2 gives a green badge and anything else red;
                        // cwPaymentStatus 30 gives green and anything else orange.
                        binding.thirdSignLayout.settleStatusText.setBackground(ResourcesCompat.getDrawable(getResources(),
                                signBean.settleStatus == 2 ? R.color.state_green : R.color.state_red, null));
                        binding.thirdSignLayout.settleStatusText.setText(!TextUtils.isEmpty(signBean.settleStatusName) ? signBean.settleStatusName : "-");
                        binding.thirdSignLayout.cwPaymentStatusText.setBackground(ResourcesCompat.getDrawable(getResources(),
                                signBean.cwPaymentStatus == 30 ? R.color.state_green : R.color.state_orange, null));
                        binding.thirdSignLayout.cwPaymentStatusText.setText(!TextUtils.isEmpty(signBean.cwPaymentStatusName) ? signBean.cwPaymentStatusName : "-");
                        binding.thirdSignLayout.advanceSettleMsgText.setText(!TextUtils.isEmpty(signBean.advanceSettleMsg) ? signBean.advanceSettleMsg : "-");
                        binding.thirdSignLayout.cwAdvanceSettleMsgText.setText(!TextUtils.isEmpty(signBean.cwAdvanceSettleMsg) ? signBean.cwAdvanceSettleMsg : "-");
                        binding.thirdSignLayout.applyDateText.setText(!TextUtils.isEmpty(signBean.applyDate) ? signBean.applyDate : "-");
                        binding.thirdSignLayout.advanceAmountText.setText("¥" + signBean.advanceAmount);
                        binding.thirdSignLayout.householdBailText.setText("¥" + signBean.householdBail);
                        binding.thirdSignLayout.householdBailPaymentText.setText(!TextUtils.isEmpty(signBean.isHouseholdBailPaymentName) ? signBean.isHouseholdBailPaymentName : "-");
                        binding.thirdSignLayout.installFeeText.setText("¥" + signBean.installFee);
                        binding.thirdSignLayout.installFeePaymentText.setText(!TextUtils.isEmpty(signBean.isPaymentInstallFeeName) ? signBean.isPaymentInstallFeeName : "-");
                        binding.thirdSignLayout.devopsDownPaymentText.setText("¥" + (signBean.isDevops == 1 ? signBean.devopsDownPayment : "0"));
                        binding.thirdSignLayout.cwPaymentAmountText.setText("¥" + signBean.cwPaymentAmount);
                        // settleStatus 3 closes the screen, but only after all step-3 views have
                        // been filled.
                        if (signBean.settleStatus == 3) {
                            finish();
                        }
                        break;
                    default:
                        binding.backIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.shareIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.closeIcon.setImageResource(R.mipmap.backlog_icon_green);
                        binding.firstSignLayout.container.setVisibility(View.GONE);
                        binding.secondSignLayout.container.setVisibility(View.GONE);
                        binding.thirdSignLayout.container.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * goes back to payHandler as a message with what = 1, and the true argument to payV2 is passed
     * unchanged.
     */
    public final void startAlipay(String bodyInfo) {
        //异步处理
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(bodyInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (baseDialog != null) baseDialog.dismiss();
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.log("【支付宝支付结果】：", resultStatus + "-------" + resultInfo);

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    checkPayResult();
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }
    };

    /**
     * Looks up the payment by serialNumber, so it only works after startWechatPay stored one.
     * Status 1 shows the result dialog and reloads; any other status, or a failed call, changes
     * nothing.
     */
    public final void checkPayResult() {
        if (TextUtils.isEmpty(serialNumber)) {
            return;
        }
        TenantRepository.create().getPayInfoBySerial(serialNumber).subscribe(new HttpSubscriber<BaseBeans<PayInfoResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<PayInfoResultBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                if (baseBeans.getData().status == 1) {
                    // baseDialog is null after onDestroy, so it is rebuilt here before the result
                    // dialog is shown.
                    if (baseDialog == null) baseDialog = new BaseDialog(BacklogSignActivity.this);
                    baseDialog.showPasswordResult(1);
                    loadData();
                }
            }
        });
    }

    /**
     * For WeChat (payType 2) this checks that WeChat is installed and that its reported API level
     * is at least the constant below before asking the server for anything; Alipay skips the
     * checks. It then requests a pay body for bizId and payType and branches on payType.
     */
    public final void startWechatPay() {
        if (payType == 2) {
            final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                ToastUtil.show("没有安装微信");
                return;
            }
            int wxSdkVersion = api.getWXAppSupportAPI();
            if (!(wxSdkVersion >= 570425345)) {
                ToastUtil.show("微信版本过低，无法支付");
                return;
            }
        }
        // The app id passed to WXAPIFactory and registerApp must match the one the server signs
        // orders for.
        TenantRepository.create().getWepPayInfoBySeria(signBean.bizId, payType, 1).subscribe(new HttpSubscriber<BaseBeans<WechatPayInfoBean>>(this, false) {
            @Override
            public void onNext(BaseBeans<WechatPayInfoBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                String body = baseBeans.getData().payBody;
                // serialNumber is stored before branching, even if the body turns out empty, so a
                // later event or Alipay result can be checked against this order.
                serialNumber = baseBeans.getData().serialNumber;
                if (!TextUtils.isEmpty(body)) {
                    if (payType == 1) {
                        startAlipay(body);
                    } else if (payType == 2) {
                        Gson gson = new Gson();
                        // For WeChat the body is a JSON order that Gson parses into
                        // WechatOrderBean; for Alipay the same string goes to PayTask unchanged.
                        WechatOrderBean wxOrderBean = gson.fromJson(body, WechatOrderBean.class);
                        invokeWechatPay(wxOrderBean);
                    }
                }
            }
        });
    }

    /**
     * Repeats the install and API-level checks because it can be called directly. It copies the
     * server-signed order fields into a PayReq; the result of sendReq is not checked here, and the
     * payment outcome is not handled in this method.
     */
    public final void invokeWechatPay(WechatOrderBean wxOrderBean) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show("没有安装微信");
            return;
        }
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        if (!(wxSdkVersion >= 570425345)) {
            ToastUtil.show("微信版本过低，无法支付");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxOrderBean.getAppId();
        req.partnerId = wxOrderBean.getPartnerId();
        req.prepayId = wxOrderBean.getPrepayId();
        req.nonceStr = wxOrderBean.getNonceStr();
        req.timeStamp = wxOrderBean.getTimeStamp();
        // This method always sets the fixed package value "Sign=WXPay" instead of taking it from
        // the order.
        req.packageValue = "Sign=WXPay";
        req.sign = wxOrderBean.getSign();
        wxApi.sendReq(req);
    }

    /**
     * Requests a signing URL for signBean.guid and, only when it is non-empty, opens it in
     * SSQSignUrlActivity with 1 and the guid. Signing status is picked up later by refresh, as the
     * sign tip explains.
     */
    public final void openSignUrl() {
        TenantRepository.create().getOrderSignUrl(signBean.guid).subscribe(new HttpSubscriber<BaseBeans<SignUrlBean>>(this, false) {
            @Override
            public void onNext(BaseBeans<SignUrlBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                SignUrlBean bean = baseBeans.getData();
                if (!TextUtils.isEmpty(bean.url)) {
                    SSQSignUrlActivity.launch(BacklogSignActivity.this, bean.url, 1, signBean.guid);
                }
            }
        });
    }

    /**
     * Fetches whether a payment is already in progress and only then opens the pay dialog; a
     * failed request shows no dialog.
     */
    public final void fetchPayFlag() {
        TenantRepository.create().getWechatPay(signBean.bizId, 1).subscribe(new HttpSubscriber<BaseBeans<WechatPayInfoBean>>(this, false) {
            @Override
            public void onNext(BaseBeans<WechatPayInfoBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                payFlag = baseBeans.getData().flag;
                showPayDialog();
            }
        });
    }

    /**
     * Sends the guid and terminateChoice (1 or 2) to closeDevops. On success it shows a toast and
     * reloads, so the screen moves to whatever step the server returns.
     */
    public final void confirmSign() {
        TenantRepository.create().closeDevops(signBean.guid, terminateChoice).subscribe(new HttpSubscriber<BaseBeans<Object>>(this, false) {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if (ResponseChecker.isSuccess(baseBeans)) {
                    ToastUtil.show("确认成功");
                    loadData();
                }
            }
        });
    }

    /**
     * Called from the re-edit confirmation. Sends only the guid to confirmByGuid and reloads on
     * success, the same way confirmSign does.
     */
    public final void confirmTerminate() {
        TenantRepository.create().confirmByGuid(signBean.guid).subscribe(new HttpSubscriber<BaseBeans<Object>>(this, false) {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if (ResponseChecker.isSuccess(baseBeans)) {
                    ToastUtil.show("确认成功");
                    loadData();
                }
            }
        });
    }

    /**
     * Despite its name it calls cancelPayment for bizId. Status 1 shows "取消成功" and reloads; other
     * statuses give no feedback.
     */
    public final void queryPayStatus() {
        TenantRepository.create().cancelPayment(signBean.bizId, 1).subscribe(new HttpSubscriber<BaseBeans<PayInfoResultBean>>(this, false) {
            @Override
            public void onNext(BaseBeans<PayInfoResultBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                PayInfoResultBean bean = baseBeans.getData();
                if (bean.status == 1) {
                    ToastUtil.show("取消成功");
                    loadData();
                }
            }
        });
    }

    /**
     * Stores account info for the "更多" dialog and the pay dialog; a failed response keeps the
     * previous value.
     */
    public final void loadAccount() {
        TenantRepository.create().getBacklogAccount().subscribe(new HttpSubscriber<BaseBeans<BacklogAccountBean>>(this) {
            @Override
            public void onNext(BaseBeans<BacklogAccountBean> baseBeans) {
                if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) return;
                accountBean = baseBeans.getData();
            }
        });
    }

    /**
     * Launch helper. It puts devopsContractStatus under the same key that initView reads.
     */
    public static void start(Activity activity, int devopsContractStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("devopsContractStatus", devopsContractStatus);
        ActivityNavigator.start(activity, BacklogSignActivity.class, bundle);
    }

    /**
     * A true flag applies the selected background and text colour; false applies the unselected
     * ones.
     */
    public final void updateButtonStyle(boolean flag, TextView tv) {
        tv.setBackground(ResourcesCompat.getDrawable(getResources(), flag ? R.drawable.bg_send_code_counting : R.drawable.button_unselected_bg, null));
        tv.setTextColor(getResources().getColor(flag ? R.color.text_on_selected : R.color.text_333));
    }

    /**
     * The dialog's listener receives type 1 or 2 to pick a method, 3 to pay with the picked method
     * and 4 to call queryPayStatus. Other values are ignored, and payType stays set across dialog
     * reopens.
     */
    public final void showPayDialog() {
        payDialog = new BacklogPayDialog(this);
        payDialog.setAmount("您需要给星辉支付" + signBean.cwAdvanceSettleMsg);
        payDialog.setAccount(accountBean);
        payDialog.setPaying(payFlag);
        payDialog.setOnBtnClickListener(type -> {
            switch (type) {
                case 1:
                    payType = 1;
                    break;
                case 2:
                    payType = 2;
                    break;
                case 3:
                    if (payType == 0) {
                        ToastUtil.show("请先选择支付方式");
                        return;
                    }
                    payDialog.dismiss();
                    if (ClickUtil.isFastClick()) return;
                    startWechatPay();
                    break;
                case 4:
                    payDialog.dismiss();
                    if (ClickUtil.isFastClick()) return;
                    queryPayStatus();
                    break;
            }
        });
        payDialog.show();
    }
}
