/*
 * Declares the views of the backlog-pay screen as final fields that the generated subclass fills
 * once in its constructor. It observes nothing itself; each field simply holds a view found by the
 * subclass's id lookup.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.round.GRoundTextView;
import com.obbetia.view.title.CommonTitleLayout;

public abstract class ActivityBacklogPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final GRoundTextView cancelButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GRoundTextView confirmButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView remarkText;

    /**
     * Pull-to-refresh container taken from the SmartRefresh library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GRoundTextView submitButton;

    @NonNull
    public final CommonTitleLayout titleLayout;

    @NonNull
    public final TextView timeText;

    /**
     * Assigns each argument to its field unchanged. The subclass must pass views in exactly this
     * parameter order, which differs from the field declaration order, or views land in the wrong
     * fields and a cast to the parameter type fails.
     */
    public ActivityBacklogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, SmartRefreshLayout refreshLayout, CommonTitleLayout titleLayout, TextView amountText, TextView nameText, TextView timeText, GRoundTextView cancelButton, GRoundTextView confirmButton, TextView remarkText, GRoundTextView submitButton, TextView hintText, TextView dueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.nameText = nameText;
        this.remarkText = remarkText;
        this.refreshLayout = refreshLayout;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        this.timeText = timeText;
    }
}
