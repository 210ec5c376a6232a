/*
 * Shows the goods-selection history for one order, with the order id taken from the `orderGuid`
 * intent extra. `initView` sets up the title, adapter and refresh listener, then calls
 * `loadData4`. Each pull-down runs the same load again. The whole list arrives in one response and
 * replaces the current contents, so load-more is turned off.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyGoodsHistoryBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyGoodsHistoryAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseChecker;
import unnamed.TenantRepository;

public class MyGoodsHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    public MyGoodsHistoryAdapter adapter;
    /**
     * Read once in `initView` and passed unchanged to every request; it is null when the extra is
     * absent.
     */
    public String orderGuid;
    public List<MyGoodsHistoryBean> goods = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_history;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择记录");
        tvSave.setVisibility(View.GONE);
        orderGuid = getIntent().getStringExtra("orderGuid");

        adapter = new MyGoodsHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        // Load-more is disabled because the history is not paged; one request returns every entry.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(layout -> {
            loadData4();
            // Called right after the request is issued, so the refresh indicator stops without
            // waiting for the response.
            smartRefresh.finishRefresh();
        });
        loadData4();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * Fetches the full history for `orderGuid`. A successful response with data clears `goods` and
     * refills it, so repeated refreshes never duplicate rows. Any other response leaves the list
     * as it was. Errors go only to `HttpSubscriber`'s default handling.
     */
    public final void loadData4() {
        TenantRepository.create().getMyGoodsHistory(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<List<MyGoodsHistoryBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<MyGoodsHistoryBean>> data) {
                        if (ResponseChecker.isSuccess(data) && data.getData() != null) {
                            goods.clear();
                            goods.addAll(data.getData());
                            adapter.setData(goods);
                        }
                    }
                });

    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
