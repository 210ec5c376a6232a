/*
 * Shows power figures as two bar charts: one bar per day of the current month and one bar per
 * month of a chosen year. loadData starts both requests. Each HttpSubscriber passes its response
 * to drawDayChart or drawMonthChart, which build a fixed set of slots, copy in values whose date
 * or month string matches a slot, and configure the chart. The year list and current year set in
 * initView feed the year picker and the first month-chart request, and picking a year reloads that
 * chart. The back, declare and contact controls go through onViewClicked, and one lazily created
 * BaseDialog serves both the contact prompt and the year picker.
 */
package com.obbetia.tenant.ui.power;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.MonthDetailBean;
import com.obbetia.tenant.http.modelbean.YearDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.tenant.ui.widget.DetailsMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class AllPowerDescActivity extends BaseActivity {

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
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv_month_power)
    public TextView tvMonthPower;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv_year_power)
    public TextView tvYearPower;
    @BindView(R.id.lc_day_view)
    public BarChart lcDayView;
    @BindView(R.id.lc_month_view)
    public BarChart lcMonthView;
    @BindView(R.id.tv_year)
    public TextView tvYear;

    /**
     * Shared by showDialog and showYearPicker and created on first use; onDestroy dismisses it if
     * it is showing and then drops the reference.
     */
    public BaseDialog dialog13;
    /**
     * Year choices for the picker, filled in initView with the forty strings 2020 through 2059.
     */
    public List<String> years = new ArrayList<>();
    /**
     * Current calendar year set in initView and used by loadData. A year picked later is passed
     * straight to loadYearData and leaves this field unchanged.
     */
    public int year;

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_desc;
    }

    @Override
    public void onNetReload(View view) {

    }

    /**
     * The two requests run independently, and their responses may arrive in either order, since
     * each one draws only its own chart.
     */
    @Override
    public void loadData() {
        loadDayData();
        loadYearData(String.valueOf(year));
    }

    @Override
    public void initView() {
        tvTitle.setText("发电详情");
        tvSave.setText("申报");
        tvSave.setTextColor(getResources().getColor(R.color.color_title_bar_bg));
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_contact));


        // The upper bound is exclusive, so the list ends at 2059.
        for (int i = 2020; i < 2060; i++) {
            years.add(String.valueOf(i));
        }

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        tvYear.setText(String.valueOf(year));
    }

    /**
     * Both the declare text and the contact icon fetch the contact number first, so the dialog
     * opens only after a successful response.
     */
    @OnClick({R.id.tv_back, R.id.tv_save, R.id.iv_more, R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                fetchContact();
                break;
            case R.id.iv_more:
                fetchContact();
                break;
            case R.id.tv_year:
                showYearPicker();
                break;
        }
    }

    public final void loadYearData(String year) {
        TenantRepository.create().getYearDetail(year).subscribe(new HttpSubscriber<BaseBeans<YearDetailBean>>() {
            @Override
            public void onNext(BaseBeans<YearDetailBean> yearDetailBeanBaseBeans) {
                // Nothing is redrawn unless the response passes ResponseChecker and carries data;
                // otherwise the chart keeps whatever it showed before.
                if (ResponseChecker.isSuccess(yearDetailBeanBaseBeans) && null != yearDetailBeanBaseBeans.getData()) {
                    if (null != yearDetailBeanBaseBeans.getData().monthIncomeList) {
                        List<YearDetailBean.DataBean> data = yearDetailBeanBaseBeans.getData().monthIncomeList;
                        drawMonthChart(data);
                    } else {
                        ToastUtil.show("暂无数据");
                        List<YearDetailBean.DataBean> data = new ArrayList<>();
                        drawMonthChart(data);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Guarded because the binding fields are set to null once the views are unbound.
                if (null != lcMonthView) {
                    lcMonthView.setNoDataText("暂无数据");
                    lcMonthView.invalidate();
                }
            }
        });
    }

    public final void loadDayData() {
        TenantRepository.create().getMonthDetails().subscribe(new HttpSubscriber<BaseBeans<List<MonthDetailBean>>>() {
            @Override
            public void onNext(BaseBeans<List<MonthDetailBean>> beans) {
                // A null response is ignored and leaves the day chart untouched.
                if (null == beans) {
                    return;
                } else {
                    String s = beans.code;
                    int i = -1;
                    // i becomes 0 only when the hash of code matches the case label and code
                    // equals "SYS000000"; every other code keeps -1 and takes the default branch.
                    switch (s.hashCode()) {
                        case -1430167827:
                            if (s.equals("SYS000000")) {
                                i = 0;
                                break;
                            }
                            break;
                    }
                    switch (i) {
                        case 0:
                            List<MonthDetailBean> data = beans.data;
                            drawDayChart(data);
                            break;
                        // Any other code shows a toast and sets the chart's empty text, which is
                        // drawn only while the chart holds no data.
                        default:
                            ToastUtil.show("暂无数据");
                            lcDayView.setNoDataText("暂无数据");
                            lcDayView.invalidate();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public final void fetchContact() {
        TenantRepository.create().getContactInfo().subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
            @Override
            public void onNext(BaseBeans<ContactBean> beans) {
                // On success, the contact number is stored under "platform_contact" in
                // tokenManager before the dialog is shown.
                if (beans.code.equals("SYS000000")) {
                    tokenManager.put("platform_contact", beans.getData().contactTel);
                    showDialog();
                }
            }
        });
    }

    public final void showDialog() {
        if (null == dialog13)
            dialog13 = new BaseDialog(this);
        dialog13.showContactService();
    }

    public final void showYearPicker() {
        if (null == years) return;
        if (null == dialog13)
            dialog13 = new BaseDialog(this);
        dialog13.showYearPicker("选择年份", years, new BaseDialog.SelectListener() {
            @Override
            public void onSelect(String year) {
                tvYear.setText(year);
                loadYearData(year);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog13 && dialog13.isShowing()) {
            dialog13.dismiss();
        }
        dialog13 = null;
    }

    /**
     * Each time the screen resumes, the "update_pic" entry in tokenManager is reset to an empty
     * string.
     */
    @Override
    public void onResume() {
        super.onResume();
        tokenManager.put("update_pic", "");
    }

    /**
     * Builds twelve slots for months 1 to 12 and copies pg into a slot from every response entry
     * whose month digits after the year match it. Slots with no matching entry keep the pg of a
     * new DataBean.
     */
    public final void drawMonthChart(List<YearDetailBean.DataBean> beans) {
        // Clears any highlighted bar so the marker from the previous data does not stay on screen.
        lcMonthView.highlightValue(null);
        List<YearDetailBean.DataBean> data = new ArrayList<>();
        float max = 0;
        for (int i = 1; i < 13; i++) {
            YearDetailBean.DataBean bean = new YearDetailBean.DataBean();
            bean.month = i;
            data.add(bean);
        }
        for (int i = 0; i < data.size(); i++) {
            if (null != beans && beans.size() > 0) {
                for (int j = 0; j < beans.size(); j++) {
                    if (!TextUtils.isEmpty(String.valueOf(beans.get(j).month))) {
                        // the month part follows the four year digits
                        String substring = String.valueOf(beans.get(j).month).substring(4);
                        // Example: month 202403 gives "03", the zero is dropped, and 3 matches the
                        // March slot; 202411 gives "11" and is parsed as is. If several entries
                        // share a month, the last one wins.
                        if (substring.startsWith("0")) {
                            int month = Integer.parseInt(substring.substring(1));
                            if (month == data.get(i).month) {
                                data.get(i).pg = beans.get(j).pg;
                            }
                        } else {
                            int month = Integer.parseInt(substring);
                            if (month == data.get(i).month) {
                                data.get(i).pg = beans.get(j).pg;
                            }
                        }
                    }
                }
            } else {
                data.get(i).pg = 0;
            }

            // max tracks the largest pg over the twelve slots so the left axis can be sized to fit
            // it.
            if (data.get(i).pg > max) {
                max = (float) data.get(i).pg;
            }
        }

        List<IBarDataSet> sets = new ArrayList<>();
        List<BarEntry> line = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // x is the month number 1 to 12, so the bars sit at integer positions under the twelve
            // axis labels.
            line.add(new BarEntry(data.get(i).month, (float) data.get(i).pg));
        }

        BarDataSet barDataSet = new BarDataSet(line, "");

        barDataSet.setColor(Color.parseColor("#1E70FF"));
        barDataSet.setBarBorderWidth(5);
        barDataSet.setBarBorderColor(Color.parseColor("#f5f5f5"));
        barDataSet.setHighLightAlpha(1);
        barDataSet.setDrawValues(false);

        XAxis mXAxis = lcMonthView.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);

        mXAxis.setLabelCount(data.size());
        mXAxis.setTextSize(15);
        mXAxis.setYOffset(15);

        //设置最小间隔，防止当放大时，出现重复标签。
        mXAxis.setGranularity(1f);

        YAxis mYAxisRight = lcMonthView.getAxisRight();
        mYAxisRight.setAxisMaximum(50);
        mYAxisRight.setAxisMinimum(0);
        mYAxisRight.setEnabled(false);

        YAxis mYAxisLeft = lcMonthView.getAxisLeft();
        // The axis top is five units above the tallest bar: a peak of 12.5 gives an axis from 0 to
        // 17.5, and all-zero data gives 0 to 5.
        mYAxisLeft.setAxisMaximum(max + 5);
        mYAxisLeft.setAxisMinimum(0);
        mYAxisLeft.setTextSize(15);
        mYAxisLeft.setDrawGridLines(false);

        Legend legend = lcMonthView.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        sets.add(barDataSet);
        BarData mLineData = new BarData(sets);
        // Set on the BarData after the set is added, so it turns values back on for the set
        // configured without them; the formatter then leaves zero bars unlabeled.
        mLineData.setDrawValues(true);
        mLineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value == 0 ? "" : value + "";
            }
        });

        DetailsMarkerView mv = new DetailsMarkerView(this, R.layout.layout_marker, 3);
        mv.setChartView(lcMonthView); // For bounds control
        lcMonthView.setMarker(mv);

        Description description = new Description();
        description.setEnabled(false);
        lcMonthView.setDescription(description);
        lcMonthView.setPinchZoom(false);
        lcMonthView.setNoDataText("暂无数据");
        lcMonthView.animateX(1000);
        lcMonthView.setData(mLineData);
        lcMonthView.setScaleEnabled(false);
        lcMonthView.invalidate();
    }

    /**
     * Builds one slot per day of the current month and copies pg from any response entry whose
     * date ends in that day. It then configures lcDayView and draws one bar per day.
     */
    public final void drawDayChart(List<MonthDetailBean> beans) {
        // one slot per day of the current month, whose records getMonthDetails returns
        int d = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        List<MonthDetailBean> data = new ArrayList<>();
        float max = 0;
        for (int i = 0; i < d; i++) {
            MonthDetailBean bean = new MonthDetailBean();
            bean.date = i + 1 + "";
            if (null != beans && beans.size() > 0) {
                for (int j = 0; j < beans.size(); j++) {
                    // Dates of ten or more characters are read with the day starting at index 8;
                    // shorter or empty dates are skipped.
                    if (!TextUtils.isEmpty(beans.get(j).date) && beans.get(j).date.length() > 9) {
                        // day-of-month part of the date string
                        String substring = beans.get(j).date.substring(8);
                        // Example: a date such as "2024-03-07" gives "07", which loses its zero
                        // and matches slot "7"; "2024-03-21" gives "21", which matches as is.
                        if (substring.startsWith("0")) {
                            if (substring.substring(1).equals(bean.date)) {
                                bean.pg = beans.get(j).pg;
                            }
                        } else {
                            if (substring.equals(bean.date)) {
                                bean.pg = beans.get(j).pg;
                            }
                        }
                    }
                }
            }
            // As in the month chart, max keeps the highest daily value to size the left axis.
            if (bean.pg > max) {
                max = (float) bean.pg;
            }
            data.add(bean);
        }

        List<IBarDataSet> sets = new ArrayList<>();
        List<BarEntry> line = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // The slot's date string holds the day number, so x runs from 1 to the month's last
            // day.
            line.add(new BarEntry(Float.valueOf(data.get(i).date).floatValue(), (float) data.get(i).pg));
        }

        BarDataSet barDataSet = new BarDataSet(line, "");

        barDataSet.setColor(Color.parseColor("#1E70FF"));
        barDataSet.setBarBorderWidth(3);
        barDataSet.setBarBorderColor(Color.parseColor("#f5f5f5"));
        barDataSet.setHighLightAlpha(1);
        barDataSet.setDrawValues(true);

        XAxis mXAxis = lcDayView.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);

        // Asks for about a quarter as many labels as days: a 31-day month gets 7 labels, and a
        // 30-day month also gets 7.
        mXAxis.setLabelCount(data.size() / 4);
        mXAxis.setTextSize(15);
        mXAxis.setYOffset(15);

        //设置最小间隔，防止当放大时，出现重复标签。
        mXAxis.setGranularity(1f);

        YAxis mYAxisRight = lcDayView.getAxisRight();
        mYAxisRight.setAxisMaximum(20);
        mYAxisRight.setAxisMinimum(0);
        mYAxisRight.setEnabled(false);

        YAxis mYAxisLeft = lcDayView.getAxisLeft();
        // The left axis tops out one unit above the highest daily value, for example 0 to 4.2 for
        // a peak of 3.2.
        mYAxisLeft.setAxisMaximum(max + 1);
        mYAxisLeft.setAxisMinimum(0);
        mYAxisLeft.setTextSize(15);
        mYAxisLeft.setDrawGridLines(false);

        Legend legend = lcDayView.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        sets.add(barDataSet);
        BarData mLineData = new BarData(sets);
        // A bar width of one x unit makes neighbouring day bars touch, with the light border drawn
        // between them.
        mLineData.setBarWidth(1.0f);

        Description description = new Description();
        description.setEnabled(false);
        lcMonthView.setDescription(description);
        DetailsMarkerView mv = new DetailsMarkerView(this, R.layout.layout_marker, 2);
        mv.setChartView(lcDayView); // For bounds control
        lcDayView.setMarker(mv);
        lcDayView.getDescription().setEnabled(false);
        lcDayView.animateX(1000);
        lcDayView.setData(mLineData);
        lcDayView.setNoDataText("暂无数据");
        lcDayView.setScaleEnabled(false);
        lcDayView.invalidate();

    }
}
