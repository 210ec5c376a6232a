/*
 * Screen for entering a bank card. loadData sets up the form according to the "from" extra: 2 lets
 * the user type an account name, any other value fixes the stored user name. It also fetches the
 * bank list. The card number can be filled from a photo (upload, then OCR). A bank is picked from
 * the fetched list, and a sub-branch is picked in SearchSubBranchActivity, whose result returns
 * through onActivityResult. Commit validates the fields and opens an SMS dialog: its send button
 * checks server state, shows a picture captcha and sends the SMS; its confirm submits everything,
 * closes the screen and posts a RefreshEvent.
 */
package com.obbetia.tenant.ui.project_company;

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
import com.obbetia.tenant.http.modelbean.OCRBankBean;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.SearchSubBranchActivity;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BitmapUtil;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.CryptoUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class BankCardInfoActivity extends BaseActivity {
    /**
     * Read from the "from" intent extra, default 0; only 2 is treated specially, here at load and
     * at commit, where it makes accountName come from et_name.
     */
    public int fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        fromType = getIntent().getIntExtra("from",0);
        tvTitle.setText("填写银行卡信息");
        tvSave.setVisibility(View.GONE);

        tv_commit.setSelected(true);
        if(fromType == 2){
            tv_hint.setText("请绑定公共资源的对公银行卡，仅用于接收收益");
            et_name.setFocusable(true);
            tv_title_name.setText("户名");
        }else{
            // In this branch accountName is never assigned, so submitBankCard sends it as null.
            et_name.setText(tokenManager.getString("user_name"));
            et_name.setFocusable(false);
            tv_title_name.setText("持卡人姓名");
        }
        // Both dialogs are created here and released in onDestroy; later uses check them for null
        // before calling.
        picCodeDialog = new ConfirmDialog(this);
        bankDialog = new ConfirmDialog(this);
        // The list arrives asynchronously; until it does, tapping ll_bank only shows a toast.
        loadBankList();
    }

    @Override
    public void onNetReload(View v) {

    }

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_bank_num)
    public EditText et_bank_num;
    @BindView(R.id.et_bank_name)
    public TextView et_bank_name;
    @BindView(R.id.tv_bank_sub)
    public TextView tv_bank_sub;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    /**
     * One handler for the five views wired by the binder, chosen by view id.
     */
    @OnClick({R.id.tv_back, R.id.iv_image, R.id.tv_commit, R.id.ll_bank, R.id.ll_bank_sub})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_image:
                pickBankCardImage();
                break;
            case R.id.ll_bank:
                // Empty until loadBankList's response arrives, and it stays empty if that request
                // failed.
                if (bankList == null || bankList.size() == 0) {
                    ToastUtil.show("暂无银行可选，请识别银行卡");
                    return;
                }
                if (bankDialog != null) {
                    bankDialog.showDicListDialog("", bankList, new ConfirmDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(DicInfo.DataBean itemBean) {
                            bankDialog.dismiss();
                            // bankIndex holds the chosen bank's id copied from the item's value,
                            // not its position in the list.
                            bankIndex = itemBean.value;
                            et_bank_name.setText(TextUtils.isEmpty(itemBean.name) ? "" : itemBean.name);
                        }
                    });
                }
                break;
            case R.id.ll_bank_sub:
                // Passes the bank id as a string (id 12 gives "12"), or "" when no bank is chosen;
                // the result comes back to onActivityResult under requestCode.
                SearchSubBranchActivity.start(this, bankIndex != -1 ? "" + bankIndex : "", requestCode);
                break;
            case R.id.tv_commit:
                // accountName is read from the form only for type 2; for other types it keeps
                // whatever it already held.
                if(fromType == 2){
                    accountName = et_name.getText().toString();
                }
                bankNumber = et_bank_num.getText().toString();
                if (TextUtils.isEmpty(bankNumber)) {
                    ToastUtil.show("卡号不能为空");
                    return;
                }
                bankName = et_bank_name.getText().toString();
                // Passes when either a bank id was chosen or the bank name text is non-empty.
                if (bankIndex == -1 && TextUtils.isEmpty(bankName)) {
                    ToastUtil.show("银行名称不能为空");
                    return;
                }
                // subBranchCode is set only in onActivityResult, so a sub-branch must have been
                // picked from the search screen.
                if (TextUtils.isEmpty(subBranchCode)) {
                    ToastUtil.show("银行支行不能为空");
                    return;
                }
                phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("预留手机号不能为空");
                    return;
                }
                if (!CryptoUtils.isPhoneValid(phone)) {
                    ToastUtil.show("请输入正确的预留手机号");
                    return;
                }
                // The validated values now sit in the bankNumber, bankName and phone fields, which
                // submitBankCard reads later. The input dialog's first callback handles the send
                // button and the second receives the typed SMS code.
                if (bankDialog != null) {
                    if (bankDialog.isShowing()) {
                        bankDialog.dismiss();
                    }
                    bankDialog.showInputDialog(1, "验证码发送至你手机" + phone, view1 -> {
                        if (!ClickUtil.isFastClick()) {
                            checkVerifyCode((TextView) view1);
                        }
                    }, verifyCode -> {
                        if(TextUtils.isEmpty(verifyCode)){
                            ToastUtil.show("请输入短信验证码");
                        }else{
                            submitBankCard(verifyCode);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks PhotoPicker for one image, passing 236 and 154 as its last two arguments; the picked
     * path goes to uploadFile, and cancelling does nothing.
     */
    public final void pickBankCardImage() {
        PhotoPicker.pick(1, new PhotoPickCallback() {
            @Override
            public void onPicked(String list) {
                uploadFile(new File(list));
            }

            @Override
            public void onCancel() {

            }
        }, 236, 154);
    }

    /**
     * 选择支行后回填支行信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the sub-branch search under this screen's requestCode are handled; a
        // cancelled search leaves any earlier sub-branch in place.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            BankInfoBean subBranch = (BankInfoBean) data.getSerializableExtra("SubBranchInfo");
            if (subBranch != null) {
                // bcId becomes the code sent on submit, while cnapsName is only displayed.
                subBranchCode = subBranch.bcId;
                tv_bank_sub.setText(subBranch.cnapsName);
            }
        }
    }

    /**
     * Filled by loadBankList and read by the ll_bank picker.
     */
    public List<DicInfo.DataBean> bankList = new ArrayList<>();

    /**
     * The dialog references are dropped so that async callbacks arriving after destroy see null
     * and skip showing or dismissing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bankDialog != null && bankDialog.isShowing()) {
            bankDialog.dismiss();
        }
        bankDialog = null;
        if (picCodeDialog != null && picCodeDialog.isShowing()) {
            picCodeDialog.dismiss();
        }
        picCodeDialog = null;
    }

    /**
     * 获取银行列表
     */
    public final void loadBankList() {
        TenantRepository.create().getBankList().subscribe(new HttpSubscriber<BaseBeans<List<BankInfoBean>>>() {
            @Override
            public void onNext(BaseBeans<List<BankInfoBean>> listBaseBeans) {
                // The list is cleared before the success check, so a failed response leaves it
                // empty rather than stale.
                bankList.clear();
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                    for (int i = 0; i < listBaseBeans.getData().size(); i++) {
                        BankInfoBean bean = listBaseBeans.getData().get(i);
                        DicInfo.DataBean dataBean = new DicInfo.DataBean();
                        dataBean.name = bean.name;
                        // The bank id goes into value, which the picker later copies into
                        // bankIndex.
                        dataBean.value = bean.id;
                        bankList.add(dataBean);
                    }
                }
            }
        });
    }

    public String bankNumber;
    public String accountName;
    public String bankName;
    public String subBranchCode;
    /**
     * -1 means no bank has been chosen; both the sub-branch launch and the commit check test for
     * it.
     */
    public int bankIndex = -1;
    public String phone;
    /**
     * The same value is used to start the sub-branch search and to match its result.
     */
    public int requestCode = 1001;
    public SmsCountDownTimer countDownTimer;
    public ConfirmDialog bankDialog, picCodeDialog;
    /**
     * Holds the last captcha fetched; its imgKey is paired with the typed answer in the SMS
     * request.
     */
    public PicCodeBean picCode;

    /**
     * 验证发送
     */
    public final void checkVerifyCode(TextView textView) {
        // The server's data decides the next step: true only shows a toast, false starts the
        // captcha step, and any other data or a failed response does nothing.
        TenantRepository.create().triggerAction().subscribe(new HttpSubscriber<BaseBeans<Object>>() {


            @Override
            public void onNext(BaseBeans<Object> result) {

                if (ResponseChecker.isSuccess(result)) {
                    if (result.getData().equals(true)) {
                        ToastUtil.show("验证码还在有效期内");
                    }
                    //如果验证码不存在，重新获取
                    if (result.getData().equals(false)) {
                        loadPicCode(textView);
                    }
                }
            }
        });
    }

    /**
     * 获取图片验证码
     */
    public void loadPicCode(TextView textView) {
        TenantRepository.create().getPicCode().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> listBaseBeans) {
                // A failed response or missing data leaves the dialog untouched.
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    picCode = listBaseBeans.getData();
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(picCode.imgBase64);
                    // If the image fails to decode or the dialog has been released, nothing is
                    // shown.
                    if (picCodeDialog != null && bitmap != null) {
                        // Dismissing first lets a refresh replace the open captcha dialog.
                        if (picCodeDialog.isShowing()) {
                            picCodeDialog.dismiss();
                        }
                        // The first callback builds the SMS request from phone plus the captcha
                        // key and answer; the second re-enters loadPicCode to fetch a new image.
                        picCodeDialog.showImageInputDialog(BankCardInfoActivity.this, bitmap, verifyCode -> {
                            SendSMSBean smsBean = new SendSMSBean();
                            smsBean.phone = phone;
                            SendSMSBean.VerifyCodeObj codeObj = new SendSMSBean.VerifyCodeObj();
                            codeObj.key = picCode.imgKey;
                            codeObj.verifyCode = verifyCode;
                            smsBean.verifyCodeObj = codeObj;
                            // The request is built before the empty check, but it is sent only
                            // when an answer was typed.
                            if (TextUtils.isEmpty(verifyCode)) {
                                ToastUtil.show("图形验证码不能为空");
                            } else {
                                sendSms(smsBean,textView);
                            }
                        }, view -> loadPicCode(textView));
                    }
                }
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public final void sendSms(SendSMSBean smsBean,TextView textView) {
        TenantRepository.create().verifySms(smsBean).subscribe(new HttpSubscriber<BaseBeans<String>>() {
            @Override
            public void onNext(BaseBeans<String> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    if (picCodeDialog != null) {
                        picCodeDialog.dismiss();
                    }
                    // 60000 ms total with 1000 ms ticks, which gives sixty one-second steps shown
                    // on the send button textView.
                    countDownTimer = new SmsCountDownTimer(BankCardInfoActivity.this, 60000, 1000, textView, R.drawable.round_message_get_new_blue);
                    countDownTimer.start();
                    // In debug builds the returned data string is appended to the toast.
                    ToastUtil.show("发送成功" + (AppConfig.isDebug() ? listBaseBeans.getData() : ""));
                } else {
                    // A failed response or a request error both fetch a fresh captcha, so the user
                    // retries with a new image.
                    loadPicCode(textView);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadPicCode(textView);
            }
        });
    }

    /**
     * 识别银行卡
     */
    public final void recognizeBankCard(String uri) {
        // Only cardNo is taken from the OCR result; the bank and sub-branch still have to be
        // picked by hand.
        TenantRepository.create().recognizeBankCard(uri).subscribe(new HttpSubscriber<BaseBeans<OCRBankBean>>() {
            @Override
            public void onNext(BaseBeans<OCRBankBean> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null) {
                    OCRBankBean baseBean = listBaseBeans.getData();
                    // An empty cardNo clears the field instead of keeping the old number.
                    et_bank_num.setText(TextUtils.isEmpty(baseBean.cardNo) ? "" : baseBean.cardNo);
                }
            }
        });
    }

    /**
     * 上传文件接口
     */
    public final void uploadFile(File imgFile) {
        TenantRepository.create().uploadFile(imgFile).subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadFileBean> listBaseBeans) {
                // Unlike the other calls, success here is tested against the literal code
                // "SYS000000" rather than through ResponseChecker, and a non-empty uri is required
                // before OCR is started.
                if (listBaseBeans != null && !TextUtils.isEmpty(listBaseBeans.getCode()) && TextUtils.equals(listBaseBeans.getCode(), "SYS000000")
                        && listBaseBeans.getData() != null && !TextUtils.isEmpty(listBaseBeans.getData().uri)) {
                    recognizeBankCard(listBaseBeans.getData().uri);
                }
            }
        });
    }

    /**
     * 提交银行卡信息
     */
    public final void submitBankCard(String verifyCode) {
        // Sends bankIndex as the bank, not bankName; accountName is null unless fromType is 2 and
        // commit read it.
        TenantRepository.create().submitBankAccount(accountName, bankNumber, bankIndex, subBranchCode, phone, verifyCode).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
            @Override
            public void onNext(BaseBeans<Object> result) {
                if (ResponseChecker.isSuccess(result)) {
                    ToastUtil.show("填写成功");
                    // The event is posted after finish is requested, and listeners elsewhere
                    // receive needRefresh "true".
                    finish();
                    RefreshEvent event = new RefreshEvent();
                    event.needRefresh = "true";
                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
