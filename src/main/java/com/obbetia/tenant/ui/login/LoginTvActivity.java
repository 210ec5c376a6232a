/*
 * Shows an authorization screen for a code passed in the launching intent under the tvCode extra.
 * Pressing submit sends that code through the tenant repository, and a successful response shows a
 * toast and closes the screen. initView sets the title, hides the save button and reads the code
 * before any click can use it.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class LoginTvActivity extends BaseActivity {

    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    public String loginCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_tv;
    }

    @Override
    public void initView() {
        tvTitle.setText("授权登录");
        tvSave.setVisibility(View.GONE);
        loginCode = getIntent().getStringExtra("tvCode");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }
    /**
     * 用传入的tvCode授权登录
     */
    public final void loginByTvCode() {
        // If the tvCode extra was absent, loginCode is null and is passed on as it is. A response
        // that fails the success check leaves the screen open, and nothing here shows a message.
        TenantRepository.create().deleteByCode(loginCode).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
            @Override
            public void onNext(BaseBeans<Object> r) {
                if (ResponseChecker.isSuccess(r)) {
                    ToastUtil.show("授权登录成功");
                    finish();
                }
            }
        });

    }


    @OnClick({R.id.submiTv, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.submiTv:
                loginByTvCode();
                break;
            default:
                break;
        }
    }
}
