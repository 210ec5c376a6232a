/*
 * Shows the user's submitted feedback as a paged list in a RecyclerView wrapped in a
 * pull-to-refresh layout, with a LoadSir overlay for the empty state. `initView` sets the title,
 * adapter and listeners, then requests page 1. Pull-down resets `page` to 1 and empties the list.
 * Load-more first increments `page`. Both then call `loadData3`, which appends the returned page
 * to the shared `feedbacks` list and hands that list back to the adapter. `page` and `feedbacks`
 * are shared by both listeners and the response callbacks, so each load depends on the state the
 * previous one left.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.FeedbackBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.FeedbackListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.view.loadsir.EmptyCallback;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class MyFeedBackListActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    public FeedbackListAdapter adapter;
    /**
     * One-based number of the page most recently requested; `loadData3` reads it when it builds
     * the request.
     */
    public int page = 1;
    /**
     * Holds all pages loaded so far; the adapter is always given this same list.
     */
    public List<FeedbackBean> feedbacks = new ArrayList<>();
    public LoadService loadService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_feedback_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("历史意见");
        tvSave.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackListAdapter(this);
        recyclerView.setAdapter(adapter);
        // LoadSir wraps `smartRefresh` so a status view such as the empty callback can replace it;
        // a tap on that view goes to `onNetReload`.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload(v);
            }
        });
        // Starts in the content state, so the list area is visible while the first request runs.
        loadService.showSuccess();
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Advanced before the request, because `loadData3` asks for whatever `page` holds;
                // a failed response rolls it back.
                page++;
                loadData3();
                // Called right after the request is issued, not in the response callback, so the
                // footer stops without waiting for the data.
                smartRefresh.finishLoadMore();
            }
        });
        smartRefresh.setOnRefreshListener(layout -> {
            // Resets to the first page and clears the list, so the reload replaces the old rows
            // instead of appending to them.
            page = 1;
            feedbacks.clear();
            // Pushes the empty list at once, so stale rows disappear before the response arrives.
            adapter.setData(feedbacks);
            loadData3();
            smartRefresh.finishRefresh();
        });
        loadData3();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * Requests page `page` and handles the outcome. On success with a non-empty list, it appends
     * the items and shows content. An empty list shows a toast if rows already exist; on a first
     * load with nothing to show, it switches to the empty state. A missing payload also shows a
     * toast. An unsuccessful response or an error with `page` above 1 decrements `page`, so the
     * next load-more asks for the same page again. For example, load-more moves `page` from 2 to
     * 3, the request fails, `page` returns to 2, and the next swipe requests 3 again.
     */
    public final void loadData3() {
        TenantRepository.create().getFeedbackPage(page)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<FeedbackBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<FeedbackBean>>> data) {
                        if (ResponseChecker.isSuccess(data)) {
                            if (data.getData() != null && data.getData().data != null) {
                                if (data.getData().data.size() > 0) {
                                    // Appends because each response carries only one page of
                                    // records.
                                    feedbacks.addAll(data.getData().data);
                                    adapter.setData(feedbacks);
                                    loadService.showSuccess();
                                } else {
                                    if (feedbacks.size() > 0) {
                                        ToastUtil.show("暂无更多");
                                    } else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                }
                            } else {
                                ToastUtil.show("暂无更多");
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; after that, only the
                        // page rollback happens here.
                        super.onError(e);
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
