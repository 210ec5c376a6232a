/*
 * Resets a forgotten password using an SMS code. When started with a phone number, it fetches an
 * image captcha and shows it in an input dialog, and the typed answer is sent with the phone to
 * request the SMS. A successful send closes the dialog and starts a 60-second countdown on the
 * send button, while a failed send or an error fetches a new captcha. Text watchers keep the
 * submit button enabled only while a code is entered and the password passes
 * CryptoUtils.isPasswordValid. Submitting encrypts the password and calls the reset endpoint. On
 * success a result dialog appears, and its dismissal may store a returned token before finishing.
 */
package com.obbetia.tenant.ui.login;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.ResertPwdBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import unnamed.BitmapUtil;
import unnamed.ConfirmDialog;
import unnamed.CryptoConfig;
import unnamed.CryptoUtils;
import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.TokenManager;
import unnamed.ToastUtil;

public class FindPwdActivity extends BaseActivity {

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
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_login)
    public Button tvLogin;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.verify_code)
    public EditText verifyCode;
    @BindView(R.id.tv_send_verify)
    public TextView tvSendVerify;
    @BindView(R.id.rl_vertify)
    public RelativeLayout rlVertify;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.rl_pwd)
    public RelativeLayout rlPwd;
    @BindView(R.id.iv_pwd_type)
    public TextView ivPwdType;
    @BindView(R.id.tv_verifycode_error)
    public TextView tvVerifycodeError;
    @BindView(R.id.tv_pwde_error)
    public TextView tvPwdeError;

    /**
     * A new timer is created for each successful SMS send and is stopped in onDestroy.
     */
    public SmsCountDownTimer countDownTimer;
    public String phone;
    public String type;
    /**
     * Filled by resetPassword just before the reset request. It keeps its previous value if
     * encryption throws.
     */
    public String encryptedPwd;
    /**
     * The latest captcha response. Its imgKey is sent together with the user's answer so the
     * server can pair them.
     */
    public PicCodeBean picCode;
    /**
     * Created in initView and nulled in onDestroy. requestPicCode checks it, so a captcha response
     * that arrives after destroy opens no dialog.
     */
    public ConfirmDialog presenter = null;
    public BaseDialog dialog2;

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void loadData() {
        // Both values come from the launching intent. type is read only after a successful reset,
        // where "2" triggers token storage.
        phone = getIntent().getStringExtra("LOGIN_PHONE");
        type = getIntent().getStringExtra("type");
        // The captcha request starts automatically only when a phone number was passed in.
        // Otherwise it waits for a tap on the send-code view.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
            requestPicCode();
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("找回密码");
        tvSave.setVisibility(View.GONE);
        presenter = new ConfirmDialog(this);
        // Validates the password on every edit. Non-empty text that fails isPasswordValid shows
        // the format error, and empty text hides it, so clearing the field removes the message.
        // The submit button is then recomputed.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (CryptoUtils.isPasswordValid(s.toString())) {
                        tvPwdeError.setVisibility(View.GONE);
                    } else {
                        tvPwdeError.setText("密码格式错误");
                        tvPwdeError.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPwdeError.setVisibility(View.GONE);
                }
                updateLoginButton();
            }
        });

        // The code field only affects submit availability, so its watcher just recomputes the
        // button.
        verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * The selected state drives the button's visual state, and the clickable flag gates taps. Both
     * follow isInputValid together.
     */
    public void updateLoginButton() {
        if (isInputValid()) {
            tvLogin.setSelected(true);
            tvLogin.setClickable(true);
        } else {
            tvLogin.setSelected(false);
            tvLogin.setClickable(false);
        }
    }

    /**
     * Returns true only when the code is non-empty and the password is non-empty and valid. For
     * example, code "1234" with an empty password gives false at the second check.
     */
    public boolean isInputValid() {
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            return false;
        }
        if (!CryptoUtils.isPasswordValid(etPwd.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * False means the password field is masked. Each tap on iv_pwd_type flips it.
     */
    public boolean pwdVisible;

    /**
     * 请求图形验证码，
     */
    public void requestPicCode() {
        // A successful response with data replaces picCode and decodes imgBase64 into a bitmap.
        // The dialog opens only if that decode yields a bitmap and the presenter still exists;
        // otherwise nothing is shown. The dialog's second listener requests a fresh captcha, which
        // replaces the image.
        TenantRepository.create().getPicCode().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> beans) {
                if (ResponseChecker.isSuccess(beans) && beans.getData() != null) {
                    picCode = beans.getData();
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(picCode.imgBase64);

                    if (presenter != null && bitmap != null) {
                        presenter.showImageInputDialog(FindPwdActivity.this, bitmap, new ConfirmDialog.InputConfirmListener() {
                            @Override
                            public void onItemClick(String verifyCode) {
                                // Builds the SMS request with type "3", the phone from the intent,
                                // and the key of the captcha currently held in picCode.
                                SendSMSBean sendBean = new SendSMSBean();
                                sendBean.type = "3";
                                sendBean.phone = phone;
                                SendSMSBean.VerifyCodeObj verObj = new SendSMSBean.VerifyCodeObj();
                                verObj.key = picCode.imgKey;
                                verObj.verifyCode = verifyCode;
                                sendBean.verifyCodeObj = verObj;
                                // An empty answer shows a toast and sends nothing.
                                if (TextUtils.isEmpty(verifyCode)) {
                                    ToastUtil.show("图形验证码不能为空");
                                } else {
                                    sendSms(sendBean);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestPicCode();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back, R.id.tv_login, R.id.iv_pwd_type, R.id.tv_send_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                resetPassword();
                break;
            case R.id.iv_pwd_type:
                // When the text is hidden, the visible-password variation is added so the
                // characters show. Otherwise the plain password variation masks them again.
                if (!pwdVisible) {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                etPwd.setSelection(etPwd.getText().toString().length());
                pwdVisible = !pwdVisible;
                // Mirrors the visibility flag on the toggle so its selected appearance matches.
                ivPwdType.setSelected(pwdVisible);
                break;
            case R.id.tv_send_verify:
                requestPicCode();
                break;
        }
    }

    public final void sendSms(SendSMSBean sendBean) {
        // On success with data, the captcha dialog closes and a countdown runs on tvSendVerify for
        // 60000 ms, ticking every 1000 ms, which is 60 ticks. Any other outcome, including onError
        // after the base handling, requests a new captcha so the user can retry.
        TenantRepository.create().sendSms(sendBean).subscribe(new HttpSubscriber<BaseBeans<String>>(FindPwdActivity.this) {
            @Override
            public void onNext(BaseBeans<String> beans) {
                if (ResponseChecker.isSuccess(beans) && beans.getData() != null) {
                    if (presenter != null) {
                        presenter.dismiss();
                    }
                    countDownTimer = new SmsCountDownTimer(FindPwdActivity.this, 60000L, 1000L, tvSendVerify, R.drawable.bg_send_code_counting);
                    countDownTimer.start();
                    // Debug builds show and fill in the received code
                    if (AppConfig.isDebug()) {
                        ToastUtil.show("验证码" + beans.getData());
                        verifyCode.setText(beans.getData());
                    }
                } else {
                    requestPicCode();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestPicCode();
            }
        });
    }

    public final void resetPassword() {
        // Shows inline error text for each empty field.
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            tvVerifycodeError.setVisibility(View.VISIBLE);
            tvVerifycodeError.setText("请输入验证码");
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            tvPwdeError.setText("请输入密码");
            tvPwdeError.setVisibility(View.VISIBLE);
        }

        try {
            // The password is encrypted with CryptoConfig.ENCRYPT_KEY before sending. A thrown
            // exception is only printed.
            encryptedPwd = CryptoUtils.encrypt(this, etPwd.getText().toString(), CryptoConfig.ENCRYPT_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TenantRepository.create().resetPassword(encryptedPwd, verifyCode.getText().toString(), phone).subscribe(new HttpSubscriber<ResertPwdBean>(FindPwdActivity.this) {
            @Override
            public void onNext(ResertPwdBean resertPwdBean) {
                if (resertPwdBean != null) {
                    String code = resertPwdBean.code;
                    // Only the code "SYS000000" counts as success. Any other code shows the
                    // server's msg as a toast, and a null response is ignored.
                    switch (code) {
                        case "SYS000000":
                            dialog2 = new BaseDialog(FindPwdActivity.this);
                            dialog2.showPasswordResult(3);
                            // Token handling and finish() both wait until the result dialog is
                            // dismissed.
                            dialog2.setOnDismissListener(d -> {
                                // Type "2" logs the user in with the returned token
                                if (type.equals("2")) {
                                    String accessToken = resertPwdBean.data.accessToken;
                                    // The token's lifetime argument is 3600 × 23 = 82800.
                                    tokenManager.putToken(accessToken, 3600 * 23L);
                                    // The current time in milliseconds is saved as a string under
                                    // "user_token_time" before the token timer is scheduled, so
                                    // the timer and log see the new start.
                                    String startTime = String.valueOf(System.currentTimeMillis());
                                    tokenManager.putString("user_token_time", startTime);
                                    TokenManager.scheduleTokenTimer();
                                    Logger.getInstance().log("UserTokenTime", new Object[]{"putTokenTime = " + startTime});
                                }
                                finish();
                            });
                            break;
                        default:
                            ToastUtil.show(resertPwdBean.msg);
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Calls the timer's onFinish, closes any dialog still showing, and drops both dialog
        // references. The null presenter then stops later captcha responses from opening a dialog.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        if (presenter != null && presenter.isShowing()) {
            presenter.dismiss();
        }
        presenter = null;
        dialog2 = null;
    }
}
