/*
 * Shows an apply-for-install entry that depends on login. A click on btnApply opens
 * ApplyForInstallActivity when the stored loginFlag is non-empty; otherwise it shows a confirm
 * dialog whose confirm button opens LoginActivity. The dialog is built on first need, reused
 * across clicks and dismissed in onDestroy.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.my.ApplyForInstallActivity;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;

public class PowerApplyFragment extends BaseFragment {
    public ConfirmDialog confirmDialog;

    @Override
    public boolean isStatisticsEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Releasing the reference keeps the destroyed fragment from holding the activity the
        // dialog was built with.
        confirmDialog = null;
    }

    @OnClick(R.id.btnApply)
    public void onViewClicked() {
        if (TextUtils.isEmpty(prefs.getString("loginFlag"))) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(getActivity(), 0);
            }
            confirmDialog.showFourFieldDialog("温馨提示",
                    "您还未登录，请登录后申请安装。",
                    "取消", "登录", v -> {
                        // The dialog is dismissed before navigating so it does not stay attached
                        // to the activity being left.
                        confirmDialog.dismiss();
                        ActivityNavigator.start(getActivity(), LoginActivity.class);
                    });
        } else {
            ActivityNavigator.start(getActivity(), ApplyForInstallActivity.class);
        }
    }
}
