/*
 * Agent-link screen. It reads an agent record passed in as JSON, shows a fixed title with the save
 * action hidden, and on submit forwards the same record to VideoActivity and closes. Back closes
 * the screen without forwarding anything.
 */
package com.obbetia.tenant.ui.power;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ActivityNavigator;

/**
 * 代理商关联
 */
public class BindSuccessActivity extends BaseActivity {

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
    @BindView(R.id.tv_submit)
    public Button tvSubmit;

    public AgentInfoBean agentInfo;
    public String agentInfoJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    public void initView() {
        // The title is set in code, so the shared header layout's default text is replaced here.
        tvTitle.setText("关联代理商");
        tvSave.setVisibility(View.GONE);

        tvSubmit.setClickable(true);
        tvSubmit.setSelected(true);

        // The extra holds the agent as a JSON string. When the extra is absent, no parsing happens
        // and agentInfo stays null.
        agentInfoJson = getIntent().getStringExtra("agentInfo");
        if (agentInfoJson != null) {
            agentInfo = new Gson().fromJson(agentInfoJson, AgentInfoBean.class);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:

                Bundle b = new Bundle();
                // The object is serialized again under the same "agentInfo" key this screen read.
                // If no extra arrived, Gson writes the literal string "null", so VideoActivity
                // receives that text.
                b.putString("agentInfo", new Gson().toJson(agentInfo));
                ActivityNavigator.start(this, VideoActivity.class, b);

                // Finishing after starting the next screen keeps this one out of the back stack,
                // so back from VideoActivity does not return here.
                finish();
                break;
        }
    }


}
