/*
 * Shows the user's invite summary and a paged list of invite records, with pull-to-refresh and
 * load-more. initView sets up the title bar and adapter, attaches the refresh handlers and starts
 * both requests. loadHistory uses the shared pageIndex to choose the page and appends results to
 * historyList, which is passed back to the adapter after each change. loadInviteInfo fills the
 * summary labels and keeps the remark in description, which a tap on iv_more passes to
 * MyInviteDescriptionActivity. tvEmpty is shown only when a history request yields nothing and no
 * records are already held.
 */
package com.obbetia.tenant.ui.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyInviteHistoryBean;
import com.obbetia.tenant.http.modelbean.MyInviteInfoBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyInviteHistoryAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;
import unnamed.StatusBarUtils;
import unnamed.TenantRepository;

public class MyInviteHistoryActivity extends BaseActivity {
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
    @BindView(R.id.tv_invite_people)
    public TextView tv_invite_people;
    @BindView(R.id.tv_reward)
    public TextView tv_reward;
    @BindView(R.id.tv_money_total)
    public TextView tv_money_total;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    public MyInviteHistoryAdapter adapter;
    /**
     * One-based number of the last requested page; the rollback in loadHistory never moves it
     * below 1.
     */
    public int pageIndex = 1;
    /**
     * The list of records shown; it is handed to the adapter again after each change.
     */
    public List<MyInviteHistoryBean> historyList = new ArrayList<>();
    /**
     * The remark from the latest successful invite-info reply; it is null until one arrives and is
     * then sent unchanged to the description screen.
     */
    public String description;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite_history;
    }

    @Override
    public void initView() {
        tvTitle.setText("邀请记录");
        llTitleBar.setBackgroundColor(getResources().getColor(R.color.color_white));
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_white));
        tvSave.setVisibility(View.GONE);
        vBarLine.setVisibility(View.GONE);
        // Here iv_more shows a warning icon, and tapping it opens the description screen.
        iv_more.setImageDrawable(getResources().getDrawable(R.mipmap.warn_red));
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.arrow_double_white);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvBack.setCompoundDrawables(null, null, drawableLeft, null);

        adapter = new MyInviteHistoryAdapter(this);
        recyclerView.setAdapter(adapter);

        //加载更多
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The indicator is closed at once rather than when the request completes.
            smartRefresh.finishLoadMore();
            // The page is advanced before the request; a failed or empty page moves it back,
            // so the next load-more asks for the same page again.
            pageIndex++;
            loadHistory();
        });
        //刷新
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh starts again at page 1 and empties the list before both requests, so an
            // empty reply leaves tvEmpty visible.
            smartRefresh.finishRefresh();
            pageIndex = 1;
            historyList.clear();
            adapter.setData(historyList);
            loadInviteInfo();
            loadHistory();
        });
        // The two requests are independent of each other, and either may answer first.
        loadHistory();
        loadInviteInfo();
    }

    @Override
    public void loadData() {

    }

    public final void loadHistory() {
        TenantRepository.create()
                .getMyInviteHistoryList(pageIndex)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<MyInviteHistoryBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<MyInviteHistoryBean>>> data) {
                        // A page counts only when the call succeeded and brought back at least one
                        // record; every other reply goes to the else branch.
                        if (ResponseChecker.isSuccess(data) && data.getData() != null &&
                                data.getData().data != null && data.getData().data.size() > 0) {
                            // A page-1 reply replaces the list instead of appending to it, so a
                            // repeated first page does not duplicate rows.
                            if (pageIndex == 1) {
                                historyList.clear();
                            }
                            historyList.addAll(data.getData().data);
                            adapter.setData(historyList);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            // The guard keeps pageIndex at 1 when the first page itself comes back
                            // empty; for example, an empty page 3 returns it to 2.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            // Records already shown stay on screen, and the empty label appears
                            // only when there are none.
                            if (historyList != null && historyList.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling, the page is rolled back in the same way
                        // as for an empty reply.
                        super.onError(t);
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (historyList != null && historyList.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public final void loadInviteInfo() {
        TenantRepository.create()
                .getMyInviteInfo()
                .subscribe(new HttpSubscriber<BaseBeans<MyInviteInfoBean>>() {

                    @Override
                    public void onNext(BaseBeans<MyInviteInfoBean> data) {
                        // On failure or missing data the labels and description keep their
                        // previous values.
                        if (ResponseChecker.isSuccess(data)) {
                            if (data.getData() != null) {
                                MyInviteInfoBean info = data.getData();
                                tv_invite_people.setText(info.allNums + "人");//邀请人数
                                tv_reward.setText(info.sumAmount + "元");//奖励金额
                                description = info.remark;
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back, R.id.ll_detail, R.id.iv_more})
    public void onViewClicked(View view) {
        // back, detail and more all share this handler, so it branches on the view id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // The key must match the one MyInviteDescriptionActivity reads, and description
                // may still be null if the invite info has not loaded yet.
                bundle.putString("description", description);
                ActivityNavigator.start(this, MyInviteDescriptionActivity.class, bundle);
                break;
            case R.id.ll_detail:
                // Opens MyAwardActivity with no extras.
                ActivityNavigator.start(this, MyAwardActivity.class);
                break;
        }
    }
}
