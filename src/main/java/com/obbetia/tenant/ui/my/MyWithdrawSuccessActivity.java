/*
 * Shows a fixed success page titled "申请成功" with a back control and a share button. initView hides
 * the save text and bar line and places a completion icon at the right end of tvBack. Back closes
 * the page, and share opens ActivitiesSubmitActivity and then closes this one.
 */
package com.obbetia.tenant.ui.my;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ActivityNavigator;

/**
 *  申请成功
 */
public class MyWithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.llTitleBar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.vBarLine)
    public View vBarLine;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.tv_share)
    public TextView tv_share;

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_my_withdraw_success;
    }

    @Override
    public void onNetReload(View netErrorView) {

    }

    @Override
    public void initView() {
        tvTitle.setText("申请成功");
        tv_share.setSelected(true);
        tvSave.setVisibility(View.GONE);
        vBarLine.setVisibility(View.GONE);
        Drawable drawable= getResources().getDrawable(R.drawable.my_icon_complete);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts the icon in the right-hand slot only.
        tvBack.setCompoundDrawables(null,null,drawable,null);
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tvBack, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tv_share:
                ActivityNavigator.start(this, ActivitiesSubmitActivity.class);
                // Finishing after the start means pressing back in ActivitiesSubmitActivity does
                // not return to this page.
                finish();
                break;
        }
    }
}
