/*
 * Navigation tab that shows an activity banner and an apply button. Tapping apply checks the
 * stored login flag. Without the flag, a confirm dialog offers to open LoginActivity; otherwise
 * the invitation is fetched and the response picks the next screen.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.InvitationBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.activity.ActivitiesActivity;
import com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.login.LoginActivity;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;

public class ActivitiesFragment extends BaseFragment {

    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_apply)
    public TextView tv_apply;

    @Override
    public boolean isStatisticsEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation_activities;
    }

    @Override
    public void initData() {
        // Called from onViewCreated after ButterKnife has bound tv_apply, and before initViews.
        tv_apply.setText("立即参与");
    }

    @Override
    public void initViews() {
        iv.setImageResource(R.mipmap.activieties_bg);
    }

    @Override
    public void onNetReload(View v) {

    }

    public final void requestInvitation() {
        TenantRepository.create().getInvitation().subscribe(new HttpSubscriber<BaseBeans<InvitationBean>>() {

            @Override
            public void onNext(BaseBeans<InvitationBean> invitationBeanBaseBeans) {
                // Opens ActivitiesSubmitActivity only when the response is successful, has data,
                // and checkInvitationCode is true; any other response, including one with null
                // data, opens ActivitiesActivity.
                if (ResponseChecker.isSuccess(invitationBeanBaseBeans) && invitationBeanBaseBeans.getData() != null && invitationBeanBaseBeans.getData().checkInvitationCode) {
                    ActivityNavigator.start(getActivity(), ActivitiesSubmitActivity.class);
                } else
                    ActivityNavigator.start(getActivity(), ActivitiesActivity.class);
            }
        });
    }

    /**
     * Created on the first tap without login and reused on later taps; onDestroy dismisses it if
     * showing and drops the reference.
     */
    public ConfirmDialog tipDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();

        tipDialog = null;
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        // A missing or empty loginFlag counts as not logged in, so the dialog is shown instead of
        // the request.
        if (TextUtils.isEmpty(prefs.getString("loginFlag"))) {
            if (tipDialog == null)
                tipDialog = new ConfirmDialog(getActivity());

            tipDialog.showFourFieldDialog("温馨提示", "检测到你还未注册登录，为便于奖励的发放，请先注册登录后参与活动。", "取消", "登录", (v) -> {
                tipDialog.dismiss();
                ActivityNavigator.start(getActivity(), LoginActivity.class);
            });
        } else
            requestInvitation();
    }
}
