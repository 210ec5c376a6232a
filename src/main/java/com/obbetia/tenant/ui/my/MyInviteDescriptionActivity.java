/*
 * Shows a screen with a fixed title whose body is the text passed in the "description" intent
 * extra; tapping the back view closes it. The screen makes no requests, so loadData and
 * onNetReload are empty. initView does all the setup: it hides the save button and divider, puts
 * an arrow icon on the back view and copies the extra into tv_content.
 */
package com.obbetia.tenant.ui.my;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

public class MyInviteDescriptionActivity extends BaseActivity {
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.v_bar_line)
    public View vBarLine;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    /**
     * Filled from the intent extra in initView and used only to set tv_content.
     */
    public String description;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite_description;
    }

    @Override
    public void initView() {
        tvTitle.setText("活动说明");
        tvSave.setVisibility(View.GONE);
        vBarLine.setVisibility(View.GONE);

        Drawable drawableLeft = getResources().getDrawable(R.mipmap.arrow_double_white);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are sized to
        // the drawable's minimum width and height.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        // The arrow goes in the right-hand slot, even though the variable is named drawableLeft.
        tvBack.setCompoundDrawables(null, null, drawableLeft, null);

        description = getIntent().getStringExtra("description");
        // A null or empty extra leaves tv_content with whatever text the layout gives it.
        if (!TextUtils.isEmpty(description)) {
            tv_content.setText(description);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        // tv_back is the only view wired to this method, so it is the only case.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
