/*
 * Runs a login screen that checks the phone number and the entered code and requires the policy
 * checkbox before it encrypts the code and sends a login request. On success it stores the login
 * flag, phone, login time and access token, starts the token timer, then fetches user info. It
 * stores the user's name, id and code, finishes, and opens GuideActivity or MainActivity along
 * with the launch extras. It also shows a privacy dialog while the is_first_show_policy key is
 * empty, and it makes two ranges of the agreement text clickable. Those ranges, and the dialog's
 * links, open policy pages in a web view. mBundle is reused by every navigation that carries
 * extras, and the static privacyDialog is shared with the dialog callbacks.
 */
package com.obbetia.tenant.ui.login;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.modelbean.LoginResultBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SmsCountDownTimer;
import unnamed.ActivityNavigator;
import unnamed.AppExitHelper;
import unnamed.ClickUtil;
import unnamed.CryptoConfig;
import unnamed.CryptoUtils;
import unnamed.LogUtil;
import unnamed.Logger;
import unnamed.RefreshEvent;
import unnamed.StatusBarUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.TokenManager;
import unnamed.ToastUtil;

public class LoginActivity extends BaseActivity {

    /**
     * These view fields are set by the view binder and become null after unbind.
     */
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.verifyCode)
    public EditText verifyCode;
    @BindView(R.id.tv_send_verify)
    public TextView tvSendVerify;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_to_password_login)
    public TextView tvToPasswordLogin;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.tv_find_pwd)
    public TextView tvFindPwd;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.iv_pwd_type)
    public TextView ivPwdType;
    /**
     * Tracks whether verifyCode shows plain text. It is false until the first toggle, and each
     * iv_pwd_type click flips it.
     */
    public boolean pwdVisible;
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;
    @BindView(R.id.tv_yinsi_xieyi)
    public TextView tvYinsiXieyi;
    @BindView(R.id.iv_login_select)
    public ImageView ivLoginSelect;
    /**
     * When set, it is stopped through onFinish and then cleared in onDestroy.
     */
    public SmsCountDownTimer mCountDownHelper;
    /**
     * Login is refused while this is false. Only the iv_login_select click changes it.
     */
    public boolean policyAgreed;
    public String policyUri;
    public String loginType;
    public String packageAgentName;
    public String intentActivity;
    public String param;
    public String policyDescription;
    /**
     * Shared by the MainActivity, FindPwdActivity and web view navigations, each of which assigns
     * a fresh or rebuilt bundle before starting its activity.
     */
    public Bundle mBundle;
    public String encryptedPwd;
    /**
     * Static, so getPrivacyDialog can reach it from inside the dialog's callbacks. Each
     * showPrivacyDialog call replaces it, and onDestroy dismisses and clears it.
     */
    public static BaseDialog privacyDialog;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallow the back key
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs on the main thread. Any RefreshEvent with a non-empty message closes this screen, while
     * a null event or empty message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.message))
            finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    /**
     * Order matters: the extras are read first, then the phone watcher is attached, then the
     * privacy dialog may be shown, and last the agreement text is built.
     */
    @Override
    public void initView() {
        // These four extras, with the rest of the launch extras, go as they are to MainActivity
        // after login. Any of them may be null when the caller did not set it.
        loginType = getIntent().getStringExtra("loginType");
        packageAgentName = getIntent().getStringExtra("pakeagename");//包名
        intentActivity = getIntent().getStringExtra("intentActivity");//跳转的类
        param = getIntent().getStringExtra("param");//参数
        // With loginType "a" and the other three extras absent, this logs "a,,null,,null,,null".
        LogUtil.log("传值登录页", loginType + ",," + packageAgentName + ",," + intentActivity + ",," + param);

        // The status bar takes the same color resource as the agreement links.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.blue_button));


        // The clear icon is visible only while the phone field holds text, so typing shows it and
        // emptying the field hides it.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (phone.getText().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (verifyCode.getText().length() > 0) {

                } else {
                }
            }
        });


        // isEmpty treats both a missing value and an empty string as "not shown yet".
        if (TextUtils.isEmpty(tokenManager.getString("is_first_show_policy"))) {
            showPrivacyDialog();
        }


        setupAgreementText();
    }

    /**
     * Called only from the login success path, after the token has been stored.
     */
    public final void fetchUserInfo() {
        TenantRepository.create().getUserInfo().subscribe(new HttpSubscriber<BaseBeans<UserInfoBean>>() {
            @Override
            public void onNext(BaseBeans<UserInfoBean> beans) {
                if (beans != null) {
                    // Only code SYS000000 counts as success. Any other code shows the server's
                    // msg, and a null response is ignored.
                    switch (beans.code) {
                        case "SYS000000":
                            // finish does not end this callback, so the storage and navigation
                            // below still run and can use LoginActivity.this.
                            finish();
                            ToastUtil.show("登录成功");
                            tokenManager.putString("user_name", beans.data.getName());
                            tokenManager.putString("user_id", beans.data.getId());
                            tokenManager.putString("user_code", beans.data.getCodeX());

                            // An empty is_check_company value sends the user to GuideActivity
                            // without extras; otherwise MainActivity gets the launch extras.
                            if (TextUtils.isEmpty(tokenManager.getString("is_check_company"))) {
                                ActivityNavigator.start(LoginActivity.this, GuideActivity.class);
                            } else {
                                // Starts from the launch extras so MainActivity receives
                                // everything this screen was started with. The four values from
                                // initView, which may be null, are then written back on top.
                                mBundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
                                mBundle.putString("loginType", loginType);
                                mBundle.putString("pakeagename", packageAgentName);
                                mBundle.putString("intentActivity", intentActivity);
                                mBundle.putString("param", param);
                                ActivityNavigator.start(LoginActivity.this, MainActivity.class, mBundle);
                            }

                            break;
                        default:
                            ToastUtil.show(beans.msg);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds the agreement line from a string resource and makes two fixed character ranges
     * clickable. Each range opens a policy page through loadPolicy.
     */
    public final void setupAgreementText() {
        SpannableStringBuilder style = new SpannableStringBuilder();

        //设置文字
        style.append(getResources().getString(R.string.bianyi_string));

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The first range requests policy type 10 and the second requests type 1, and
                // loadPolicy opens whatever page the server returns.
                loadPolicy(10);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);    //设置下划线
                ds.setColor(getResources().getColor(R.color.blue_button));
            }

        };
        //设置部分文字点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                loadPolicy(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);    //设置下划线
                ds.setColor(getResources().getColor(R.color.blue_button));
            }

        };

        // The offsets are fixed: the first span covers characters 12 through 25 (14 chars) and the
        // second covers 27 through 38 (12 chars), leaving index 26 outside both. If the resource
        // text is shorter than 39 characters, setSpan throws, and changing the wording means
        // moving these offsets.
        style.setSpan(clickableSpan, 12, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件
        style.setSpan(clickableSpan2, 27, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件

        tvYinsiXieyi.setText(style);
        // A transparent highlight keeps a tapped span from flashing a background color.
        tvYinsiXieyi.setHighlightColor(getResources().getColor(R.color.transparent));
        // ClickableSpan clicks are delivered only when the TextView uses LinkMovementMethod.
        tvYinsiXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Each call builds a new dialog and overwrites the static field, which is why the re-show path
     * below can call this method again.
     */
    public final void showPrivacyDialog() {
        privacyDialog = new BaseDialog(this);
        privacyDialog.showPolicyAgreement(new BaseDialog.PolicyListener() {
            @Override
            public void onLinkClick(int type) {
                loadPolicy(type);
            }

            @Override
            public void onAgree() {
                // Crash reporting is initialized here, after the user agrees.
                CWApplication.getAppInstance().initCrashReport();
            }

            @Override
            public void onDisagree() {
                // The first dialog is dismissed before the follow-up dialog appears, so only one
                // of them is on screen at a time.
                getPrivacyDialog().dismiss();
                BaseDialog dialog = new BaseDialog(LoginActivity.this);
                // The first action exits the app. The second closes this dialog, shows the
                // agreement dialog again and opens the type-10 policy page.
                dialog.showPrivacyPolicy(v -> AppExitHelper.getInstance().exitApp(), v -> {
                    dialog.dismiss();
                    showPrivacyDialog();
                    loadPolicy(10);
                });
            }
        });
    }

    /**
     * Returns whichever dialog the most recent showPrivacyDialog call created, or null after
     * onDestroy.
     */
    public static BaseDialog getPrivacyDialog() {
        return privacyDialog;
    }

    public final void sendVerifyCode() {

    }

    /**
     * The checks run in order: empty phone, phone format, empty code, policy checkbox. The first
     * failure shows a toast and returns, so no request is sent.
     */
    public final void login() {

        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!CryptoUtils.isMobileNumber(phone.getText().toString())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.getText().toString())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (!policyAgreed) {
            ToastUtil.show("请阅读并勾选页面协议");
            return;
        }

        // If encryption throws, the stack trace is printed and the request still goes out with
        // whatever encryptedPwd held before, which is null on the first attempt.
        try {
            encryptedPwd = CryptoUtils.encrypt(this, verifyCode.getText().toString(), CryptoConfig.ENCRYPT_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TenantRepository.create().login(1, phone.getText().toString(), encryptedPwd)
                .subscribe(new HttpSubscriber<BaseBeans<LoginResultBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<LoginResultBean> beans) {
                        if (beans != null) {
                            switch (beans.getCode()) {
                                case "SYS000000":
                                    tokenManager.putString("loginFlag", "true");
                                    tokenManager.putString("user_phone", phone.getText().toString());
                                    // The login time is stored as epoch milliseconds in string
                                    // form.
                                    String putTokenTime = String.valueOf(System.currentTimeMillis());
                                    tokenManager.putString("user_token_time", putTokenTime);
                                    Logger.getInstance().log("UserTokenTime", new Object[]{"putTokenTime = " + putTokenTime});
                                    String token = beans.getData().accessToken;
                                    // 23 * 60 * 60 evaluates to 82800, which is 23 hours if the
                                    // lifetime is counted in seconds. The timer is scheduled only
                                    // after the token is stored.
                                    tokenManager.putToken(token, 23 * 60 * 60L);
                                    TokenManager.scheduleTokenTimer();

                                    // This screen does not navigate here. fetchUserInfo's success
                                    // path finishes it and picks the next screen.
                                    fetchUserInfo();

                                    break;
                                default:
                                    ToastUtil.show(beans.getMsg());
                                    break;
                            }
                        }
                    }
                });

    }


    /**
     * The ids listed here match the nine views the binder wires to this method, and the switch
     * below tells them apart by id.
     */
    @OnClick({R.id.tv_send_verify, R.id.tv_login, R.id.tv_to_password_login, R.id.iv_clear, R.id.tv_find_pwd, R.id.iv_pwd_type, 2131232235, R.id.iv_login_select, R.id.skip})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_send_verify:
                //发送验证码
                if (!ClickUtil.isFastClick()) {
                    sendVerifyCode();
                }


                break;
            case R.id.tv_login:
                login();

                break;

            case R.id.tv_to_password_login:
                //转至密码登陆
                ActivityNavigator.start(LoginActivity.this, LoginPwdActivity.class);
                break;

            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides this clear icon.
                phone.setText("");
                break;

            // The same two phone checks as in login run first. The phone and type "1" are then
            // passed to FindPwdActivity.
            case R.id.tv_find_pwd:

                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (!CryptoUtils.isMobileNumber(phone.getText().toString())) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }

                mBundle = new Bundle();
                mBundle.putString("LOGIN_PHONE", phone.getText().toString());
                mBundle.putString("type", "1");

                ActivityNavigator.start(LoginActivity.this, FindPwdActivity.class, mBundle);

                break;
            case R.id.iv_pwd_type:
                //密码类型切换
                if (!pwdVisible) {
                    // From the starting state, pwdVisible is false, so the code becomes visible.
                    // The flag then turns true and the icon is marked selected.
                    verifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    verifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Keeps the cursor at the end of the text after the input type changes.
                verifyCode.setSelection(verifyCode.getText().toString().length());
                pwdVisible = !pwdVisible;
                ivPwdType.setSelected(pwdVisible);
                break;


            // The flag and the icon are changed together, so the checkmark always shows whether
            // login is allowed.
            case R.id.iv_login_select:
                if (!policyAgreed) {
                    policyAgreed = true;
                    ivLoginSelect.setImageResource(R.drawable.select);
                } else {
                    policyAgreed = false;
                    ivLoginSelect.setImageResource(R.drawable.select_1);
                }

                break;

            // Opens MainActivity with no extras and leaves this screen in place.
            case R.id.skip:
                ActivityNavigator.start(LoginActivity.this, MainActivity.class);

                break;
            default:
                break;
        }

    }

    /**
     * Fetches the policy for the given type. When the response has data and a non-null uri, the
     * web view opens with that url, the description as its title, and isFromLogin set to true.
     * Otherwise a toast is shown.
     */
    public final void loadPolicy(int business) {
        TenantRepository.create().getPolicyByType(business).subscribe(new HttpSubscriber<BaseBeans<GetPolicy>>(this) {
            @Override
            public void onNext(BaseBeans<GetPolicy> beans) {
                if (beans != null) {
                    switch (beans.getCode()) {
                        case "SYS000000":
                            if (beans.getData() != null && beans.getData().getUri() != null) {
                                policyUri = beans.getData().getUri();
                                policyDescription = beans.getData().getDescription();

                                mBundle = new Bundle();
                                mBundle.putString("load_url", policyUri);
                                mBundle.putString("load_url_title", policyDescription);
                                mBundle.putBoolean("isFromLogin", true);
                                ActivityNavigator.start(LoginActivity.this, MyJsBridgeWebview.class, mBundle);

                            } else {
                                ToastUtil.show("协议地址为空");
                            }
                            break;
                        default:
                            ToastUtil.show(beans.getMsg());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Stops any countdown, then dismisses and clears the static dialog so it no longer holds a
     * dialog built on this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownHelper != null) {
            mCountDownHelper.onFinish();
            mCountDownHelper = null;
        }


        if (privacyDialog != null && privacyDialog.isShowing()) privacyDialog.dismiss();
        privacyDialog = null;
    }

    @Override
    public void loadData() {

    }
}
