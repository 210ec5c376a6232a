/*
 * Shows the package list for one order. The order guid comes from the launching intent,
 * requestTaocanList fetches the packages from TenantRepository, and the results fill a
 * RecyclerView through TaocanListChildAdapter. initView must run before any request, because it
 * creates the list, adapter and LoadService that the response handler writes to. taocanList is
 * shared: the refresh and load-more listeners clear it before requesting again, and the handler
 * appends to it. LoadSir wraps the SmartRefreshLayout, so that area can switch between the
 * content, empty and error layouts.
 */
package com.obbetia.tenant.ui.order;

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
import com.obbetia.tenant.http.modelbean.TaocanListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.TaocanListChildAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.view.loadsir.EmptyCallback;
import com.obbetia.view.loadsir.ErrorCallback;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TenantRepository;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;

public class TaocanListActivity extends BaseActivity {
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
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Accumulates every item received since the last clear, and is passed whole to the adapter on
     * each successful response.
     */
    public List<TaocanListBean> taocanList;
    public TaocanListChildAdapter adapter;
    /**
     * Read from the intent extra orderGuid and sent unchanged as the only request argument; it is
     * null if the extra is absent.
     */
    public String orderGuid;
    public LoadService loadService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taocan_list;
    }

    @Override
    public void loadData() {
        requestTaocanList();
    }

    @Override
    public void initView() {
        tvTitle.setText("套餐详情");
        tvSave.setVisibility(View.GONE);
        taocanList = new ArrayList<>();
        orderGuid = getIntent().getStringExtra("orderGuid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaocanListChildAdapter(this);
        recyclerView.setAdapter(adapter);
        // Registering on smartRefresh puts the LoadSir states over the refresh layout, and reload
        // taps are routed to onNetReload.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload(v);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied before the request, so the response replaces the items
                // rather than extending them.
                taocanList.clear();
                requestTaocanList();
                // Called as soon as requestTaocanList returns, regardless of when the response
                // arrives.
                smartRefresh.finishLoadMore();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptied first, as in load-more, so the refreshed response starts from an empty
                // list.
                taocanList.clear();
                adapter.notifyDataSetChanged();
                requestTaocanList();
                smartRefresh.finishRefresh();
            }
        });
    }

    public final void requestTaocanList(){
        TenantRepository.create()
                .getTaocanList(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<List<TaocanListBean>>>() {

                    @Override
                    public void onNext(BaseBeans<List<TaocanListBean>> taocanListBeans) {
                        // A null response is ignored, leaving the current layout state unchanged.
                        if (taocanListBeans == null) {
                            return;
                        }
                        // Only the code SYS000000 takes the data path; any other code shows the
                        // server's msg as a toast and leaves the layout as it is.
                        switch (taocanListBeans.getCode()) {
                            case "SYS000000":
                                // Example: a response with 3 items shows the content layout,
                                // appends the 3 items to taocanList and passes the whole list to
                                // the adapter. An empty or null data list instead shows a toast if
                                // items are already listed, and the empty layout otherwise.
                                if (taocanListBeans.getData() != null && taocanListBeans.getData().size() > 0) {
                                    loadService.showSuccess();
                                    taocanList.addAll(taocanListBeans.getData());
                                    adapter.setData(taocanList);
                                } else {
                                    if (taocanList.size() > 0) {
                                        ToastUtil.show("没有更多了");
                                    } else {
                                        //没有数据展示空布局
                                        loadService.showCallback((EmptyCallback.class));
                                    }
                                }
                                break;
                            default:
                                ToastUtil.show(taocanListBeans.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's error handling runs first, and then the error
                        // layout replaces the list.
                        super.onError(t);
                        //显示错误布局
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }
}
