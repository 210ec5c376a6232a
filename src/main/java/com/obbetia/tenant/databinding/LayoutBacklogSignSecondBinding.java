package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the second backlog sign layout. It has the same container and eight detail texts as the
 * first, plus two cw texts, a contract status, a sign tip and a sign button.
 */
public abstract class LayoutBacklogSignSecondBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView applyDateText;

    @NonNull
    public final TextView installFeeText;

    @NonNull
    public final TextView installFeePaymentText;

    @NonNull
    public final TextView householdBailText;

    @NonNull
    public final TextView householdBailPaymentText;

    @NonNull
    public final TextView devopsDownPaymentText;

    @NonNull
    public final TextView advanceAmountText;

    @NonNull
    public final TextView advanceSettleMsgText;

    @NonNull
    public final TextView cwPaymentAmountText;

    @NonNull
    public final TextView cwAdvanceSettleMsgText;

    @NonNull
    public final TextView contractStatusText;

    @NonNull
    public final TextView signTipText;

    @NonNull
    public final TextView signButton;

    /**
     * Fourteen parameters arrive in slot order 1 to 14 from LayoutBacklogSignSecondBindingImpl.
     * signButton is typed as a TextView, not a Button.
     */
    public LayoutBacklogSignSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView applyDateText, TextView installFeeText, TextView installFeePaymentText, TextView householdBailText, TextView householdBailPaymentText, TextView devopsDownPaymentText, TextView advanceAmountText, TextView advanceSettleMsgText, TextView cwPaymentAmountText, TextView cwAdvanceSettleMsgText, TextView contractStatusText, TextView signTipText, TextView signButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.applyDateText = applyDateText;
        this.installFeeText = installFeeText;
        this.installFeePaymentText = installFeePaymentText;
        this.householdBailText = householdBailText;
        this.householdBailPaymentText = householdBailPaymentText;
        this.devopsDownPaymentText = devopsDownPaymentText;
        this.advanceAmountText = advanceAmountText;
        this.advanceSettleMsgText = advanceSettleMsgText;
        this.cwPaymentAmountText = cwPaymentAmountText;
        this.cwAdvanceSettleMsgText = cwAdvanceSettleMsgText;
        this.contractStatusText = contractStatusText;
        this.signTipText = signTipText;
        this.signButton = signButton;
    }
}
