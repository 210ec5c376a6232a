package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.round.GRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the account layout, all non-null, handed in by a subclass once it has mapped the
 * inflated tree.
 */
public abstract class ActivityMyAccountNewBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final LinearLayout llIdCardInfo;

    @NonNull
    public final GRoundLinearLayout llNoBankAccount;

    @NonNull
    public final RecyclerView rvOperations;

    @NonNull
    public final RelativeLayout llSettleAccount;

    @NonNull
    public final RelativeLayout llSecondAccount;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView llNoIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSecondAccount;

    @NonNull
    public final TextView tvViewSecondAccount;

    @NonNull
    public final TextView tvSettleAccount;

    @NonNull
    public final TextView tvViewSettleAccount;

    @NonNull
    public final TextView llOperations;

    @NonNull
    public final TextView tvIdCardValidity;

    @NonNull
    public final TextView tvIdCardNumber;

    @NonNull
    public final TextView tvIdCardAddress;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvAddBankCard;

    /**
     * text21, text20, text16, text15 and text9 are taken but not stored, so no field here reaches
     * those views.
     */
    public ActivityMyAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, LinearLayout llIdCardInfo, GRoundLinearLayout llNoBankAccount, RecyclerView rvOperations, RelativeLayout llSettleAccount, RelativeLayout llSecondAccount, SmartRefreshLayout refreshLayout, TextView llNoIdCard, TextView tvName, TextView text21, TextView tvSecondAccount, TextView text20, TextView tvViewSecondAccount, TextView text16, TextView tvSettleAccount, TextView text15, TextView tvViewSettleAccount, TextView llOperations, TextView tvIdCardValidity, TextView tvIdCardNumber, TextView tvIdCardAddress, TextView text9, TextView tvIdCard, TextView tvAddBankCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the included title bar, so its rebinds run through
        // this binding.
        setContainedBinding(this.titleBar);
        this.llIdCardInfo = llIdCardInfo;
        this.llNoBankAccount = llNoBankAccount;
        this.rvOperations = rvOperations;
        this.llSettleAccount = llSettleAccount;
        this.llSecondAccount = llSecondAccount;
        this.refreshLayout = refreshLayout;
        this.llNoIdCard = llNoIdCard;
        this.tvName = tvName;
        this.tvSecondAccount = tvSecondAccount;
        this.tvViewSecondAccount = tvViewSecondAccount;
        this.tvSettleAccount = tvSettleAccount;
        this.tvViewSettleAccount = tvViewSettleAccount;
        this.llOperations = llOperations;
        this.tvIdCardValidity = tvIdCardValidity;
        this.tvIdCardNumber = tvIdCardNumber;
        this.tvIdCardAddress = tvIdCardAddress;
        this.tvIdCard = tvIdCard;
        this.tvAddBankCard = tvAddBankCard;
    }
}
