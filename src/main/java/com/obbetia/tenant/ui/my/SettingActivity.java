/*
 * Settings screen whose rows lead to the password screen, the user and privacy policy pages, an
 * about page, logout, and account deletion, all dispatched by view id in onViewClicked. The policy
 * rows call requestPolicy, which fetches a policy by type and shows it as a web page in
 * exitDialog. Logout uses the same exitDialog field for a two-button prompt and then calls
 * toLoginOut. Deletion is confirmed through logoffDialog and then calls requestLogoff. Both dialog
 * fields are shared across these paths and released in onDestroy, and a RefreshEvent carrying a
 * message closes the screen.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.login.FindPwdActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 类描述：设置
 */
public class SettingActivity extends BaseActivity {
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
    @BindView(R.id.tv_setting_pwd)
    public TextView tvSettingPwd;
    @BindView(R.id.view_line1)
    public View viewLine1;
    @BindView(R.id.tv_user_protocol)
    public TextView tvUserProtocol;
    @BindView(R.id.view_line2)
    public View viewLine2;
    @BindView(R.id.tv_privacy_protocol)
    public TextView tvPrivacyProtocol;
    @BindView(R.id.view_line3)
    public View viewLine3;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.view_line4)
    public View viewLine4;
    @BindView(R.id.tv_exit_login)
    public TextView tvExitLogin;
    @BindView(R.id.tv_logoff)
    public TextView tvLogoff;

    /**
     * This field serves both the logout prompt and the policy pages. Logout always replaces it
     * with a new dialog, while requestPolicy creates one only when it is null, so a policy page
     * can open in the dialog left over from a logout prompt.
     */
    public BaseDialog exitDialog;//退出登录及协议页面的弹窗
    /**
     * Created on the first tap of the deletion row and reused for later taps until onDestroy
     * clears it.
     */
    public ConfirmDialog logoffDialog; //申请注销账号的弹窗

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        tvSave.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onNetReload(View v) {
    }


    //收到带内容的事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RefreshEvent event) {
        if (event == null || TextUtils.isEmpty(event.message)) return;
        finish();
    }

    @OnClick({R.id.tv_back, 2131232085, R.id.tv_setting_pwd, R.id.tv_user_protocol,
            R.id.tv_privacy_protocol, R.id.tv_about_us, R.id.tv_exit_login, R.id.tv_logoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case 2131232085:
                //更新电站信息
                ActivityNavigator.start(this, UpdateStationInfoActivity.class);
                break;
            case R.id.tv_setting_pwd:
                //修改登录密码
                Bundle x = new Bundle();
                // The phone number comes from tokenManager under user_phone and is passed to
                // FindPwdActivity together with type "2".
                x.putString("LOGIN_PHONE", tokenManager.getString("user_phone"));
                x.putString("type", "2");
                ActivityNavigator.start(this, FindPwdActivity.class,x);
                break;
            case R.id.tv_user_protocol:
                //用户协议
                requestPolicy(2);
                break;
            case R.id.tv_privacy_protocol:
                //隐私协议
                requestPolicy(1);
                break;
            case R.id.tv_about_us:
                //关于我们
                ActivityNavigator.start(this, AboutUsActivity.class);
                break;
            case R.id.tv_exit_login:
                //退出登录
                exitDialog = new BaseDialog(this);
                exitDialog.showTwoActions("退出登录", "您确定要退出登录吗？",
                        v -> exitDialog.dismiss(), v3 -> {
                            exitDialog.dismiss();
                            toLoginOut();
                        });

                break;
            case R.id.tv_logoff:
                //注销
                if (logoffDialog == null) {
                    logoffDialog = new ConfirmDialog(this);
                }
                // A dialog still showing from an earlier tap is dismissed before showChoiceDialog,
                // but only while the activity is neither finishing nor destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    if (logoffDialog.isShowing()) {
                        logoffDialog.dismiss();
                    }
                }

                // Cancel only dismisses. Continue leaves the dialog open and calls requestLogoff,
                // which dismisses it only on a successful response.
                logoffDialog.showChoiceDialog("注销账户需关闭电站订单和注销电子账\n户，是否继续注销？",
                        "取消", "继续注销", v -> {
                            logoffDialog.dismiss();
                        }, v1 -> requestLogoff());

                break;
        }
    }

    /**
     * Sends the getEmptyData request. On a successful response the deletion dialog is closed and
     * LogoffAlertOneActivity opens. An unsuccessful response does nothing here, and errors get
     * only the HttpSubscriber default handling.
     */
    public final void requestLogoff() {
        TenantRepository.create().getEmptyData().subscribe(
                new HttpSubscriber<BaseBeans<Object>>(SettingActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseBeans<Object> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            //成功
                            if (logoffDialog != null && logoffDialog.isShowing()) {
                                logoffDialog.dismiss();
                            }
                            ActivityNavigator.start(SettingActivity.this, LogoffAlertOneActivity.class);
                        }
                    }
                });
    }

    /**
     * type selects the policy. On code SYS000000 with a non-null uri, the page opens in exitDialog
     * with the description and uri. Any other code shows the server message as a toast, and a null
     * response, or success without data or uri, shows nothing.
     */
    public final void requestPolicy(int type) {
        TenantRepository.create().getPolicyByType(type).subscribe(
                new HttpSubscriber<BaseBeans<GetPolicy>>(this) {
                    @Override
                    public void onNext(BaseBeans<GetPolicy> response) {
                        if (response != null) {
                            switch (response.getCode()) {
                                case "SYS000000":
                                    //请求成功
                                    if (response.getData() != null && response.getData().getUri() != null) {
                                        if (exitDialog == null) {
                                            exitDialog = new BaseDialog(SettingActivity.this);
                                        }
                                        exitDialog.showWebPage(response.getData().getDescription(),
                                                response.getData().getUri());

                                    }
                                    break;
                                default:
                                    ToastUtil.show(response.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both dialogs were built with this activity as their context. Any dialog still showing is
        // dismissed and both references are dropped, so a later tap creates new ones.
        super.onDestroy();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        if (logoffDialog != null && logoffDialog.isShowing()) {
            logoffDialog.dismiss();
        }
        exitDialog = null;
        logoffDialog = null;
    }

}
