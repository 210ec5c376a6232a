/*
 * Shows an income detail screen. The requests run in a chain: total and current-month income, then
 * the list of years, then the monthly income for the last year, which fills a RecyclerView. The
 * year TextView holds the selected year and is the only input to the monthly request, so the year
 * picker changes it and then reloads. Tapping a month asks for that month's daily income, and a
 * header button asks for a loan detail. Both replies appear in the shared yearDialog. A
 * LoadService over the refresh layout switches between the loading, content, empty and error pages
 * as replies arrive.
 */
package com.obbetia.tenant.ui.power;

import android.text.TextUtils;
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
import com.obbetia.tenant.http.modelbean.DayShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.LoadDetailBean;
import com.obbetia.tenant.http.modelbean.MonthPowerBean;
import com.obbetia.tenant.http.modelbean.ShouyiDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.loadsircallback.ShouyiEmptyCallback;
import com.obbetia.tenant.ui.adapter.ShouyiChildAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.view.loadsir.ErrorCallback;
import com.obbetia.view.loadsir.LoadingCallback;

import java.util.List;

import unnamed.ToastUtil;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TenantRepository;
import unnamed.TimePickerView;

/**
 * 收益详情
 */
public class ShouyiDescActivity extends BaseActivity implements ShouyiChildAdapter.ShouyiItemClickListener {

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
    @BindView(R.id.ll_shouyi)
    public LinearLayout llShouyi;
    @BindView(R.id.info)
    public TextView info;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.ll_year)
    public LinearLayout llYear;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_montyMoney)
    public TextView tvMontyMoney;
    @BindView(R.id.tv_yearMoney)
    public TextView tvYearMoney;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Wraps smartRefresh so the screen can show the loading, empty or error page in place of the
     * content.
     */
    public LoadService loadService;
    public ShouyiChildAdapter adapter;

    public TimePickerView popup;
    /**
     * Shared by the year picker, the day-income view and the loan-detail view. The loan-detail
     * request always replaces it with a new instance, while the other two reuse an existing one.
     */
    public BaseDialog yearDialog;

    /**
     * Stays null until loadYearList gets a success reply; showYearPicker does nothing while it is
     * null.
     */
    public List<String> yearList;
    /**
     * Holds the months last shown. Whether it is non-empty decides if an empty reply is reported
     * as "no more".
     */
    public List<MonthPowerBean.MonthIncomeListBean> monthIncomeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_shouyi_desc;
    }

    /**
     * The save and more views are left hidden here, so their branch in onViewClicked runs only if
     * another part of the code shows them.
     */
    @Override
    public void initView() {
        tvTitle.setText("收益详情");
        tvSave.setText("支出");
        tvSave.setVisibility(View.GONE);
        tvSave.setTextColor(getResources().getColor(R.color.text_666));
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.GONE);
        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_more_white));
        // The reload listener is empty, so tapping the empty or error page does not retry any
        // request.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        // The loading page stays up until a request reply replaces it.
        loadService.showCallback(LoadingCallback.class);
        // Both pull gestures finish at once without fetching, so the list changes only through the
        // year picker.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                smartRefresh.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMore();
            }
        });

    }

    /**
     * Dispatches on the clicked view's id. Save and more share the loan-detail request, and any
     * other id is ignored.
     */
    @OnClick({R.id.tv_back, R.id.tv_save, R.id.iv_more, R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
            case R.id.iv_more:
                showLoadDetailDialog();
                break;
            case R.id.tv_year:
                showYearPicker();
                break;
        }
    }

    /**
     * The adapter must exist before the request chain starts, because loadMonthIncome later calls
     * adapter.setItems.
     */
    @Override
    public void loadData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShouyiChildAdapter(ShouyiDescActivity.this);
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);

        loadIncomeDetail();
    }

    //请求总收益、本月收益
    public final void loadIncomeDetail() {
        // On a success code it shows the content, fills both totals and then starts the year-list
        // request. Any other code only shows a toast, so the loading page stays and the chain
        // stops.
        TenantRepository.create().getShouyiDetail().subscribe(new HttpSubscriber<BaseBeans<ShouyiDetailBean>>() {
            @Override
            public void onNext(BaseBeans<ShouyiDetailBean> model) {
                if (model != null) {
                    switch (model.code) {
                        case "SYS000000":
                            loadService.showSuccess();
                            tvMontyMoney.setText(model.data.monthIncome + "");
                            tvYearMoney.setText(model.data.totalIncome + "");

                            loadYearList();
                            break;
                        default:
                            ToastUtil.show(model.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed request shows the empty page rather than the error page used by
                // loadMonthIncome.
                loadService.showCallback(ShouyiEmptyCallback.class);
            }
        });
    }

    //请求详情并弹窗展示
    public final void showLoadDetailDialog() {
        // No onError override here, so a failure gets only HttpSubscriber's default handling. Each
        // success builds a fresh dialog in place of any earlier one.
        TenantRepository.create().getLoadDetail().subscribe(new HttpSubscriber<BaseBeans<LoadDetailBean>>() {
            @Override
            public void onNext(BaseBeans<LoadDetailBean> model) {
                if (model != null) {
                    yearDialog = new BaseDialog(ShouyiDescActivity.this);
                    yearDialog.showLoanDetail(model);

                }
            }
        });
    }

    //请求某年收益
    public final void loadMonthIncome() {
        // Reads the year from the label, so the label must already hold one. For example, after
        // years ["2021", "2022"] load, it sends "2022".
        String year = tvYear.getText().toString();
        TenantRepository.create().getMonthPower(year).subscribe(new HttpSubscriber<BaseBeans<MonthPowerBean>>() {
            @Override
            public void onNext(BaseBeans<MonthPowerBean> model) {
                if (model != null) {
                    switch (model.code) {
                        case "SYS000000":
                            loadService.showSuccess();

                            if (null != model.getData() && null != model.getData().getMonthIncomeList()) {
                                // An empty list means "no more" if months were already shown,
                                // clearing the old list and showing the empty page; on first load
                                // it shows the empty page as well.
                                if (model.getData().getMonthIncomeList().size() > 0) {
                                    monthIncomeList = model.getData().getMonthIncomeList();
                                    adapter.setItems(monthIncomeList);
                                } else {
                                    if (monthIncomeList != null && monthIncomeList.size() > 0) {
                                        ToastUtil.show("暂无更多");
                                        monthIncomeList = model.getData().getMonthIncomeList();
                                        adapter.setItems(monthIncomeList);
                                        loadService.showCallback(ShouyiEmptyCallback.class);
                                    } else {
                                        loadService.showCallback(ShouyiEmptyCallback.class);

                                    }
                                }
                            } else {
                                // A missing data object or month list is treated the same as an
                                // empty first load.
                                loadService.showCallback(ShouyiEmptyCallback.class);

                            }
                            break;
                        default:
                            // A non-success code shows the error page along with the server
                            // message.
                            loadService.showCallback(ErrorCallback.class);
                            ToastUtil.show(model.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    //请求年份列表，默认选中最后一年
    public final void loadYearList() {
        // On success it takes the last year. For ["2020", "2021", "2022"], size 3 gives index 2,
        // which is "2022"; that value goes into tvYear and then loadMonthIncome runs. An empty
        // list leaves the label unchanged and fetches no months.
        TenantRepository.create().getStringList().subscribe(new HttpSubscriber<BaseBeans<List<String>>>() {
            @Override
            public void onNext(BaseBeans<List<String>> model) {
                if (model != null) {
                    switch (model.code) {
                        case "SYS000000":
                            if (null != model.getData()) {
                                yearList = model.getData();
                                if (yearList != null && yearList.size() > 0) {
                                    tvYear.setText(yearList.get(yearList.size() - 1));
                                    loadMonthIncome();
                                }
                            }

                            break;
                        default:
                            ToastUtil.show(model.msg);

                            break;
                    }
                }
            }
        });
    }

    /**
     * The picker's selection is written into tvYear before the reload, because loadMonthIncome
     * reads the year from there.
     */
    public final void showYearPicker() {
        if (yearList == null) {
            return;
        }
        if (yearDialog == null) {
            yearDialog = new BaseDialog(ShouyiDescActivity.this);
        }
        yearDialog.showShouyiPicker("选择年份", yearList, new BaseDialog.SelectListener() {
            @Override
            public void onSelect(String date) {
                tvYear.setText(date);
                loadMonthIncome();
            }
        });
    }

    /**
     * Dismisses any dialog still showing so it does not outlive the screen, then drops the
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
            popup = null;
        }
        if (yearDialog != null && yearDialog.isShowing()) {
            yearDialog.dismiss();
        }
        yearDialog = null;
    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * The date is cut by position: for "2022-03", characters 0 to 4 give year "2022" and
     * characters 5 to 7 give month "03". A non-empty date shorter than 7 characters makes
     * substring throw StringIndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(int position, String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }

        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        TenantRepository.create().getDayShouyiDetail(year, month).subscribe(new HttpSubscriber<BaseBeans<DayShouyiDetailBean>>() {
            @Override
            public void onNext(BaseBeans<DayShouyiDetailBean> model) {
                if (model != null) {
                    switch (model.code) {
                        case "SYS000000":
                            if (yearDialog == null) {
                                yearDialog = new BaseDialog(ShouyiDescActivity.this);
                            }
                            // The dialog title joins the parts, for example "2022年03月收益详情".
                            yearDialog.showDayIncome(year + "年" + month + "月收益详情", model);

                            break;
                        default:
                            ToastUtil.show(model.msg);

                            break;
                    }

                }
            }
        });
    }
}
