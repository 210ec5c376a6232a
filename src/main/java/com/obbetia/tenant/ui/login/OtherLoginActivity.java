/*
 * Asks the user to confirm signing another app in with this account, then launches that app by
 * explicit component and closes. The appType intent extra (1 or any other value) picks the prompt
 * text, which stored keys name the target package and activity, and what data is attached. Both
 * buttons launch the target, but only login passes credentials; cancel passes empty strings. After
 * a successful start, clearLoginState removes stored handoff keys and finishes. onDestroy then
 * finishes every activity held by ActivityStack.
 */
package com.obbetia.tenant.ui.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.AppConfig;
import unnamed.ActivityStack;
import unnamed.CryptoUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;

public class OtherLoginActivity extends BaseActivity {
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tv_app_title)
    public TextView tv_app_title;
    @BindView(R.id.tvGfsh)
    public TextView tvGfsh;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvLogin)
    public TextView tvLogin;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.llLogin)
    public LinearLayout llLogin;
    public int appType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_login;
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.bar_nfcTitleBar));
        // A missing extra defaults to 0, which takes the else branch everywhere appType is tested.
        appType = getIntent().getIntExtra("appType", 0);
        if (appType == 1) {
            tv_app_title.setText("青禾APP想使用您的账号进行登录");
            // When AppConfig reports debug, a toast shows the stored user code and target
            // component.
            if (AppConfig.isDebug()) {
                ToastUtil.show("该用户的code：" + tokenManager.getString("user_code") +
                        "\n接收到的包名为："
                        + tokenManager.getString("thirdPackageName") +
                        "\n接收到的路径为："
                        + tokenManager.getString("thirdIntentActivity")
                );
            }

        } else {
            tv_app_title.setText("远帆APP想使用您的账号进行登录");
        }


    }

    @Override
    public void loadData() {
        String tvPhonestr = tokenManager.getString("user_phone");
        tvPhone.setText(CryptoUtils.maskPhone(tvPhonestr));

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void finish() {
        super.finish();
        // The 0 means no enter animation. The exit uses push_bottom_out and applies to every
        // finish, including the one from clearLoginState.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @OnClick({R.id.tvLogin, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                // appType 1 reads the target from the third-prefixed keys; any other value reads
                // it from pakeagename and intentActivity.
                if (appType == 1) {
                    String packageName = tokenManager.getString("thirdPackageName");
                    String intentActivity = tokenManager.getString("thirdIntentActivity");
                    launchApp(this, packageName, intentActivity, true);
                } else {
                    String packageName = tokenManager.getString("pakeagename");
                    String intentActivity = tokenManager.getString("intentActivity");
                    launchApp(this, packageName, intentActivity, true);
                }
                break;
            case R.id.tvCancel:
                if (appType == 1) {
                    String packageName = tokenManager.getString("thirdPackageName");
                    String intentActivity = tokenManager.getString("thirdIntentActivity");
                    launchApp(this, packageName, intentActivity, false);
                } else {
                    String packageName = tokenManager.getString("pakeagename");
                    String intentActivity = tokenManager.getString("intentActivity");
                    launchApp(this, packageName, intentActivity, false);
                }
                break;
            default:
                break;
        }
    }


    public final void launchApp(Context context, String packagename, String class_Name, boolean isLogin) {
        try {

            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName(packagename, class_Name);
            intent.setComponent(comp);
            // Holds the value to send: the user code for appType 1, otherwise the token. On cancel
            // it is an empty string in both cases.
            String pakage = "";
            if (appType == 1) {
                String pvCode = tokenManager.getString("user_code");
                pakage = isLogin ? pvCode : "";
                intent.putExtra("pvCode", pakage);
            } else {
                pakage = isLogin ? tokenManager.getToken() : "";
                String param = isLogin ? tokenManager.getString("user_phone") : "";
                // Only the non-1 branch adds FLAG_ACTIVITY_NEW_TASK and the fixed accessTag extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("accessTag", "CWGF");
                // 附加参数的键名同样从本地存储中读取
                intent.putExtra(tokenManager.getString("param"), pakage);
                intent.putExtra(tokenManager.getString("paramMobile"), param);
            }

            // If the component is not found, or a stored name is null, an exception is thrown
            // before clearLoginState runs. The catch then shows a generic toast, the stored keys
            // stay and the screen stays open.
            startActivity(intent);
            clearLoginState();
        } catch (Exception e) {
            ToastUtil.show("未知错误");
        }
    }

    public void clearLoginState() {
        // Clears the keys used by the non-1 branch and pvCode. thirdPackageName,
        // thirdIntentActivity and user_code are left in storage.
        tokenManager.remove("loginType");
        tokenManager.remove("pakeagename");
        tokenManager.remove("intentActivity");
        tokenManager.remove("param");
        tokenManager.remove("paramMobile");
        tokenManager.remove("pvCode");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing this screen by any path also finishes every activity tracked by ActivityStack.
        ActivityStack.getInstance().finishAll();
    }

}
