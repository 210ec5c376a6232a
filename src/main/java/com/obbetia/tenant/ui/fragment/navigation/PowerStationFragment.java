/*
 * Shows the tenant's power station dashboard: generation totals, station status, contract and
 * payment backlog rows, a service phone number and a curve of power by hour. initViews calls
 * loadPowerInfo, whose response fills the text views, picks the status icon and colours, starts
 * loadContact for the phone number and hands dayPowerList to drawDayPowerChart. onViewClicked
 * reuses the state those callbacks leave behind: contractStatus for the sign screen and callNumber
 * for the call dialog. The refresh views spin ivRefresh and repeat the whole load.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.PowerInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.power.AllPowerDescActivity;
import com.obbetia.tenant.ui.power.activity.BacklogPayActivity;
import com.obbetia.tenant.ui.power.activity.BacklogSignActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.tenant.ui.widget.DetailsMarkerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.DateFormatUtil;
import unnamed.PhoneFormatter;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class PowerStationFragment extends BaseFragment {

    @BindView(R.id.tvRefresh)
    public TextView tvRefresh;
    @BindView(R.id.ivRefresh)
    public ImageView ivRefresh;
    @BindView(R.id.tvTodayDian)
    public TextView tvTodayDian;
    @BindView(R.id.tvThismonthDian)
    public TextView tvThismonthDian;
    @BindView(R.id.tvYearDian)
    public TextView tvYearDian;
    @BindView(R.id.llPower)
    public LinearLayout llPower;
    @BindView(R.id.llShouyi)
    public LinearLayout llShouyi;
    @BindView(R.id.llDianliang)
    public LinearLayout llDianliang;
    @BindView(R.id.llType)
    public LinearLayout llType;
    /*曲线*/
    @BindView(R.id.lcMonthView)
    public LineChart lcMonthView;
    @BindView(R.id.tvPowerStatus)
    public TextView tvPowerStatus;
    @BindView(R.id.tvRunTime)
    public TextView tvRunTime;
    @BindView(R.id.tvOrder)
    public TextView tvOrder;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.tv_call)
    public TextView tv_call;
    @BindView(R.id.tv_call_title)
    public TextView tv_call_title;
    @BindView(R.id.ll_backlog_sign)
    public LinearLayout ll_backlog_sign;
    @BindView(R.id.tv_sign_state)
    public TextView tv_sign_state;
    @BindView(R.id.ll_backlog_pay)
    public LinearLayout ll_backlog_pay;
    @BindView(R.id.tv_pay_state)
    public TextView tv_pay_state;

    /**
     * dataSet, dayPowerList and powerStatusIcon hold the latest chart and status values and are
     * overwritten by the next response that carries them.
     */
    public LineDataSet dataSet;
    public BaseDialog callDialog;
    /**
     * Stays null until loadContact succeeds, so a tap on tv_call before then passes null to
     * showContact.
     */
    public String callNumber;
    public Drawable powerStatusIcon;
    /**
     * Taken from every response with data, even one whose code is not "SYS000000", and passed on
     * to BacklogSignActivity.
     */
    public int contractStatus;//合同状态
    public List<PowerInfoBean.DayPowerListBean> dayPowerList;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_power_station;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        loadPowerInfo();
    }

    public final void loadPowerInfo() {
        // Clears the chart's child views before the request; the chart data itself is replaced
        // only when a response carries dayPowerList.
        lcMonthView.removeAllViews();
        TenantRepository.create().getPowerInfo().subscribe(new HttpSubscriber<BaseBeans<PowerInfoBean>>() {
            @Override
            public void onNext(BaseBeans<PowerInfoBean> baseBeans) {
                // A null body or null data returns without a toast, so only a response that has
                // data can report its msg.
                if (baseBeans == null) return;
                if (baseBeans.getData() == null) return;
                PowerInfoBean powerInfoBean = baseBeans.getData();
                contractStatus = powerInfoBean.devopsContractStatus;
                // Only code "SYS000000" fills the views; any other code shows baseBeans.msg as a
                // toast and leaves the screen as it was.
                switch (baseBeans.code) {
                    case "SYS000000":
                        // A value of 0 or below is shown as "-", e.g. a dayPower of 0 shows "-"
                        // while a positive value shows its string form.
                        tvYearDian.setText(powerInfoBean.totalPower > 0 ? "" + powerInfoBean.totalPower : "-");
                        tvTodayDian.setText(powerInfoBean.dayPower > 0 ? "" + powerInfoBean.dayPower : "-");
                        tvThismonthDian.setText(powerInfoBean.monthPower > 0 ? "" + powerInfoBean.monthPower : "-");
                        // With no timestamp, tvTime keeps whatever text it had, so a refresh never
                        // clears an earlier cutoff time.
                        if (!TextUtils.isEmpty(powerInfoBean.dataUpdateTimestamp)) {
                            String s = DateFormatUtil.format(powerInfoBean.dataUpdateTimestamp);
                            tvTime.setText("数据截止：" + s);
                        }
                        // Status 1 picks the green bolt; any other status picks the orange one.
                        if (powerInfoBean.status == 1) {
                            powerStatusIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.bolt_green, null);
                        } else {
                            powerStatusIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.bolt_orange, null);
                        }
                        if (powerStatusIcon != null) {
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to its minimum size first.
                            powerStatusIcon.setBounds(0, 0, powerStatusIcon.getMinimumWidth(), powerStatusIcon.getMinimumHeight());
                        }
                        tvPowerStatus.setCompoundDrawables(powerStatusIcon, null, null, null);
                        tvPowerStatus.setText(!TextUtils.isEmpty(powerInfoBean.statusName) ? powerInfoBean.statusName : "");
                        tvRunTime.setText("安全运行" + powerInfoBean.runningDays + "天");

                        // Each backlog row is visible only when its isView flag is 1, and its
                        // state text is green for status 2 and red for any other.
                        ll_backlog_sign.setVisibility(powerInfoBean.isViewDevopsContract == 1 ? View.VISIBLE : View.GONE);
                        tv_sign_state.setText(powerInfoBean.devopsContractStatusName);
                        tv_sign_state.setTextColor(requireActivity().getResources().getColor(
                                powerInfoBean.devopsContractStatus == 2 ? R.color.t_green : R.color.t_red));
                        ll_backlog_pay.setVisibility(powerInfoBean.isViewDevopsPayment == 1 ? View.VISIBLE : View.GONE);
                        tv_pay_state.setText(powerInfoBean.devopsPaymentStatusName);
                        tv_pay_state.setTextColor(requireActivity().getResources().getColor(
                                powerInfoBean.devopsPaymentStatus == 2 ? R.color.t_green : R.color.t_red));
                        // isHide chooses both the title text and the contact type passed to
                        // loadContact: 1 gives type 11, any other value gives type 10.
                        if (powerInfoBean.isHide == 1){
                            tv_call_title.setText("远川客服电话：");
                            loadContact(11);
                        }else{
                            tv_call_title.setText("明泰客服电话：");
                            loadContact(10);
                        }
                        // A null list leaves the previous chart and dayPowerList in place.
                        if (powerInfoBean.dayPowerList != null) {
                            dayPowerList = powerInfoBean.dayPowerList;
                            drawDayPowerChart(dayPowerList);
                        }
                        break;
                    default:
                        ToastUtil.show(baseBeans.msg);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public final void loadContact(int type) {
        // The account phone gates the request and is also the second argument to decryptAes, so
        // with no phone the request is skipped and tv_call keeps its text.
        String phone = AccountManager.getInstance(CWApplication.getAppInstance()).getPhone();
        if (TextUtils.isEmpty(phone)) return;
        TenantRepository.create().getContact(type).subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
            @Override
            public void onNext(BaseBeans<ContactBean> objectBaseBeans) {
                // Any failed check returns quietly, leaving tv_call and callNumber unchanged.
                if (!ResponseChecker.isSuccess(objectBaseBeans)) return;
                if (objectBaseBeans.getData() == null) return;
                if (TextUtils.isEmpty(objectBaseBeans.getData().contactTel)) return;
                // contactTel is passed through PhoneFormatter.decryptAes with the account phone,
                // and the result is both shown and kept for the call dialog.
                String pvMobile = PhoneFormatter.decryptAes(objectBaseBeans.getData().contactTel,phone);
                tv_call.setText(pvMobile);
                callNumber = pvMobile;
            }
        });
    }

    @Override
    public void onNetReload(View v) {
        // Only switches loadService to its success state; it does not repeat loadPowerInfo.
        loadService.showSuccess();
    }

    @OnClick({R.id.tvRefresh,R.id.ivRefresh,R.id.tvOrder,R.id.btn_download, R.id.tv_call,R.id.ll_backlog_sign, R.id.ll_backlog_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRefresh:
            case R.id.ivRefresh:
                // Both refresh views share this case, and the spin is purely visual, not tied to
                // when the request finishes.
                rotateView(ivRefresh);
                loadPowerInfo();
                break;
            case R.id.ll_backlog_sign:
                // Passes the contractStatus from the latest power-info response, or 0 if none has
                // arrived yet.
                BacklogSignActivity.start(requireActivity(), contractStatus);
                break;
            case R.id.ll_backlog_pay:
                BacklogPayActivity.start4(requireActivity());
                break;
            case R.id.btn_download:
                ActivityNavigator.start(getActivity(),AllPowerDescActivity.class);
                break;
            case R.id.tv_call:
                // The call dialog is created lazily and reused; it shows the number loaded for tv_call.
                if (callDialog == null) callDialog = new BaseDialog(requireActivity());
                callDialog.showContact(callNumber);
                break;
            default:
                break;
        }
    }

    public final void drawDayPowerChart(List<PowerInfoBean.DayPowerListBean> powerListBeans) {
        ArrayList<Entry> values = new ArrayList<>();
        // Starts at 0, so the axis top is never below 5 even when every power value is 0 or
        // negative.
        float yMaxValue = 0;
        for (int i = 0; i < powerListBeans.size(); i++) {
            // Each point uses the bean's hour as x and its power as y, in list order.
            values.add(new Entry(powerListBeans.get(i).hour, (float) (powerListBeans.get(i).power)));
            if ((float) (powerListBeans.get(i).power) > yMaxValue) {
                yMaxValue = (float) (powerListBeans.get(i).power);
            }
        }

        dataSet = new LineDataSet(values, "折线图");
        // colors
        int[] colors = new int[]{
                getActivity().getResources().getColor(R.color.t_bule),
                getActivity().getResources().getColor(R.color.t_green_3)
        };
        dataSet.setColors(colors);
        dataSet.setLineWidth(3f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(getActivity().getResources().getDrawable(R.drawable.fill_bg_drawable));
        dataSet.setFormLineWidth(1f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setFormSize(15.0f);
        // Highlighting stays enabled so a tap can show the marker, while the transparent color
        // hides the highlight lines.
        dataSet.setHighLightColor(Color.TRANSPARENT);
        dataSet.setHighlightEnabled(true);

        lcMonthView.getAxisRight().setEnabled(false);
        YAxis leftAxis = lcMonthView.getAxisLeft();
        // The 5-unit headroom keeps the peak off the top edge: for powers 3.2, 7.8 and 5.0,
        // yMaxValue is 7.8 and the axis spans 0 to 12.8.
        leftAxis.setAxisMaximum(yMaxValue + 5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(15f);
        // The left axis is not drawn, but the maximum and minimum set on it still define the
        // vertical range.
        leftAxis.setEnabled(false);
        XAxis xAxis = lcMonthView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        //是否显示数据标签
        xAxis.setDrawLabels(true);
        //设置对齐方向
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels at whole hours.
        xAxis.setGranularity(1f);

        Legend l = lcMonthView.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.WHITE);
        Description description = new Description();
        description.setEnabled(false);
        lcMonthView.setDescription(description);
        lcMonthView.setPinchZoom(false);


        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        //自定义markview
        DetailsMarkerView defaultMarkerView = new DetailsMarkerView(getActivity(), R.layout.markview_mch, 1);
        // setChartView lets the marker keep itself within the chart's bounds.
        defaultMarkerView.setChartView(lcMonthView);
        lcMonthView.setMarker(defaultMarkerView);
        // set data
        lcMonthView.animateX(1000);
        lcMonthView.setData(data);
        lcMonthView.setNoDataText("暂无数据");
        lcMonthView.invalidate();
    }

    public void rotateView(final ImageView imageView) {
        // Turns a full circle about the view's own center (pivots 0.5, 0.5 relative to itself)
        // over 1000 ms, so the view ends at the same angle it started.
        Animation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(1000);
        imageView.startAnimation(rotateAnim);
    }

}
