/*
 * Shows the user's accumulated award amount and a list of award entries, and lets them request a
 * withdrawal. initView sets up the title bar, the list adapter and pull-to-refresh, then calls
 * loadAwards. A successful response refills awardList and switches between the list header and the
 * empty label. A failed response decides those views from whatever entries earlier loads left.
 * Withdraw posts a request and, on success, opens the withdraw-success screen and closes this one.
 * A RefreshEvent with a non-empty message opens the bank card info screen instead.
 */
package com.obbetia.tenant.ui.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyAwardBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyAwardAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;

public class MyAwardActivity extends BaseActivity {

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
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_withdraw)
    public TextView tv_withdraw;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.tv_list_title)
    public TextView tv_list_title;

    /**
     * Refilled on each successful load; a failed load leaves earlier entries here, and the
     * fallback branches check them.
     */
    public List<MyAwardBean.AwardList> awardList = new ArrayList<>();
    public MyAwardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_award;
    }

    @Override
    public void initView() {
        tvTitle.setText("累计奖励");
        tvSave.setVisibility(View.GONE);
        vBarLine.setVisibility(View.GONE);

        // The arrow goes on the right of tvBack; setCompoundDrawables draws nothing unless bounds
        // are set, so they are set to the drawable's minimum size.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.back_arrow_white);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvBack.setCompoundDrawables(null, null, rightDrawable, null);

        adapter = new MyAwardAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is offered; the award list is fetched whole.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            // The spinner closes at once rather than when the request ends; the views update
            // later, when loadAwards gets its response.
            smartRefresh.finishRefresh();
            loadAwards();

        });
        loadAwards();
    }

    public final void loadAwards() {
        TenantRepository.create().getMyAward().subscribe(new HttpSubscriber<BaseBeans<MyAwardBean>>() {
            @Override
            public void onNext(BaseBeans<MyAwardBean> tBeans) {
                // Success needs both a passing status check and non-null data; any other response
                // falls to the else branch.
                if (ResponseChecker.isSuccess(tBeans) && tBeans.getData() != null) {
                    // Clearing first means a response with an empty list removes entries left from
                    // a previous load.
                    awardList.clear();
                    MyAwardBean data = tBeans.getData();
                    // Concatenating with an empty string turns the amount into text, so a numeric
                    // value is not passed to setText as a resource id.
                    tv_money.setText(data.amount+"");
                    if(data.list != null && data.list.size()>0){
                        awardList.addAll(data.list);
                        adapter.setData(awardList);
                        tv_list_title.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    }else{
                        tv_list_title.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(awardList != null && awardList.size() > 0){
                        tv_list_title.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    }else{
                        tv_list_title.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // HttpSubscriber's own error handling runs first; this method then only sets which
                // list views are visible.
                super.onError(t);
                if(awardList != null && awardList.size() > 0){
                    tvEmpty.setVisibility(View.GONE);
                }else{
                    tv_list_title.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void withdraw(){
        TenantRepository.create().postNoArgsW().subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
            @Override
            public void onNext(BaseBeans<Object> objectBaseBeans) {
                if(ResponseChecker.isSuccess(objectBaseBeans)){
                    ActivityNavigator.start(MyAwardActivity.this, MyWithdrawSuccessActivity.class);
                    // Closing this screen means going back from the success screen does not return
                    // to the old withdraw page.
                    finish();
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * These ids match the two listeners set up in the binder; clicks from any other id fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.tvBack, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tv_withdraw:
                withdraw();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshEvent event){
        if(event == null || TextUtils.isEmpty(event.message)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        ActivityNavigator.start(this, BankCardInfoActivity.class, bundle);
    }
}
