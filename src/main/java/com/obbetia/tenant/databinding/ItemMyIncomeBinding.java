package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one income row: period, status, amount, two times, and a remark text inside its own
 * LinearLayout.
 */
public abstract class ItemMyIncomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPeriods;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvSettleTime;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final TextView tvRemark;

    /**
     * Parameters follow the slot order 1 to 7 used by ItemMyIncomeBindingImpl.
     */
    public ItemMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPeriods, TextView tvStatus, TextView tvAmount, TextView tvSettleTime, TextView tvPayTime, LinearLayout llRemark, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPeriods = tvPeriods;
        this.tvStatus = tvStatus;
        this.tvAmount = tvAmount;
        this.tvSettleTime = tvSettleTime;
        this.tvPayTime = tvPayTime;
        this.llRemark = llRemark;
        this.tvRemark = tvRemark;
    }
}
