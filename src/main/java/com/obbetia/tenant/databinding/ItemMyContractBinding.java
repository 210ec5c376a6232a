package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row views for a contract list item: three texts, a status button and an icon. None may be null.
 */
public abstract class ItemMyContractBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusButton;

    @NonNull
    public final ImageView icon;

    /**
     * Argument order matches slots 1 to 5 of the mapped bindings.
     */
    public ItemMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView valueText, TextView statusButton, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.valueText = valueText;
        this.statusButton = statusButton;
        this.icon = icon;
    }
}
