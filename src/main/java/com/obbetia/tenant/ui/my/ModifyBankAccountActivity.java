/*
 * Lets a tenant replace their bound bank account. The screen shows the old account and collects a
 * bank, a sub-branch, the new account number, the reserved phone and, when the "from" extra is 2,
 * an account holder name. The bank list comes from TenantRepository into bankList for a picker
 * dialog, and the sub-branch comes back from SearchSubBranchActivity through onActivityResult.
 * Submit validates the inputs into fields, then opens an SMS-code dialog. Its send control checks
 * whether a code is still valid, asks for an image captcha if not, and sends the SMS with a
 * 60-second countdown. Confirming the code posts the change, broadcasts a RefreshEvent and closes
 * the screen.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.BankInfoBean;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.SearchSubBranchActivity;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BitmapUtil;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class ModifyBankAccountActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_original_account)
    public TextView tvOriginalAccount;
    @BindView(R.id.tv_select_bank)
    public TextView tvSelectBank;
    @BindView(R.id.tv_select_bank_sub)
    public TextView tv_select_bank_sub;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.tv_title_phone)
    public TextView tv_title_phone;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.et_name)
    public EditText et_name;

    /**
     * Comes from the "originalAccount" intent extra and is displayed only when non-empty.
     */
    public String originalAccount;
    /**
     * Entry mode read from the "from" extra, default 0; only the value 2 shows and requires the
     * account-name inputs.
     */
    public int from = 0;

    /**
     * Stays 0 until a bank is picked in the dialog; submit treats 0 as no bank chosen.
     */
    public int bankId;
    /**
     * Set only in onActivityResult, and reset to empty whenever a bank is picked, so a sub-branch
     * left from the previous bank is never submitted.
     */
    public String subBranchId;
    /**
     * newAccount, phone and accountName are captured by submit and read later by changeAccount, so
     * they hold the form as it was at submit time.
     */
    public String newAccount;
    public String phone;

    public String accountName;

    public int subBranchRequestCode = 1001;//支行选择请求码

    /**
     * Shared by the bank picker and the SMS-code input dialog and created in loadData; submit does
     * nothing while it is null.
     */
    public ConfirmDialog pickerDialog = null;

    //银行列表
    public List<DicInfo.DataBean> bankList = new ArrayList<>();
    /**
     * Kept apart from pickerDialog so showing or refreshing the captcha never dismisses the
     * SMS-code dialog.
     */
    public ConfirmDialog picCodeDialog;
    public SmsCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_account;
    }

    @Override
    public void loadData() {
        pickerDialog = new ConfirmDialog(this);
        loadBankList();
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", 0);
        originalAccount = getIntent().getStringExtra("originalAccount");
        tvTitle.setText("修改绑定账户");
        tvSave.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(originalAccount)) {
            tvOriginalAccount.setText(originalAccount);
        }
        picCodeDialog = new ConfirmDialog(this);
        tv_title_name.setVisibility(from == 2 ? View.VISIBLE : View.GONE);
        et_name.setVisibility(from == 2 ? View.VISIBLE : View.GONE);
    }

    public final void loadBankList() {
        TenantRepository.create()
                .getBankList()
                .subscribe(new HttpSubscriber<BaseBeans<List<BankInfoBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<BankInfoBean>> response) {
                        // The list is cleared before the response is checked, so a failed or empty
                        // reply leaves no banks and the select-bank click shows a
                        // nothing-to-choose toast.
                        bankList.clear();
                        if (ResponseChecker.isSuccess(response) && response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                BankInfoBean bean = response.getData().get(i);
                                // Each BankInfoBean becomes a DicInfo.DataBean with its name kept
                                // and its id as the value, which is the shape the picker dialog
                                // takes.
                                DicInfo.DataBean dataBean = new DicInfo.DataBean();
                                dataBean.name = bean.name;
                                dataBean.value = bean.id;
                                bankList.add(dataBean);
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: bank, sub-branch, account,
     * phone, then the name when from is 2.
     */
    public final void submit() {
        if (bankId == 0) {
            ToastUtil.show("请填写归属银行");
            return;
        }

        if (TextUtils.isEmpty(subBranchId)) {
            ToastUtil.show("请选择归属银行支行");
            return;
        }

        newAccount = etAccount.getText().toString();
        if (TextUtils.isEmpty(newAccount)) {
            ToastUtil.show("请填写新账号");
            return;
        }

        // This is only a length floor: "1234" is rejected and "12345" passes.
        if (newAccount.length() < 5) {
            ToastUtil.show("请输入正确的新账号");
            return;
        }

        phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请先输入银行预留手机号");
            return;
        }

        if (from == 2) {
            accountName = et_name.getText().toString();
            if (TextUtils.isEmpty(accountName)) {
                ToastUtil.show("请输入户名");
                return;
            }
        } else {
            // Other modes send an empty name rather than any text left in the hidden field.
            accountName = "";
        }

        if (pickerDialog == null) {
            return;
        }
        // The same dialog may still be showing the bank picker or an earlier code prompt, so it is
        // dismissed first.
        if (pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }

        pickerDialog.showInputDialog(1, "验证码发送至你手机" + phone, new ConfirmDialog.ViewClickListener() {
            @Override
            public void onItemClick(TextView tvPrice) {
                // isFastClick suppresses repeated taps on the send-code control, so only one
                // validity check goes out per burst.
                if (!ClickUtil.isFastClick()) {
                    checkVerifyCode(tvPrice);
                }
            }
        }, new ConfirmDialog.InputConfirmListener() {
            @Override
            public void onItemClick(String verifyCode) {
                // An empty code is refused here before any request is made.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show("请输入短信验证码");
                    return;
                }
                changeAccount(verifyCode);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_select_bank, R.id.tv_select_bank_sub, R.id.tv_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_bank:

                if (bankList == null || bankList.size() == 0) {
                    ToastUtil.show("暂无信息项可选择");
                    return;
                }

                if (pickerDialog != null) {
                    // Picking a bank clears the sub-branch id and label, because the sub-branch
                    // search is keyed by the bank id.
                    pickerDialog.showDicListDialog("", bankList, dataBean -> {
                        pickerDialog.dismiss();
                        bankId = dataBean.value;
                        tvSelectBank.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                        subBranchId = "";
                        tv_select_bank_sub.setText("");
                    });
                }
                break;

            case R.id.tv_select_bank_sub:

                // bankId is passed as a string, so 12 becomes "12" and -1 becomes empty. The
                // chosen sub-branch returns in onActivityResult under subBranchRequestCode.
                SearchSubBranchActivity.start(this, bankId == -1 ? "" : bankId + "", subBranchRequestCode);
                break;

            case R.id.tv_submit:
                submit();
                break;
        }

    }


    /**
     * Fetches a base64 captcha image and its key, decodes the image and shows an input dialog. The
     * key, the typed text and phone form the SendSMSBean. The refresh callback calls this method
     * again for a new image. If decoding yields no bitmap, nothing is shown.
     */
    public void loadPicCode(TextView tvPrice) {
        TenantRepository.create()
                .getPicCode()
                .subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
                    @Override
                    public void onNext(BaseBeans<PicCodeBean> response) {
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            PicCodeBean data = response.getData();
                            Bitmap bitmap = BitmapUtil.base64ToBitmap(data.imgBase64);
                            if (picCodeDialog != null && bitmap != null) {
                                // Dismissing first lets a refresh or retry replace the old captcha
                                // instead of stacking a second dialog.
                                if (picCodeDialog.isShowing()) {
                                    picCodeDialog.dismiss();
                                }
                                picCodeDialog.showImageInputDialog(ModifyBankAccountActivity.this, bitmap, verifyCode -> {
                                    SendSMSBean bean = new SendSMSBean();
                                    bean.phone = phone;
                                    SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                                    verifyCodeObj.key = data.imgKey;
                                    verifyCodeObj.verifyCode = verifyCode;
                                    bean.verifyCodeObj = verifyCodeObj;
                                    if (TextUtils.isEmpty(verifyCode)) {
                                        ToastUtil.show("图形验证码不能为空");
                                    } else {
                                        sendVerifyCode(bean, tvPrice);
                                    }
                                }, view -> loadPicCode(tvPrice));
                            }
                        }
                    }
                });
    }

    /**
     * 验证验证码是否还在有效期
     */
    public final void checkVerifyCode(TextView tvPrice) {
        // A true reply means an earlier code is still valid, so nothing is sent, and a false reply
        // leads to the captcha. A failed response or any other value does nothing.
        TenantRepository.create()
                .triggerAction()
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            if (response.getData().equals(true)) {
                                ToastUtil.show("验证码还在有效期内");
                            }
                            if (response.getData().equals(false)) {
                                loadPicCode(tvPrice);
                            }
                        }
                    }
                });
    }

    /**
     * 调用接口发送验证码
     */
    public final void sendVerifyCode(SendSMSBean bean, TextView tvPrice) {
        TenantRepository.create()
                .verifySms(bean)
                .subscribe(new HttpSubscriber<BaseBeans<String>>() {
                    @Override
                    public void onNext(BaseBeans<String> response) {
                        // A failed response and a network error both fetch a fresh captcha so the
                        // user can try again.
                        if (ResponseChecker.isSuccess(response) && response.getData() != null) {
                            if (picCodeDialog != null) {
                                picCodeDialog.dismiss();
                            }
                            // 60 * 1000 ms in 1000 ms steps gives 60 ticks shown on tvPrice, the
                            // control that started the send.
                            countDownTimer = new SmsCountDownTimer(ModifyBankAccountActivity.this, 60 * 1000, 1000, tvPrice, R.drawable.shape_ffffff_corner45_stroke_eee9e8);
                            countDownTimer.start();
                            // The response data is appended to the toast only when
                            // AppConfig.isDebug() is true.
                            ToastUtil.show("发送成功" + (AppConfig.isDebug() ? response.getData() : ""));
                        } else {
                            loadPicCode(tvPrice);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadPicCode(tvPrice);
                    }
                });
    }

    /**
     * 提交修改账号
     */
    public final void changeAccount(String verifyCode) {
        // Uses the values stored by submit, not the current field text. On success a RefreshEvent
        // with refresh "true" reaches EventBus subscribers before finish runs; on failure the
        // dialog and the screen stay open.
        TenantRepository.create()
                .submitBankAccount(accountName, newAccount, bankId, subBranchId, phone, verifyCode)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> objectBaseBeans) {
                        if (ResponseChecker.isSuccess(objectBaseBeans)) {
                            ToastUtil.show("更换账号成功");
                            RefreshEvent one = new RefreshEvent();
                            one.refresh = "true";
                            EventBus.getDefault().post(one);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to subBranchRequestCode is handled, and a missing SubBranchInfo
        // extra keeps the previous sub-branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == subBranchRequestCode) {
                BankInfoBean bean = (BankInfoBean) data.getSerializableExtra("SubBranchInfo");
                if (bean != null) {
                    subBranchId = bean.bcId;
                    tv_select_bank_sub.setText(bean.cnapsName);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed and dropped so no dialog window outlives the activity, and
        // later callbacks that check for null skip showing them.
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        pickerDialog = null;

        if (picCodeDialog != null && picCodeDialog.isShowing()) {
            picCodeDialog.dismiss();
        }
        picCodeDialog = null;
    }

}
