/*
 * Registration screen where the user enters a phone number, an SMS code and a password, then goes
 * on to InputBasicInfoActivity. A shared TextWatcher on the three inputs re-checks them on each
 * edit and turns the Next button on or off. Tapping send fetches an image code, shows it in a
 * ConfirmDialog, and the entered text is sent along with the phone to request the SMS code. When
 * sending succeeds a 60-second countdown starts; when it fails a fresh image is fetched.
 * Submitting checks the fields and the agreement flag, encrypts the password and hands the phone,
 * code and encrypted password on in a Bundle.
 */
package com.obbetia.tenant.ui.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AppConfig;
import unnamed.BitmapUtil;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.CryptoConfig;
import unnamed.CryptoUtils;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 输入密码
 */
public class LoginPwdActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.iv_pwd_type)
    public TextView ivPwdType;
    @BindView(R.id.iv_login_select)
    public ImageView ivLoginSelect;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.ll_title_view)
    public RelativeLayout llTitleView;
    @BindView(R.id.rl_pwd)
    public RelativeLayout rlPwd;
    @BindView(R.id.rl_vertify)
    public RelativeLayout rlVertify;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_pwde_error)
    public TextView tvPwdeError;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_send_verify)
    public TextView tvSendVerify;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tvToNext)
    public Button tvToNext;
    @BindView(R.id.tv_verifycode_error)
    public TextView tvVerifycodeError;
    @BindView(R.id.tv_yinsi_xieyi)
    public TextView tvYinsiXieyi;
    @BindView(R.id.verify_code)
    public EditText verifyCode;
    /**
     * Created once in initView and reused for every image-code prompt. Callbacks check it for null
     * because onDestroy clears it while requests may still be running.
     */
    public ConfirmDialog loadingDialog = null;
    public String protocolUri;
    public String protocolTitle;
    public Bundle webBundle;
    /**
     * Set only when an SMS request succeeds; onDestroy finishes it and drops it.
     */
    public SmsCountDownTimer countDownTimer;
    //是否明文显示
    public boolean pwdVisible;
    /**
     * Replaced on each image fetch. The dialog callback reads imgKey from it, so the key sent
     * matches the most recently fetched image.
     */
    public PicCodeBean picCode;
    /**
     * Toggled only by the iv_login_select click. isInputValid ignores it, so Next can look enabled
     * while submitAndNext still refuses.
     */
    public boolean agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    @Override
    public void onNetReload(View view) {
    }

    /**
     * All three inputs share one watcher, so an edit in any of them re-evaluates the whole form.
     */
    @Override
    public void loadData() {
        tvPhone.addTextChangedListener(textWatcher);
        verifyCode.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);
    }

    /**
     * Closes this screen for any RefreshEvent with a non-empty flag. The flag's value is not
     * inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent refreshEvent) {
        if (refreshEvent != null && !TextUtils.isEmpty(refreshEvent.flag)) {
            finish();
        }
    }

    /**
     * The dialog must exist before requestPicCode runs, since the prompt is skipped when
     * loadingDialog is null.
     */
    @Override
    public void initView() {
        tvTitle.setText("注册");
        tvSave.setVisibility(View.GONE);
        loadingDialog = new ConfirmDialog(this);
        setupPrivacyLinks();
    }

    /**
     * Only afterTextChanged acts, so the button state follows the text as it stands after each
     * change.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    /**
     * selected drives the enabled look and clickable gates taps; both are set together from one
     * validity check.
     */
    public void updateNextButton() {
        if (isInputValid()) {
            tvToNext.setSelected(true);
            tvToNext.setClickable(true);
        } else {
            tvToNext.setSelected(false);
            tvToNext.setClickable(false);
        }
    }

    /**
     * Checks phone, code and password for emptiness in that order, then the password's format.
     * Example: all three filled but the password rejected by isValidPassword gives false. The
     * phone's format is left to submitAndNext.
     */
    public boolean isInputValid() {
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            return false;
        } else if (!CryptoUtils.isValidPassword(etPwd.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches a new image code and shows it for input. If the response fails, has no data or the
     * image doesn't decode, nothing is shown and no retry happens.
     */
    public void requestPicCode() {
        TenantRepository.create().getPicCode().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> data) {
                if (ResponseChecker.isSuccess(data) && (data.getData() != null)) {
                    picCode = data.getData();
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(picCode.imgBase64);
                    if (LoginPwdActivity.this.loadingDialog != null && bitmap != null) {
                        // The first callback receives the typed text; the second fetches a fresh
                        // image.
                        LoginPwdActivity.this.loadingDialog.showImageInputDialog(LoginPwdActivity.this, bitmap, verifyCodeText -> {
                            SendSMSBean params = new SendSMSBean();
                            params.type = "2";
                            params.phone = tvPhone.getText().toString().trim();
                            SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                            verifyCodeObj.key = picCode.imgKey;
                            verifyCodeObj.verifyCode = verifyCodeText;
                            params.verifyCodeObj = verifyCodeObj;
                            // An empty entry stops here with a toast, so no SMS request goes out.
                            if (TextUtils.isEmpty(verifyCodeText)) {
                                ToastUtil.show("图形验证码不能为空");
                                return;
                            }
                            sendVerifyCode(params);
                        }, onClick -> {
                            requestPicCode();
                        });
                    }
                }
            }
        });
    }

    /**
     * Makes two parts of the agreement text clickable; each part fetches a different policy type
     * and opens it.
     */
    public final void setupPrivacyLinks() {
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(getResources().getString(R.string.login_agreement));
        ClickableSpan clickableSpanYinseZhengce = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                fetchPolicy(10);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the link underline and colours the text blue; the second span applies
                // the same style.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.txt_color_common_blue));
            }
        };
        ClickableSpan clickableSpanXieyi = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                fetchPolicy(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.txt_color_common_blue));
            }
        };
        // Offsets index the login_agreement string, end exclusive: characters 12 to 25 open type
        // 10 and characters 27 to 38 open type 1, and character 26 is not clickable. A string
        // shorter than 39 characters makes setSpan throw.
        spannableStr.setSpan(clickableSpanYinseZhengce, 12, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(clickableSpanXieyi, 27, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYinsiXieyi.setText(spannableStr);
        // A transparent highlight stops the tapped span from being shaded.
        tvYinsiXieyi.setHighlightColor(getResources().getColor(R.color.transparent));
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        tvYinsiXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //下一步
    public final void submitAndNext() {
        // Checks run in order and stop at the first failure with its own toast: empty phone, bad
        // phone format, empty code, empty password, then agreement not given.
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!CryptoUtils.isValidPhone(tvPhone.getText().toString())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (!agreed) {
            ToastUtil.show("请阅读并勾选页面协议");
            return;
        }
        // Only the password is encrypted; the phone and code go into the Bundle as typed. If
        // encryption throws, the trace is printed and the user stays here with no message.
        try {
            String encryptPwd = CryptoUtils.encrypt(this,etPwd.getText().toString(), CryptoConfig.KEY);
            Bundle bundle = new Bundle();
            bundle.putString("LOGIN_PHONE", tvPhone.getText().toString());
            bundle.putString("usercode", verifyCode.getText().toString());
            bundle.putString("userpwd", encryptPwd);
            ActivityNavigator.start(this, InputBasicInfoActivity.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the timer by calling its onFinish directly, then dismisses the dialog if it is
     * showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


    /**
     * Reached through the debouncing listeners set in the view binder; the id picks the action.
     */
    @OnClick({R.id.tv_send_verify, R.id.tvToNext, R.id.tv_back, R.id.iv_pwd_type, R.id.iv_login_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tvToNext:
                submitAndNext();
                break;
            case R.id.tv_send_verify:
                // When ClickUtil.isFastClick() returns true, the tap is dropped and no image is
                // fetched.
                if (ClickUtil.isFastClick()) {
                    break;
                }
                requestPicCode();
                break;
            case R.id.iv_pwd_type:
                // The branch reads the old flag. From masked (false) it switches to the visible
                // variation, then the flag becomes true and ivPwdType is selected.
                if (!pwdVisible) {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                etPwd.setSelection(etPwd.getText().toString().length());//重新设置光标位置
                pwdVisible = !pwdVisible;
                ivPwdType.setSelected(pwdVisible);
                break;
            case R.id.iv_login_select:
                // Flips the flag and shows the agree or disagree image to match.
                if (!agreed) {
                    agreed = true;
                    ivLoginSelect.setImageResource(R.mipmap.agree);
                } else {
                    agreed = false;
                    ivLoginSelect.setImageResource(R.mipmap.disagree);
                }
                break;
        }
    }

    /**
     * The HttpSubscriber is given this activity, unlike the one in requestPicCode.
     */
    public final void fetchPolicy(int type) {
        TenantRepository.create().getPolicyByType(type).subscribe(new HttpSubscriber<BaseBeans<GetPolicy>>(this) {
            @Override
            public void onNext(BaseBeans<GetPolicy> data) {
                // A null response is ignored silently; any code other than the one matched below
                // shows the server message.
                if (null == data) {
                    return;
                }
                switch (data.getCode()) {
                    case "SYS000000":
                        // A uri is required to open the page; the description is passed as the
                        // title even when it is null.
                        if (data.getData() != null && data.getData().getUri() != null) {
                            protocolUri = data.getData().getUri();
                            protocolTitle = data.getData().getDescription();
                            webBundle = new Bundle();
                            webBundle.putString("load_url", protocolUri);
                            webBundle.putString("load_url_title", protocolTitle);
                            ActivityNavigator.start(LoginPwdActivity.this, MyJsBridgeWebview.class, webBundle);
                        } else {
                            ToastUtil.show("协议地址为空");
                        }
                        break;
                    default:
                        ToastUtil.show(data.getMsg());
                        break;
                }
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public final void sendVerifyCode(SendSMSBean params) {
        // Re-checks the phone because the user may have edited it while the image dialog was open.
        // If the check fails, no request is made and no new image is fetched.
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!CryptoUtils.isValidPhone(tvPhone.getText().toString())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        TenantRepository.create().sendSmsCode(params).subscribe(new HttpSubscriber<BaseBeans<String>>(this) {
            @Override
            public void onNext(BaseBeans<String> data) {
                // Success also requires non-null data; in debug builds that data is the code
                // itself.
                if (ResponseChecker.isSuccess(data) && (data.getData() != null)) {
                    if (LoginPwdActivity.this.loadingDialog != null) {
                        LoginPwdActivity.this.loadingDialog.dismiss();
                    }
                    // Counts 60 000 ms in 1 000 ms steps, so 60 ticks. The last argument is the
                    // background shown while counting. A new timer replaces the field without the
                    // old one being stopped.
                    countDownTimer = new SmsCountDownTimer(LoginPwdActivity.this, 60000L, 1000L,
                            tvSendVerify, R.drawable.bg_send_code_counting);
                    countDownTimer.start();
                    // In debug the code is filled in automatically, which fires the TextWatcher
                    // and updates the Next button.
                    if (AppConfig.isDebug()) {
                        ToastUtil.show("验证码" + data.getData());
                        verifyCode.setText(data.getData());
                    }
                } else {
                    // A failed send fetches a new image, so the retry uses a fresh image code.
                    requestPicCode();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Runs the base error handling first, then shows a new image the same way as a
                // failed response.
                requestPicCode();
            }
        });
    }

}
