/*
 * Shows the signed-in user's bank accounts, ID card details and, for user type 1, a list of
 * account operations. Full account numbers are gated by a verification chain: a tap first shows an
 * SMS-code dialog. Its "get code" action asks the server whether a code is still valid, then shows
 * a picture captcha, then sends the SMS and starts a countdown. Entering the SMS code calls
 * verifyAccount, which stores both numbers and switches viewMode so later taps open the account
 * dialog directly. Requests are fired independently from loadData, and EventBus refresh events
 * reload the bank or ID card section.
 */
package com.obbetia.tenant.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityMyAccountNewBinding;
import com.obbetia.tenant.http.modelbean.MyAccountBean;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.UserCardInoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.adapter.MyAccountAdapter;
import com.obbetia.tenant.ui.insurance.model.PicInfo;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.ClickUtil;
import unnamed.BitmapUtil;
import unnamed.ConfirmDialog;
import unnamed.CryptoUtils;
import unnamed.AppConfig;
import unnamed.RefreshEvent;
import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;

public class MyAccountNewActivity extends BaseBindingActivity<ActivityMyAccountNewBinding> {
    /**
     * 1 means the full account numbers have not been fetched yet; loadAccountByCode sets it to 2
     * after a successful SMS check. Nothing here sets it back, so verification is needed once per
     * activity instance.
     */
    public int viewMode = 1;
    public List<MyAccountBean.MyAccountOperationBean> operationList = new ArrayList<>();

