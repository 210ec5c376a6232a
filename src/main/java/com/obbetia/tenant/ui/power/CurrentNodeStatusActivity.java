/*
 * Order-progress screen. It shows a fixed title and reads two extras: a node bean as JSON under
 * "BEAN" and an int under "POSITION". It then fills a RecyclerView with five fixed step rows
 * through InstallChildAdapter. initRecyclerView creates and attaches the adapter first and only
 * then calls initData, because initData passes the rows to that adapter. Back simply finishes the
 * activity.
 */
package com.obbetia.tenant.ui.power;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AllPointBean;
import com.obbetia.tenant.http.modelbean.InstallTypeBean;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.insurance.adapter.InstallChildAdapter;

import java.util.ArrayList;

/**
 * 当前节点状态
 */
public class CurrentNodeStatusActivity extends BaseActivity {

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
    @BindView(R.id.rl_type_content)
    public LinearLayout rlTypeContent;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv_node_type)
    public TextView tvNodeType;

    /**
     * The adapter is created in initRecyclerView; initData dereferences it, so it must not run
     * before that point.
     */
    public InstallChildAdapter adapter;

    public ArrayList<AllPointBean> typeList;
    public InstallTypeBean nodeBean;
    public ArrayList<String> nameList;

    /**
     * The default is 0 when no POSITION extra is sent, so a screen opened without one still shows
     * the first-step text.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_node_status;
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("当前节点状态");

        String beanStr = getIntent().getStringExtra("BEAN");
        position = getIntent().getIntExtra("POSITION", 0);
        // Any other position leaves tvNodeType with whatever text the layout gives it.
        if (position == 0) {
            tvNodeType.setText("已完成意向金支付");
        }
        // The bean is parsed only when the extra is present; otherwise nodeBean stays null.
        if (beanStr != null) {
            nodeBean = new Gson().fromJson(beanStr, InstallTypeBean.class);
        }
        initRecyclerView();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built before initData runs, because initData ends with adapter.setItems.
        adapter = new InstallChildAdapter(this);
        // The steps only show where the order stands; a started step's row opens nothing, but
        // the adapter needs a listener for it.
        adapter.setOnItemClick(point -> {
        });
        recyclerView.setAdapter(adapter);

        initData();
    }

    /**
     * Builds the fixed five-step list and hands it to the adapter.
     */
    public final void initData() {
        // Both lists are created fresh on every call, so running initData again replaces the rows
        // instead of appending to them.
        typeList = new ArrayList<>();
        nameList = new ArrayList<>();
        nameList.add("(您)支付意向金");
        nameList.add("(您)前往华夏金租APP实名认证");
        nameList.add("(您)支付设计综合服务费");
        nameList.add("(您)华夏金租APP签约");
        nameList.add("(您)下载电e宝APP签约");

        // The loop walks the five names and builds one AllPointBean per name, keeping the same
        // order.
        for (int i = 0; i < nameList.size(); i++) {
            AllPointBean bean = new AllPointBean();
            bean.name = nameList.get(i);
            // Types follow the row index. Rows 0, 1 and 2 get "1", "2" and "3", while rows 3 and 4
            // both fall into the else branch and get "4".
            if (i == 0) {
                bean.type = "1";
            } else if (i == 1) {
                bean.type = "2";
            } else if (i == 2) {
                bean.type = "3";
            } else {
                bean.type = "4";
            }
            typeList.add(bean);
        }
        adapter.setItems(typeList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound right after super.onCreate, using the standard activity binding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Back closes the screen without returning a result.
        finish();
    }
}
