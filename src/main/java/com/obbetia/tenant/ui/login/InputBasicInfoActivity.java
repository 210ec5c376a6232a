/*
 * Collects a new user's real name and ID number and submits them, together with the phone, code
 * and password passed in the Intent, to complete registration. initView reads the Intent extras
 * and restores any name and ID saved earlier in tokenManager. It also saves every later edit back,
 * so partly typed input survives leaving the screen. Tapping submit checks that the name and ID
 * are non-empty and calls register. On the registration-success response the code stores the login
 * state and token, and fetchUserInfo then forwards the user to the guide or main screen. showError
 * receives RefreshEvent on the main thread and offers a dialog leading to
 * RegisterErrorShowActivity.
 */
package com.obbetia.tenant.ui.login;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.RegistBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.widget.AddressSelectDialog;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AddressInputFilter;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.TokenManager;
import unnamed.ToastUtil;

/**
 * @description: 基本信息填写
 */
public class InputBasicInfoActivity extends BaseActivity {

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
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.et_all_address)
    public EditText etAllAddress;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.et_id)
    public EditText etId;
    /**
     * Read from the Intent in initView and passed unchanged to register. getStringExtra leaves
     * each one null if the launching Intent did not set it.
     */
    public String loginPhone;
    public String userCode;
    public String userPwd;
    /**
     * Set only by showError; onDestroy dismisses it if it is still showing.
     */
    public BaseDialog addressDialog;

    @Override
    public void initView() {
        loginPhone = getIntent().getStringExtra("LOGIN_PHONE");
        userCode = getIntent().getStringExtra("usercode");
        userPwd = getIntent().getStringExtra("userpwd");

        // The name and full-address inputs share the same filter type. setFilters replaces any
        // filters declared in the layout.
        etName.setFilters(new InputFilter[]{new AddressInputFilter()});
        etAllAddress.setFilters(new InputFilter[]{new AddressInputFilter()});

        tvSave.setVisibility(View.GONE);
        tvTitle.setText("填写信息");

        // These keys are written by the watchers below, so reopening the screen refills what was
        // typed before. A successful register removes both keys.
        String iDCardNum = tokenManager.getString("user_id_card");
        String iDName = tokenManager.getString("user_id_name");

        if (!TextUtils.isEmpty(iDCardNum)) {
            etId.setText(iDCardNum);
            // Moves the cursor to the end of the restored text; for example, an 18-character ID
            // places it at index 18.
            etId.setSelection(iDCardNum.length());
        }

        if (!TextUtils.isEmpty(iDName)) {
            etName.setText(iDName);
            etName.setSelection(iDName.length());
        }

        // The watchers are added after the restore, so the setText calls above do not write the
        // same values straight back.
        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the stored value, including clearing the field. An empty
                // field stores an empty string, which initView then treats as nothing to restore.
                tokenManager.put("user_id_card", s.toString());
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tokenManager.put("user_id_name", s.toString());
            }
        });

    }


    @Override
    public void loadData() {

    }

    /**
     * In this file it is called only after register returns the code handled as success, once the
     * new token has been stored.
     */
    public final void fetchUserInfo() {
        TenantRepository.create().getUserInfo().subscribe(
                new HttpSubscriber<BaseBeans<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<UserInfoBean> userInfoBeans) {
                        if (userInfoBeans != null) {
                            String code = userInfoBeans.code;
                            switch (code) {
                                case "SYS000000":
                                    // The activity finishes first, and the next screen is then
                                    // started from its context.
                                    finish();
                                    String installFlag = tokenManager.getString("is_first_install");
                                    // An empty or missing is_first_install value sends the user to
                                    // GuideActivity; any stored value goes straight to
                                    // MainActivity.
                                    if (TextUtils.isEmpty(installFlag)) {
                                        ActivityNavigator.start(InputBasicInfoActivity.this, GuideActivity.class);
                                    } else {
                                        ActivityNavigator.start(InputBasicInfoActivity.this, MainActivity.class);
                                    }
                                    break;
                                default:
                                    // Any other code shows the server's message and leaves the
                                    // user on this screen.
                                    ToastUtil.show(userInfoBeans.msg);
                                    break;
                            }
                        }
                    }
                });
    }

    public final void showAddressSelectDialog() {
        AddressSelectDialog dialog = new AddressSelectDialog(this);
        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by showError so it is not shown past the activity's
        // destruction, then drops the reference.
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
        addressDialog = null;
    }

    /**
     * One handler serves all three ids, and it is reached through the binder's debounced
     * listeners.
     */
    @OnClick({R.id.tv_address, R.id.tv_submit, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_address:
                showAddressSelectDialog();

                break;
            //提交申请
            case R.id.tv_submit:
                // Only emptiness is checked and the name is not trimmed, so an input of a single
                // space passes.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(etId.getText().toString())) {
                    ToastUtil.show("请输入身份证号码");
                    return;
                }

                // The name is sent as typed. The ID is trimmed and all its spaces are removed, so
                // "1101 0119" becomes "11010119". The address fields are not part of this request.
                TenantRepository.create().register(loginPhone, userCode, userPwd,
                        etName.getText().toString(), etId.getText().toString().trim().replace(" ",
                                "")).subscribe(
                        new HttpSubscriber<RegistBean>(this) {
                            @Override
                            public void onNext(RegistBean bean) {
                                if (bean != null) {
                                    String code = bean.code;
                                    // A response without a code is ignored, with no toast and no
                                    // navigation.
                                    if (code == null) {
                                        return;
                                    }
                                    switch (code) {
                                        // Both verification-code errors finish the screen after
                                        // the toast, while the existing-phone error keeps it open
                                        // for editing.
                                        case "HOU000001":
                                            ToastUtil.show("验证码错误");
                                            finish();
                                            break;
                                        case "HOU000002":
                                            ToastUtil.show("验证码失效");
                                            finish();
                                            break;
                                        case "HOU000003":
                                            ToastUtil.show("用户手机号已存在");
                                            break;
                                        case "SYS000000":
                                            // Notifies EventBus subscribers of RefreshEvent before
                                            // the local login state is written.
                                            RefreshEvent rEvent = new RefreshEvent();
                                            rEvent.status = "true";
                                            EventBus.getDefault().post(rEvent);
                                            ToastUtil.show("注册成功");
                                            // The drafted name and ID are cleared, so the next
                                            // visit to this screen starts empty.
                                            tokenManager.remove("user_id_card");
                                            tokenManager.remove("user_id_name");
                                            tokenManager.put("loginFlag", "true");
                                            tokenManager.put("user_phone", loginPhone);
                                            String token = bean.data.accessToken;
                                            // token valid for 23 hours
                                            tokenManager.putToken(token, 3600L * 23);
                                            // Epoch milliseconds at the moment the token is
                                            // stored, kept as a decimal string. scheduleTokenTimer
                                            // is called only after both the token and this time
                                            // are saved.
                                            String putTimeMillis = String.valueOf(System.currentTimeMillis());
                                            tokenManager.put("user_token_time", putTimeMillis);
                                            TokenManager.scheduleTokenTimer();
                                            Logger.getInstance().log("UserTokenTime",
                                                    new Object[]{"putTokenTime = " + putTimeMillis});
                                            // Navigation away from this screen happens in
                                            // fetchUserInfo's callback, not here.
                                            fetchUserInfo();
                                            break;
                                        default:
                                            ToastUtil.show(bean.msg);
                                            break;
                                    }
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Runs on the main thread because it builds and shows a dialog. Nothing happens unless
     * event.error is non-empty, and the dialog text comes from event.message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showError(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.error)) {
            // Each qualifying event creates a new dialog and overwrites the field, so onDestroy
            // handles only the latest one.
            addressDialog = new BaseDialog(this);
            addressDialog.showConfirmWithHints("提示", event.message, "取消",
                    "查看原因", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the error-details screen without dismissing the dialog or
                            // finishing this activity.
                            ActivityNavigator.start(InputBasicInfoActivity.this, RegisterErrorShowActivity.class);
                        }
                    });
        }
    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_basic_info;
    }

    @Override
    public void onNetReload(View v) {

    }
}
