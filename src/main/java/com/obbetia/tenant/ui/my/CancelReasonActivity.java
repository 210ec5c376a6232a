/*
 * Shows a list of cancellation reasons fetched from the server and lets the user toggle reasons by
 * tapping them. It turns the selected reasons into LogoffBean entries for the next screen.
 * loadData builds the adapter, with a header and a footer that holds a free-text box, before
 * requesting the reasons. The click handler and the next button both work on the shared
 * cancelReasons list and each entry's selected flag. The reason named "其他" is special: selecting
 * it shows the text box, and its text becomes that entry's detail.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.CancelReasonBean;
import com.obbetia.tenant.http.modelbean.LogoffBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.CancelReasonViewAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;

public class CancelReasonActivity extends BaseActivity {

    public ArrayList<LogoffBean> logoffBeans;
    /**
     * The click handler unselects the entry at this index only when it is not -1 and differs from
     * the tapped position.
     */
    public int selectedIndex = -1;
    public List<CancelReasonBean> cancelReasons;
    public EditText etOther;
    public CancelReasonViewAdapter adapter;

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mTv_cancel_next)
    public TextView mTvCancelNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        tvTitle.setText("注销申请");
        tvSave.setVisibility(View.GONE);
        // The adapter must exist before the request starts, because the response handler calls
        // adapter.setNewData on it.
        initRecyclerView();
        loadCancelReasons();
    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * 请求注销原因列表
     */
    public final void loadCancelReasons() {
        // Starts as an empty list, so pressing next before the response arrives finds zero
        // selections and opens nothing.
        cancelReasons = new ArrayList<>();
        TenantRepository.create().getCancelReasons()
                .subscribe(new HttpSubscriber<BaseBeans<List<CancelReasonBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<CancelReasonBean>> baseBeans) {
                        // The list is replaced only by a successful response with at least one
                        // reason. Otherwise the server message is shown and the current list
                        // stays.
                        if (ResponseChecker.isSuccess(baseBeans) && baseBeans.getData() != null
                                && baseBeans.getData().size() > 0) {
                            cancelReasons = baseBeans.getData();
                            adapter.setNewData(cancelReasons);
                        } else
                            ToastUtil.show(baseBeans.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 初始化注销原因列表及其头部、底部布局
     */
    public final void initRecyclerView() {
        logoffBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CancelReasonViewAdapter(R.layout.item_cancel_reason);
        mRecyclerView.setAdapter(adapter);
        View headerView = View.inflate(this, R.layout.header_cancel_reason, null);
        View footerView = View.inflate(this, R.layout.footer_cancel_reason, null);
        // Kept in a field so the click handler can show or hide the text box and the next button
        // can read what was typed.
        etOther = (EditText) footerView.findViewById(R.id.et_other);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectedIndex != -1 && selectedIndex != position) {
                    cancelReasons.get(selectedIndex).setSelect(false);
                }
                // The tap flips the flag, so tapping the same reason twice leaves it unselected.
                cancelReasons.get(position).setSelect(!cancelReasons.get(position).isSelect());
                // 选中"其他"时显示输入框，取消选中时隐藏
                if (cancelReasons.get(position).getName().equals("其他")) {
                    if (cancelReasons.get(position).isSelect()) {
                        etOther.setVisibility(View.VISIBLE);
                    } else {
                        etOther.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
                // The next button appears after the first tap and stays visible even when every
                // reason ends up unselected.
                mTvCancelNext.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_back,R.id.mTv_cancel_next})
    public void onViewClicked(View view) {
        boolean isSelect;
        LogoffBean bean;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.mTv_cancel_next:
                // Cleared first, so pressing next repeatedly does not append the same reasons
                // again.
                logoffBeans.clear();
                for (int i=0; i<cancelReasons.size(); i++) {
                    isSelect = cancelReasons.get(i).isSelect();
                    if (isSelect) {
                        bean = new LogoffBean();
                        bean.setHdId(cancelReasons.get(i).getId());
                        if (cancelReasons.get(i).getName().equals("其他")) {
                            // Only the "其他" reason carries the typed text, and every other
                            // selected reason gets an empty detail. For example, two selected
                            // reasons, one of them "其他" with the text "moving", give two beans
                            // with the details "" and "moving".
                            bean.setDetail(etOther.getText().toString());
                        } else
                            bean.setDetail("");
                        logoffBeans.add(bean);
                    }
                }
                // Nothing happens when no reason is selected. Otherwise the beans go to
                // LogoffAlertTwoActivity under the key "listCode".
                if (logoffBeans != null && logoffBeans.size() > 0)  {
                    bundle = new Bundle();
                    bundle.putParcelableArrayList("listCode", logoffBeans);
                    ActivityNavigator.start(this, LogoffAlertTwoActivity.class, bundle);
                }
                break;
        }
    }
}
