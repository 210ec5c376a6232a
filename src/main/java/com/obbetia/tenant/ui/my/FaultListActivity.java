/*
 * Shows a paged list of fault records in a pull-to-refresh RecyclerView. initView sets up the
 * adapter, a LoadSir status overlay on the refresh layout, and the refresh and load-more gestures,
 * while loadData fetches the first page. Every fetch goes through loadFaultList, which reads the
 * shared page counter, appends the results to dataList and pushes that list into the adapter. It
 * steps page back on a request error, on a non-success code, or on an empty answer after earlier
 * rows.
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
import com.obbetia.tenant.http.modelbean.FaultListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.FaultListChildAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.view.loadsir.EmptyCallback;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 故障列表
 */
public class FaultListActivity extends BaseActivity {
    /**
     * 1-based page number sent with each request. Load-more raises it before fetching, refresh
     * resets it to 1, and failed requests lower it again, never below 1.
     */
    int page=1;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Rows gathered across all loaded pages; the adapter is handed this same list after every
     * change.
     */
    private List<FaultListBean.DataBean> dataList;
    private FaultListChildAdapter adapter;
    private LoadService loadService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fault_list;
    }

    @Override
    public void onNetReload(View view) {

    }
    @Override
    public void loadData() {
        loadFaultList();
    }


    @Override
    public void initView() {
        tvTitle.setText("申报记录");
        tvSave.setVisibility(View.GONE);
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FaultListChildAdapter(this);
        recyclerView.setAdapter(adapter);
        // LoadSir wraps the refresh layout so an empty-state view can be swapped in; its reload
        // tap is forwarded to onNetReload.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload(v);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before fetching so loadFaultList asks for the next page; a failed or
                // empty answer undoes this step.
                page++;
                loadFaultList();
                smartRefresh.finishLoadMore();//完成加载
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // The list is emptied and the adapter updated before the fetch, so the first page
                // replaces the old rows instead of following them.
                dataList.clear();
                adapter.setData(dataList);
                loadFaultList();
                smartRefresh.finishRefresh();
            }
        });

    }

    private void loadFaultList() {
        TenantRepository.create().getFaultList(page).subscribe(new HttpSubscriber<BaseBeans<FaultListBean>>() {
            @Override
            public void onNext(BaseBeans<FaultListBean> baseBeans) {
                if (baseBeans != null) {
                    switch (baseBeans.getCode()) {
                        case "SYS000000":
                            // A success code with a null or empty page is treated as running out
                            // of data, not as an error.
                            if (baseBeans.getData().getData()!= null && baseBeans.getData().getData().size() > 0) {
                                loadService.showSuccess();
                                dataList.addAll(baseBeans.getData().getData());
                                adapter.setData(dataList);
                            } else {
                                // Example: pages 1 and 2 are shown and load-more asks for page 3,
                                // which has no rows. Page drops back to 2, a toast reports no more
                                // data, and the next load-more asks for page 3 again.
                                if (dataList.size()>0){
                                    if (page > 1) {
                                        page--;
                                    }
                                    ToastUtil.show("没有更多了");
                                }else {
                                    // No rows at all, so the empty-state view replaces the list.
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }
                            break;
                        default:
                            // Any other response code counts as failure: the page step is undone
                            // and the server's message is shown.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.show(baseBeans.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Request errors also undo the page step, after the base subscriber's own handling
                // has run.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Bound to the back view; closes the screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
