/*
 * Shows a paged list of the user's goods whose counts are changed with plus and minus buttons,
 * keeps a running price of the picks against a capacity sent by the server, and submits the picked
 * items. initView builds the adapter, the refresh and load-more handlers and the two price
 * listeners, and loadData fetches a page and the receipt status. loadGoodsPage appends each page
 * to goodsList. The adapter shows that list, and the click listeners and submitGoods read it back
 * through adapter.getGoods(). pageNum is shared by refresh, load-more and the page request, and it
 * is stepped back when a page comes back empty or fails.
 */
package com.obbetia.tenant.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GoodsPagesBean;
import com.obbetia.tenant.http.modelbean.MyGoodsListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyGoodsListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.view.loadsir.EmptyCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ClickUtil;
import unnamed.LogUtil;
import unnamed.ToastUtil;
import unnamed.TenantRepository;

/**
 * 我的商品listActivity
 */

public class MyGoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.ll_total_price_change)
    public LinearLayout llTotalPriceChange;
    @BindView(R.id.tv_total_price_change)
    public TextView tvTotalPriceChange;
    @BindView(R.id.tv_select_price)
    public TextView tvSelectPrice;
    @BindView(R.id.rl_select)
    public RelativeLayout rlSelect;
    /**
     * Wraps smartRefresh so that the empty callback can take its place when the first page brings
     * no data.
     */
    public LoadService loadService;
    /**
     * One dialog serves every prompt on this screen; it is nulled in onDestroy, which is why each
     * use checks it for null first.
     */
    public BaseDialog dialog6;
    public int pageNum = 1;// 分页页码
    /**
     * Accumulates every loaded page in order; a refresh clears it before page 1 is requested
     * again.
     */
    public List<MyGoodsListBean> goodsList = new ArrayList<>();
    /**
     * Set from amount.totalAmount in the latest page reply; the plus listener compares its running
     * total against it.
     */
    public double capacity;
    public MyGoodsListAdapter adapter;
    public List<SelectGoodsBean> selectedGoods = new ArrayList<>();
    /**
     * Each listener recomputes this from zero over all rows rather than adjusting it by one item.
     */
    public double selectedPrice;// 已选家电总价格

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_goods_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择家电");
        tvSave.setVisibility(View.GONE);
        dialog6 = new BaseDialog(this);
        // onNetReload is empty, so the loader's retry action does nothing here.
        loadService = LoadSir.getDefault().register(smartRefresh, v -> onNetReload(v));
        loadService.showSuccess();
        // pageNum is raised before the request, and loadGoodsPage lowers it again on an empty or
        // failed page; finishLoadMore is called right after the request starts, not from its
        // reply.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadGoodsPage();
            smartRefresh.finishLoadMore();
        });
        // Refresh resets the page to 1, clears the price text and the rows, and gives the adapter
        // the empty list before loading; adapter is assigned further down in initView, which is
        // fine because this lambda only reads it when a refresh fires.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            tvSelectPrice.setText("0.00元");
            goodsList.clear();
            adapter.setGoods(goodsList);
            loadGoodsPage();
            smartRefresh.finishRefresh();
        });
        adapter = new MyGoodsListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 设置加减按钮事件
        adapter.setOnMinusClick((count, position, bean) -> {
            // Sums selectNum times price over every row: rows of 2 x 50.0 and 1 x 30.0 give 130.0,
            // shown as "130.0元". The text is rewritten on each pass of the loop, so the last write
            // holds the full total.
            selectedPrice = 0;
            List<MyGoodsListBean> goodsList = adapter.getGoods();
            if (goodsList != null && goodsList.size() > 0) {
                for (int i = 0; i < goodsList.size(); i++) {
                    double price = (goodsList.get(i)).selectNum * (goodsList.get(i)).price;// 单个商品总价
                    selectedPrice += price;
                    LogUtil.log("", "装机容量差价:" + capacity);
                    LogUtil.log("", "第" + (i + 1) + "个商品价格:" + (goodsList.get(i)).price + "  数量:" + (goodsList.get(i)).selectNum + "  单个总价" + price);
                    LogUtil.log("", "商品总价:" + selectedPrice);
                    tvSelectPrice.setText(String.valueOf(selectedPrice) + "元");
                }
            }
        });
        // Plus sums only rows with a count above zero and checks the total against capacity
        // once the last row has been added.
        adapter.setOnPlusClick((count, position, bean) -> {
            selectedPrice = 0;
            List<MyGoodsListBean> goodsList = adapter.getGoods();
            if (goodsList != null && goodsList.size() > 0) {
                for (int i = 0; i < goodsList.size(); i++) {
                    if ((goodsList.get(i)).selectNum > 0) {
                        double price = (goodsList.get(i)).selectNum * (goodsList.get(i)).price;// 单个商品总价
                        selectedPrice += price;
                        LogUtil.log("", "装机容量差价:" + capacity);
                        LogUtil.log("", "第" + (i + 1) + "个商品价格:" + (goodsList.get(i)).price + "  数量:" + (goodsList.get(i)).selectNum + "  单个总价" + price);
                        LogUtil.log("", "商品总价:" + selectedPrice);
                        tvSelectPrice.setText(selectedPrice + "元");
                    }
                    // Runs only on the last row, after the whole sum. Example: capacity 100, rows
                    // 2 x 40.0 and 1 x 30.0 give 110.0, which is over 100; if the tapped position
                    // was row 1 with a count of 1, that count drops to 0 and the total shown
                    // becomes 80.0.
                    if (i == goodsList.size() - 1 && selectedPrice > capacity) {// 所选总价格大于装机容量
                        if (dialog6 != null)
                            dialog6.showSingleButton("提示", "所选超出您的装机容量，请选择其它家电", view -> {
                                dialog6.dismiss();
                            });
                        // Here position indexes the activity's own goodsList, while the sum
                        // above reads adapter.getGoods(); the one unit taken back is priced
                        // from the adapter list at that index.
                        if (MyGoodsListActivity.this.goodsList.get(position).selectNum > 0) {// 将符合条件的价格减去当前取消选择的价格
                            MyGoodsListActivity.this.goodsList.get(position).selectNum --;
                            selectedPrice = selectedPrice - goodsList.get(position).price;
                            LogUtil.log("", "减去之后的商品总价:" + selectedPrice);
                        }
                        tvSelectPrice.setText(selectedPrice + "元");
                    }
                }
            }
            // Hands the activity's goodsList back to the adapter after every plus tap, including
            // any count taken back above.
            adapter.setGoods(MyGoodsListActivity.this.goodsList);
        });
        // The Type extra defaults to 0 and also sets the adapter mode; 1 hides the price bar and
        // shows a hint dialog, and any other value shows the bar.
        int type = getIntent().getIntExtra("Type", 0);
        adapter.setMode(type);
        if (type == 1) {
            rlSelect.setVisibility(View.GONE);
            if (dialog6 != null)
                dialog6.showSingleButton("提示", "请您选择电站订单销售产品为光伏+产品时\n再提交所选家电", view -> {
                    dialog6.dismiss();
                });
        } else {
            rlSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:// 提交所选家电
               // When ClickUtil.isFastClick() returns true the tap is dropped, on top of the
               // debounce in the view binder.
               if (ClickUtil.isFastClick()) return;
                submitGoods();
                break;
        }
    }

    /**
     * 提交所选家电
     */
    public final void submitGoods() {
        // selectedGoods is rebuilt on each call, so an earlier submit that was refused leaves
        // nothing behind; selectedPrice is zeroed here and not recomputed.
        selectedPrice = 0;
        selectedGoods = new ArrayList<>();// 清空所选家电
        // adapter is set only in initView; without it there are no rows to submit.
        if (adapter==null) return;
        List<MyGoodsListBean> goodsList = adapter.getGoods();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                // Only rows with a count above zero are sent, each as its count and the item's id.
                if ((goodsList.get(i)).selectNum > 0) {
                    SelectGoodsBean bean = new SelectGoodsBean();
                    bean.num = (goodsList.get(i)).selectNum;// 商品选择数量
                    bean.aiId = (goodsList.get(i)).id;// 商品ID
                    selectedGoods.add(bean);
                }
            }
        }
        // With nothing picked, a toast is shown and no request is made.
        if (selectedGoods.size() <= 0) {
            ToastUtil.show("请先选择家电");
            return;
        }

        // Logs the request body that Gson produces from the picked items.
        LogUtil.log("1111", new Gson().toJson(selectedGoods));
        TenantRepository.create().submitSelectedGoods(selectedGoods).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
            @Override
            public void onNext(BaseBeans<Object> o) {
                // The screen closes only when the reply code equals this exact string; any other
                // code shows the server's msg and keeps the screen open.
                if (o.code.equals("SYS000000")) {
                    ToastUtil.show("提交成功");
                    finish();
                } else {
                    ToastUtil.show(o.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadData() {
        loadGoodsPage();
        checkUnreceivedGoods();// 是否签收家电商品
    }

    /**
     * 是否签收家电商品
     */
    public final void checkUnreceivedGoods() {
        // A reply that is null or has an empty code is ignored, and the dialog appears only when
        // the code matches and data is true.
        TenantRepository.create().getStatusFlag().subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
            @Override
            public void onNext(BaseBeans<Boolean> o) {
                if (o==null || TextUtils.isEmpty(o.code)) return;
                if (o.code.equals("SYS000000")) {
                    if (o.data && dialog6 != null) {
                        // Both buttons dismiss the dialog; the second one also opens
                        // MyOrderListActivity first.
                        dialog6.showConfirmWithHints("提示", "您尚未签收家电商品。请先进行确认收货。", "关闭", "立即前往",
                                view -> {
                                    dialog6.dismiss();
                                },
                                view -> {
                                    ActivityNavigator.start(MyGoodsListActivity.this, MyOrderListActivity.class);
                                    dialog6.dismiss();
                                });
                    }
                }
            }
        });
    }

    /**
     * 加载已选家电商品
     */
    public final void loadGoodsPage() {
        TenantRepository.create().getMyServicePage(pageNum).subscribe(new HttpSubscriber<BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>>>(this) {
            @Override
            public void onNext(BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>> listBeans) {
                // A null reply or null data steps the page back. If rows are already shown, it
                // says there is no more; if not, the list is hidden and the empty callback is
                // shown.
                if (listBeans==null || listBeans.getData()==null) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (goodsList.size()>0) {
                        ToastUtil.show("没有更多了");
                    } else {
                        smartRefresh.setVisibility(View.GONE);
                        loadService.showCallback(EmptyCallback.class);
                    }
                    return;
                }
                // An empty data page is skipped without a message, so goodsList and the adapter
                // keep their current rows, and the page is stepped back.
                if (listBeans.getData().data !=null && listBeans.getData().data.size()>0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    loadService.showSuccess();
                    goodsList.addAll(listBeans.getData().data);
                    adapter.setGoods(goodsList);
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The amount block is read on every reply that has one, including empty pages, so
                // capacity tracks the latest reply. Example: base 3000 and total 5000 show the
                // change row, while equal values hide it.
                if (listBeans.getData().amount!=null) {// 总额度
                    GoodsPagesBean.Amount amount = listBeans.getData().amount;
                    capacity = amount.totalAmount;// 装机容量
                    tvTotalPrice.setText("您可选总价不超过" + capacity + "元的商品");
                    if (amount.baseAmount!=amount.totalAmount) {// 安装容量发生变化
                        tvTotalPriceChange.setText("原家电额度：" + amount.baseAmount + "元" + "  " + "变更后家电额度：" + amount.totalAmount + "元");
                        llTotalPriceChange.setVisibility(View.VISIBLE);
                    } else {
                        llTotalPriceChange.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request rolls back the increment that load-more made; page 1 is never
                // lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * One submitted line: the picked count and the item id, sent in the request as num and aiId.
     */
    public static class SelectGoodsBean implements Serializable{
        public int num;
        public String aiId;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before it is nulled so it does not outlive the window, and later
        // callbacks then skip it through their null checks.
        super.onDestroy();
        if (dialog6 != null && dialog6.isShowing()) {
            dialog6.dismiss();
        }
        dialog6 = null;
    }
}