    /**
     * phone is the raw number sent in SendSMSBean, and maskedPhone is only shown in the SMS
     * prompt. settleAccount and secondAccount are filled only by loadAccountByCode, and the two ID
     * card paths only by loadIdCardInfo.
     */
    public String phone, maskedPhone, settleAccount, secondAccount, idCardFront, idCardBack;
    public MyAccountAdapter operationAdapter;
    public ConfirmDialog smsDialog = null;
    public ConfirmDialog accountDialog = null;
    /**
     * Latest bank info from loadBankInfo; its userAttribute decides the "from" extra passed to the
     * bank card screens.
     */
    public MyAccountBean account;
    /**
     * Latest captcha; its imgKey is sent together with the user's answer, so reloading the captcha
     * replaces the key that the next answer is checked against.
     */
    public PicCodeBean picCode;
    /**
     * Set from the station point response; it is read only by the add-bank-card visibility check
     * in loadBankInfo. For user type 1 loadStationPoint is never called, so it stays 0 and that
     * check always passes.
     */
    public int retryCount;
    /**
     * Replaced by a new countdown on each successful SMS send.
     */
    public SmsCountDownTimer codeTimer;
    public ConfirmDialog picCodeDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account_new;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("我的账户");
        binding.titleBar.tvSave.setVisibility(View.GONE);
        maskedPhone = phone = tokenManager.getString("user_phone");
        // The prompt uses the masked number, while the request still uses the raw phone.
        maskedPhone = CryptoUtils.maskPhone(phone);
        binding.refreshLayout.setEnableLoadMore(false);
        // finishRefresh is called right after the requests start, not when they finish, so the
        // spinner does not track the network calls.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            binding.refreshLayout.finishRefresh();
        });

        operationAdapter = new MyAccountAdapter(this);
        binding.rvOperations.setAdapter(operationAdapter);

        smsDialog = new ConfirmDialog(this);
        accountDialog = new ConfirmDialog(this);
        picCodeDialog = new ConfirmDialog(this);

        setClickListener();
    }

    @Override
    public void loadData() {
        // Type 1 users get the operation list, and all others get the station point that sets
        // retryCount. Both get bank and ID card info. If the bank response arrives before the
        // station response, the bank check uses the previous retryCount (0 on first load).
        if (getUserType() == 1) {
            loadOperations();
        } else {
            loadStationPoint();
        }

        loadBankInfo();
        loadIdCardInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed if showing and then nulled. Callbacks that arrive later
        // null-check these fields and do nothing.
        if (smsDialog != null && smsDialog.isShowing()) smsDialog.dismiss();
        smsDialog = null;
        if (accountDialog != null && accountDialog.isShowing()) accountDialog.dismiss();
        accountDialog = null;

        // Ends the countdown through onFinish and drops the reference.
        if(codeTimer!=null){
            codeTimer.onFinish();
            codeTimer=null;
        }

        if (picCodeDialog != null && picCodeDialog.isShowing()) picCodeDialog.dismiss();
        picCodeDialog = null;
    }

    /**
     * Runs on the main thread. Either refresh field reloads bank info and closes the account
     * dialog, whose numbers may now be stale. idCardFilled is only considered when both refresh
     * fields are empty. The stored full numbers and viewMode are not reset here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPoint(RefreshEvent event) {
        if (!TextUtils.isEmpty(event.needRefresh) || !TextUtils.isEmpty(event.refresh)) {
            loadBankInfo();
            if (accountDialog != null && accountDialog.isShowing()) accountDialog.dismiss();
        } else if (!TextUtils.isEmpty(event.idCardFilled)) {
            loadIdCardInfo();
        }
    }

    public final void loadOperations() {
        TenantRepository.create().getAccountOperations().subscribe(new HttpSubscriber<BaseBeans<List<MyAccountBean.MyAccountOperationBean>>>() {
            @Override
            public void onNext(BaseBeans<List<MyAccountBean.MyAccountOperationBean>> listBaseBeans) {
                // A failed response or an empty list hides the whole operations block. On success
                // the list is cleared and refilled, so repeated refreshes do not duplicate rows.
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                    operationList.clear();
                    operationList.addAll(listBaseBeans.getData());
                    operationAdapter.setData(operationList);
                    binding.llOperations.setVisibility(View.VISIBLE);
                } else {
                    binding.llOperations.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadBankInfo() {
        TenantRepository.create().getMyAccount().subscribe(new HttpSubscriber<BaseBeans<MyAccountBean>>() {
            @Override
            public void onNext(BaseBeans<MyAccountBean> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    MyAccountBean data = listBaseBeans.getData();
                    account = listBaseBeans.getData();
                    binding.tvSettleAccount.setText(TextUtils.isEmpty(data.settleBankAccount) ? "" : data.settleBankAccount);
                    binding.tvSecondAccount.setText(!TextUtils.isEmpty(data.secondBankAccount) ? data.secondBankAccount : "");

                    // Visibility tests for null while the text uses isEmpty, so an empty-string
                    // account keeps its row visible with blank text.
                    if (data.settleBankAccount == null) {
                        binding.llSettleAccount.setVisibility(View.GONE);
                        binding.tvAddBankCard.setVisibility(View.VISIBLE);
                        binding.llNoBankAccount.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSettleAccount.setVisibility(View.VISIBLE);
                        binding.tvAddBankCard.setVisibility(View.GONE);
                        binding.llNoBankAccount.setVisibility(View.GONE);
                    }
                    if (data.secondBankAccount == null) {
                        binding.llSecondAccount.setVisibility(View.GONE);
                    } else {
                        binding.llSecondAccount.setVisibility(View.VISIBLE);
                    }

                    // The add button is shown when either account is missing, as long as
                    // retryCount is at most 6. Above 6 this branch sets nothing, so the value set
                    // earlier stays. For example, with retryCount 7, settle present and second
                    // null, the button is set GONE and stays hidden. With settle null it was set
                    // VISIBLE and stays shown.
                    if (TextUtils.isEmpty(data.settleBankAccount) || TextUtils.isEmpty(data.secondBankAccount)) {
                        if (retryCount <= 6) binding.tvAddBankCard.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAddBankCard.setVisibility(View.GONE);
                    }

                } else {
                    // A failed response is shown as the no-account state.
                    binding.llSettleAccount.setVisibility(View.GONE);
                    binding.llSecondAccount.setVisibility(View.GONE);
                    binding.tvAddBankCard.setVisibility(View.VISIBLE);
                    binding.llNoBankAccount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void loadStationPoint() {
        TenantRepository.create().getStationPoints().subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>() {
            @Override
            public void onNext(BaseBeans<StationPointBean> station) {
                if (station != null) {
                    // Only code "SYS000000" updates retryCount; any other code leaves the previous
                    // value.
                    switch (station.code) {
                        case "SYS000000":
                            retryCount = station.getData().getOrder().getHouseholdPoint();
                            break;
                    }
                }
            }
        });
    }

    public final void loadIdCardInfo() {
        TenantRepository.create().getUserCardInfo().subscribe(new HttpSubscriber<BaseBeans<UserCardInoBean>>() {
            @Override
            public void onNext(BaseBeans<UserCardInoBean> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    UserCardInoBean data = listBaseBeans.getData();
                    // The section counts as filled only when the front picture is non-empty,
                    // although the text fields are set either way.
                    refreshIdCardView(!TextUtils.isEmpty(data.idCardPositivePic));
                    binding.tvName.setText(data.name);
                    binding.tvIdCardNumber.setText(data.idCard);
                    binding.tvIdCardAddress.setText(data.idcardAddress);
                    // With idcardLongTimeFlag 1 the end shows as "长期", e.g. "start - 长期". Any
                    // other flag value shows idcardValidEnd.
                    binding.tvIdCardValidity.setText(data.idcardValidStart + " - " + (data.idcardLongTimeFlag == 1 ? "长期" : data.idcardValidEnd));
                    idCardFront = data.idCardPositivePic;
                    idCardBack = data.idCardReversePic;
                } else {
                    refreshIdCardView(false);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A network error shows the same "no ID card" state as an unsuccessful response.
                refreshIdCardView(false);
            }
        });
    }

    private void setClickListener() {
        binding.titleBar.tvBack.setOnClickListener(v -> finish());
        binding.tvViewSettleAccount.setOnClickListener(v -> {
            // Before verification the tap starts the SMS flow; after it the stored number is shown
            // directly. The boolean picks the second account over the settlement account.
            if (viewMode == 2) {
                showAccountDialog(false);
            } else {
                showSmsDialog(false);
            }
        });
        binding.tvViewSecondAccount.setOnClickListener(v -> {
            if (viewMode == 2) {
                showAccountDialog(true);
            } else {
                showSmsDialog(true);
            }
        });
        binding.tvAddBankCard.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // from is 2 only when account is loaded and userAttribute is 2; otherwise it is 1,
            // including before the bank response arrives.
            if (account != null && account.userAttribute == 2)
                bundle.putInt("from", 2);
            else
                bundle.putInt("from", 1);
            ActivityNavigator.start(MyAccountNewActivity.this, BankCardInfoActivity.class, bundle);
        });
        binding.tvIdCard.setOnClickListener(v -> {
            // No front picture opens the add flow. Otherwise both paths go to preview, where an
            // empty back path is filtered out.
            if (TextUtils.isEmpty(idCardFront)) {
                AddIdCardActivity.start(MyAccountNewActivity.this);
            } else {
                List<String> pics = new ArrayList<>();
                pics.add(idCardFront);
                pics.add(idCardBack);
                previewPictures(pics, "身份证照片");
            }
        });
    }

    /**
     * The dialog's TextView starts the code request, guarded by ClickUtil.isFastClick against
     * repeated taps. An empty code only shows a toast and returns, so nothing is sent. The flag is
     * carried through to choose which account to show after verification.
     */
    public final void showSmsDialog(boolean secondAccount) {
        if (smsDialog != null)
            smsDialog.showInputDialog(0, "验证码发送至你手机" + maskedPhone, new ConfirmDialog.ViewClickListener() {
                @Override
                public void onItemClick(TextView tv) {
                    if (!ClickUtil.isFastClick()) checkVerifyCode(tv);
                }
            }, mobileCode -> {
                if (TextUtils.isEmpty(mobileCode)) {
                    ToastUtil.show("请输入短信验证码");
                    return;
                }
                loadAccountByCode(secondAccount, mobileCode);
            });
    }

    public void previewPictures(List<String> paths, String title) {
        // Titles use the original index, so paths [front, back] give "title-1" and "title-2". If
        // only the back is non-empty it is still titled "title-2". Preview starts at the first
        // kept picture.
        if (paths == null || paths.isEmpty()) return;
        List<PicInfo> data = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (!TextUtils.isEmpty(paths.get(i))) {
                data.add(new PicInfo(TextUtils.isEmpty(title) ? "" : (title + "-" + (i + 1)), paths.get(i)));
            }
        }
        if (data.isEmpty()) return;
        ActivityNavigator.openPicPreview(MyAccountNewActivity.this, data, 0);
    }

    public final void refreshIdCardView(boolean idCardVisible) {
        if (idCardVisible) {
            binding.llIdCardInfo.setVisibility(View.VISIBLE);
            binding.llNoIdCard.setVisibility(View.GONE);
        } else {
            binding.llIdCardInfo.setVisibility(View.GONE);
            binding.llNoIdCard.setVisibility(View.VISIBLE);
        }

        // The add icon appears only in the "add" state.
        binding.tvIdCard.setText(idCardVisible ? "查看身份证" : "添加身份证");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_add_ic); // 添加icon
        // setCompoundDrawables draws nothing unless bounds are set, so they are taken from the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvIdCard.setCompoundDrawables(idCardVisible ? null : drawable, null, null, null);
    }

    public final void showAccountDialog(boolean secondAccount) {
        // Shows the chosen full number, with actions to open the modify screen or copy that
        // number.
        if (accountDialog != null)
            accountDialog.showToggleDialog(secondAccount, secondAccount ? this.secondAccount : settleAccount, v -> {
                // 修改
                Bundle bundle = new Bundle();
                bundle.putString("originalAccount", settleAccount);
                if (account != null && account.userAttribute == 2)
                    bundle.putInt("from", 2);
                else
                    bundle.putInt("from", 1);
                ActivityNavigator.start(MyAccountNewActivity.this, ModifyBankAccountActivity.class, bundle);
            }, v -> {
                // 复制
                ClipboardManager cmb = (ClipboardManager) MyAccountNewActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same number the dialog shows, picked by the secondAccount flag.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", secondAccount ? this.secondAccount : settleAccount));

                ToastUtil.show("复制成功");
            });
    }

    /**
     * The server reports whether an earlier code is still valid. true shows a toast and requests
     * nothing, false moves on to the captcha, and any other value does nothing.
     */
    public final void checkVerifyCode(TextView codeView) {
        TenantRepository.create().triggerAction().subscribe(new HttpSubscriber<BaseBeans<Object>>() {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if (ResponseChecker.isSuccess(baseBeans)) {
                    if (baseBeans.getData().equals(true)) {//此时不允许获取验证码
                        ToastUtil.show("验证码还在有效期内");
                    }
                    if (baseBeans.getData().equals(false)) {
                        loadPicCode(codeView);
                    }
                }
            }
        });
    }

    /**
     * If the image cannot be decoded, or the dialog was released, nothing is shown. The dialog's
     * refresh action calls this method again, fetching a new image and key.
     */
    public void loadPicCode(final TextView tv) {
        TenantRepository.create().getPicCode().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> picCodeInfo) {
                if (ResponseChecker.isSuccess(picCodeInfo) && picCodeInfo.getData() != null) {
                    picCode = picCodeInfo.getData();
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(picCode.imgBase64);
                    if (picCodeDialog != null && bitmap != null) {
                        picCodeDialog.showImageInputDialog(MyAccountNewActivity.this, bitmap, verifyCode -> {
                            // The request is built before the empty check, but only a non-empty
                            // answer is sent.
                            SendSMSBean sendSMSBean = new SendSMSBean();
                            sendSMSBean.phone = phone;
                            SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                            verifyCodeObj.key = picCode.imgKey;
                            verifyCodeObj.verifyCode = verifyCode;
                            sendSMSBean.verifyCodeObj = verifyCodeObj;
                            if (TextUtils.isEmpty(verifyCode)) {
                                ToastUtil.show("图形验证码不能为空");
                            } else {
                                sendSms(sendSMSBean, tv);
                            }
                        }, view1 -> loadPicCode(tv));
                    }
                }
            }
        });
    }

    public final void sendSms(SendSMSBean sendSMSBean, final TextView tv) {
        TenantRepository.create().verifySms(sendSMSBean).subscribe(new HttpSubscriber<BaseBeans<String>>() {
            @Override
            public void onNext(BaseBeans<String> picCodeInfo) {
                // On success the captcha dialog closes and a 60-second countdown ticking every
                // second runs on the same TextView. Debug builds append the returned data to the
                // toast.
                if (ResponseChecker.isSuccess(picCodeInfo) && picCodeInfo.getData() != null) {
                    if (picCodeDialog != null) {
                        picCodeDialog.dismiss();
                    }
                    codeTimer = new SmsCountDownTimer(MyAccountNewActivity.this,60000, 1000, tv, R.color.color_8790a6);
                    codeTimer.start();
                    ToastUtil.show("发送成功" + (AppConfig.isDebug() ? picCodeInfo.getData() : ""));
                } else {
                    // Both a failed response and a network error fetch a new captcha, so the user
                    // answers a fresh image when retrying.
                    loadPicCode(tv);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadPicCode(tv);
            }
        });
    }

    public final void loadAccountByCode(boolean secondAccount, String verifyCode) {
        // A failed check changes nothing and leaves the SMS dialog open for another attempt.
        TenantRepository.create().verifyAccount(verifyCode).subscribe(new HttpSubscriber<BaseBeans<MyAccountBean>>() {
            @Override
            public void onNext(BaseBeans<MyAccountBean> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    MyAccountBean data = listBaseBeans.getData();
                    settleAccount = TextUtils.isEmpty(data.settleBankAccount) ? "" : data.settleBankAccount;
                    MyAccountNewActivity.this.secondAccount = !TextUtils.isEmpty(data.secondBankAccount) ? data.secondBankAccount : "";
                    // From now on taps on either view button skip the SMS flow.
                    viewMode = 2;

                    // smsDialog is null-checked here, since a response may arrive after
                    // onDestroy has released it.
                    if (smsDialog != null) smsDialog.dismiss();
                    // The flag chosen at the original tap decides which stored number the dialog
                    // shows.
                    showAccountDialog(secondAccount);
                }
            }
        });
    }
}
