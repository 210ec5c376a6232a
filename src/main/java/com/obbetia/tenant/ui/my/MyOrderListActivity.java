/*
 * Shows the tenant's appliance orders in a pull-to-refresh list, sends a tapped order to a screen
 * chosen by its page value, and lets the user confirm giving up a gift order. initView sets up the
 * views, the dialog, the list and the adapter. onResume and each pull-down call loadOrders, which
 * fetches gift-check data and stores its display flag in tokenManager. When the returned list is
 * non-empty, loadOrders replaces orderList and hands it to the adapter. confirmOrder sends the
 * chosen order and reloads the list on success, and onDestroy dismisses and drops the dialog.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GiftCheckBean;
import com.obbetia.tenant.http.modelbean.MyGoodsOrderListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyGoodsOrderListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class MyOrderListActivity extends BaseActivity {


    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.llTitleView)
    public RelativeLayout llTitleView;
    @BindView(R.id.llTitleBar)
    public LinearLayout llTitleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public ConfirmDialog confirmDialog;
    public List<MyGoodsOrderListBean> orderList;
    public MyGoodsOrderListAdapter adapter;
    public LoadService loadService;
    public Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的家电订单");
        tvSave.setVisibility(View.GONE);
        confirmDialog = new ConfirmDialog(this);
        orderList = new ArrayList<>();
        // Wraps smartRefresh in a load-state holder whose retry callback is onNetReload, which
        // does nothing here. showSuccess displays the content at once.
        loadService = LoadSir.getDefault().register(smartRefresh, this::onNetReload);
        loadService.showSuccess();
        // Only pull-down refresh is offered, and all orders arrive in one response without paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadOrders();
            // The refresh indicator is closed as soon as the request starts, independent of when
            // onNext delivers data.
            smartRefresh.finishRefresh();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyGoodsOrderListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Example: a bean with page 3 and isAffirmAppliance false opens MySureGoodsListActivity.
        // With isAffirmAppliance true, the same bean falls through to case 3 and opens
        // MyDeliverGoodsListActivity with opiGuid, orderGuid and page. For other pages,
        // isAffirmAppliance has no effect.
        adapter.setOnItemClick((bean, position) -> {
            // Orders on page 3 whose appliances are not yet confirmed open the confirmation list
            if (!bean.isAffirmAppliance) {
                if (bean.page==3){
                    bundle = new Bundle();
                    bundle.putString("orderGuid", bean.orderGuid);
                    ActivityNavigator.start(this, MySureGoodsListActivity.class, bundle);
                    return;
                }
            }
            // Page values without a case, such as 4, make the tap do nothing.
            switch (bean.page) {
                case 1:
                    bundle = new Bundle();
                    bundle.putInt("Type", 1);
                    ActivityNavigator.start(this, MyGoodsListActivity.class, bundle);
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putInt("Type", 2);
                    bundle.putString("OrderGuid", bean.orderGuid);
                    ActivityNavigator.start(this, MyGoodsListActivity.class, bundle);
                    break;
                case 3:
                    bundle = new Bundle();
                    bundle.putString("opiGuid", bean.opiGuid);
                    bundle.putString("orderGuid", bean.orderGuid);
                    bundle.putInt("page", bean.page);
                    ActivityNavigator.start(this, MyDeliverGoodsListActivity.class, bundle);
                    break;
                case 5:
                    // confirmDialog is null after onDestroy, so a tap arriving then shows no
                    // dialog.
                    if (confirmDialog != null) {
                        // The first listener only closes the dialog. The second closes it and
                        // sends the order through confirmOrder.
                        confirmDialog.showConfirmDialog("如您确认放弃我司赠送的示例家电，线下礼品将由我司代理商为您提供，如有疑问请联系当地我司代理商。", "取消", "确认", v -> confirmDialog.dismiss(), v -> {
                            confirmDialog.dismiss();
                            confirmOrder(bean.orderGuid);
                        });
                    }
            }
        });
    }

    public final void loadOrders() {
        TenantRepository.create().getGiftCheck().subscribe(new HttpSubscriber<BaseBeans<GiftCheckBean>>() {
            @Override
            public void onNext(BaseBeans<GiftCheckBean> beans) {
                // A response counts only when its code equals "SYS000000" and data is present.
                // Otherwise the list and the stored flag stay unchanged.
                if (beans != null && !TextUtils.isEmpty(beans.getCode()) && beans.getCode().equals("SYS000000") && beans.getData()!=null) {
                    GiftCheckBean bean = beans.getData();
                    boolean gift = beans.getData().isDisplay();
                    // The boolean is stored as the string "true" or "false".
                    tokenManager.put("is_show_gift",gift+"");
                    List<MyGoodsOrderListBean> goodsList = bean.list;
                    // A null or empty list leaves orderList and the adapter untouched, so the
                    // orders already shown stay visible.
                    if (goodsList != null && goodsList.size() > 0){
                        // Clearing and refilling reuses the same list object that is passed to the
                        // adapter.
                        orderList.clear();
                        orderList.addAll(bean.list);
                        adapter.setOrders(orderList);
                    }

                }
            }
        });
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
        confirmDialog = null;
   }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display after initView and returns from the
        // detail screens, so changes made there appear here.
        loadOrders();
    }

    @OnClick(R.id.tvBack)
    public void onViewClicked() {
        finish();
    }
    public final void confirmOrder(String orderGuid){
        TenantRepository.create().queryByString(orderGuid).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
            @Override
            public void onNext(BaseBeans<Object> beans) {
                // On success the user sees a toast and the list is fetched again, so the confirmed
                // order's new state shows.
                if (ResponseChecker.isSuccess(beans)) {
                    ToastUtil.show("确认成功！");
                    loadOrders();
                }
            }
        });
    }
}
