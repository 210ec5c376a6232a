/*
 * Shows the user's income: a total from one request and a per-year list from another, with a
 * picker to switch years. loadData fetches both, using the current year until a year is picked.
 * The reply for the total also supplies yearList, which the picker offers. selectedYear remembers
 * the pick so that a pull-to-refresh reloads the same year, and the list and an empty-state text
 * swap visibility depending on whether incomes holds rows.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityMyIncomeBinding;
import com.obbetia.tenant.http.modelbean.MyIncomeBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.adapter.MyIncomeAdapter;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DateFormatUtil;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;

/**
 * 我的收益Activity
 */
public class MyIncomeActivity extends BaseBindingActivity<ActivityMyIncomeBinding> {
    /**
     * Created the first time the picker opens and reused after that.
     */
    public BaseDialog yearDialog;

    /**
     * Replaced whenever a reply for the total brings a non-null list of years; otherwise the
     * previous list stays.
     */
    public List<String> yearList = new ArrayList<>();
    /**
     * Holds the rows of the last successful reply that had data; it is never cleared in any other
     * way.
     */
    public List<MyIncomeBean> incomes = new ArrayList<>();
    public MyIncomeAdapter adapter;
    /**
     * Null until the user picks a year.
     */
    private String selectedYear;

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏透明
        binding.titleLayout.setTitle("我的收益");
        binding.titleLayout.setLeftClickListener(view -> finish());
        // Clears the background of the title bar's root layout.
        binding.titleLayout.getBinding().rootLayout.setBackground(null);//去除标题栏的灰色线框
        initAdapter();
        initRefresh();
    }

    /**
     * Load-more is off because each year comes back in one response; a refresh reloads the shown
     * year and the total, then ends the animation right away.
     */
    public final void initRefresh() {//设置加载更多为false
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            binding.refreshLayout.finishRefresh();
        });
        binding.thirdText.setOnClickListener(view -> showYearPicker());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void loadData() {
        loadTopIncome();
        // On first load the current year is shown, formatted as a four-digit year such as "2024";
        // after a pick, the picked year.
        loadIncomes(selectedYear != null ? selectedYear : DateFormatUtil.formatNow("yyyy"));
    }

    public final void initAdapter() {
        // The adapter is created once, and loadIncomes later fills it through setDatas.
        adapter = new MyIncomeAdapter(this, R.layout.item_my_income, 3);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 必需实现的方法
     */
    @Override
    public void onNetReload(View v) {
    }

    public final void showYearPicker() {
        // yearList holds the income years of the last total-income reply.
        if (yearList == null) return;
        if (yearDialog == null) yearDialog = new BaseDialog(this);
        // The pick updates the label, is remembered for later refreshes, and loads that year's
        // list at once.
        yearDialog.showYearPicker("选择年份", yearList, yearName -> {
            binding.thirdText.setText(yearName);
            selectedYear = yearName;
            loadIncomes(yearName);// 加载所选年份收益
        });
    }

    public final void loadIncomes(String yearName) {
        TenantRepository.create().getMyIncomeByYear(yearName).subscribe(new HttpSubscriber<BaseBeans<List<MyIncomeBean>>>() {
            @Override
            public void onNext(BaseBeans<List<MyIncomeBean>> o) {
                // incomes is replaced only by a successful reply with at least one row; any other
                // reply leaves the previous rows in place.
                if (ResponseChecker.isSuccess(o) && o.getData() != null) {
                    if (!o.getData().isEmpty()) {
                        incomes.clear();
                        incomes.addAll(o.getData());
                        adapter.setDatas(incomes);
                    }
                }
                // The empty text shows only while incomes has no rows, and the list shows only
                // while it has some.
                binding.firstText.setVisibility(incomes!=null && !incomes.isEmpty() ? View.GONE : View.VISIBLE);
                binding.recyclerView.setVisibility(incomes!=null && !incomes.isEmpty() ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error applies the same visibility rule, so rows loaded earlier stay visible.
                binding.firstText.setVisibility(incomes!=null && !incomes.isEmpty() ? View.GONE : View.VISIBLE);
                binding.recyclerView.setVisibility(incomes!=null && !incomes.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 累计收益
     */
    public final void loadTopIncome() {
        TenantRepository.create().getIncomeTop().subscribe(new HttpSubscriber<BaseBeans<MyIncomeBean.MyIncomeTopBean>>(){
            @Override
            public void onNext(BaseBeans<MyIncomeBean.MyIncomeTopBean> o) {
                if (ResponseChecker.isSuccess(o) && o.getData() != null) {
                    MyIncomeBean.MyIncomeTopBean incomeTopBean = o.getData();
                    // Shows the total income text from the reply as it is.
                    binding.secondText.setText(incomeTopBean.yearIncome);
                    if (incomeTopBean.incomeYears != null) yearList = incomeTopBean.incomeYears;
                }
            }
        });
    }

    /**
     * Static entry point that opens this screen from another activity through ActivityNavigator.
     */
    public static void startActivity2(Activity context){
        ActivityNavigator.start(context,MyIncomeActivity.class);
    }
}
