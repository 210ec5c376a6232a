package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the close icon and the six text views of the backlog pay dialog. All are final and
 * assigned once.
 */
public abstract class DialogBacklogPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPayTypeFirst;

    @NonNull
    public final TextView tvPayTypeSecond;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNumber;

    /**
     * Parameter order must match the slot order 1 to 7 that DialogBacklogPayBindingImpl passes in.
     */
    public DialogBacklogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAmount, TextView tvPayTypeFirst, TextView tvPayTypeSecond, TextView tvAccountName, TextView tvBankName, TextView tvBankNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvPayTypeFirst = tvPayTypeFirst;
        this.tvPayTypeSecond = tvPayTypeSecond;
        this.tvAccountName = tvAccountName;
        this.tvBankName = tvBankName;
        this.tvBankNumber = tvBankNumber;
    }
}
