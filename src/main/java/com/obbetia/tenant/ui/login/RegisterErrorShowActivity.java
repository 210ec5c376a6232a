/*
 * Shows a fixed notice screen: initView sets its title and hides the save button, and the back
 * view only closes it. It loads nothing and opts out of page logging by returning false from
 * shouldLogPage.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

public class RegisterErrorShowActivity extends BaseActivity {

    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tvBack)
    public TextView tvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eorror_show;
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("提示");

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick(R.id.tvBack)
    public void onViewClicked(View view) {
        // Only tvBack is bound to this handler, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;

        }
    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }
}
