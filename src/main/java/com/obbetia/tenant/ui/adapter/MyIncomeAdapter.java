/*
 * Fills one income row from a MyIncomeBean: period label, status text and colour, amount,
 * settlement time, an optional remark and the payment time. The constructor hands the layout id
 * and variable id to the base BindingAdapter. The base class runs its own bindItem before any of
 * the work here. The activity is used here only to resolve colour resources.
 */
package com.obbetia.tenant.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obbetia.tenant.R;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.tenant.databinding.ItemMyIncomeBinding;
import com.obbetia.tenant.http.modelbean.MyIncomeBean;
import com.obbetia.view.adapter.BindingAdapter;

public class MyIncomeAdapter extends BindingAdapter<MyIncomeBean, ItemMyIncomeBinding> {
    public final Activity activity;

    @Override
    public void bindItem(int pos, ItemMyIncomeBinding binding, MyIncomeBean bean) {
        super.bindItem(pos, binding, bean);
        // A null bean stops binding after the base class has run, leaving the row's views as they
        // were.
        if (bean == null) return;

        String periodsStr = "期数" + (TextUtils.isEmpty(bean.periods) ? "" : bean.periods);
        binding.tvPeriods.setText(periodsStr);
        // Status 2 and 3 get their own colours; every other status, including 0 or 1, keeps the
        // default green resource.
        int color = R.color.state_green;
        switch (bean.status) {
            case 2:
                color = R.color.income_status_2_text;
                break;
            case 3:
                color = R.color.income_status_3_text;
                break;
        }
        binding.tvStatus.setTextColor(ContextCompat.getColor(activity, color));
        binding.tvStatus.setText(TextUtils.isEmpty(bean.statusName) ? "" : bean.statusName);
        binding.tvAmount.setText(TextUtils.isEmpty(bean.amount) ? "" : bean.amount);
        binding.tvSettleTime.setText(TextUtils.isEmpty(bean.settleTimeSection) ? "" : bean.settleTimeSection);

        // The remark row is shown only when remark has text.
        binding.llRemark.setVisibility(TextUtils.isEmpty(bean.remark) == false ? View.VISIBLE : View.GONE);
        binding.tvRemark.setText(TextUtils.isEmpty(bean.remark) == false ? bean.remark : "");

        String strDate = "付款时间：";
        strDate += (TextUtils.isEmpty(bean.payTime) == false ? bean.payTime : "");
        // SpanUtil receives the full text plus the label prefix and a fixed colour value, and the
        // result is applied to tvPayTime.
        SpanUtil.builder().append(strDate).appendColorOfLastIgnoreCase("付款时间：", 0xff999999).applyTo(binding.tvPayTime);
    }

    public MyIncomeAdapter(Activity activity, int layoutId, int variableId) {
        super(layoutId, variableId);
        this.activity = activity;
    }
}
