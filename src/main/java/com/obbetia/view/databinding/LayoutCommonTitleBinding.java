package com.obbetia.view.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvCommonTitleBack;

    @NonNull
    public final TextView tvCommonTitle;

    @NonNull
    public final TextView tvCommonTitleTextButton;

    public LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvCommonTitleBack, TextView tvCommonTitle, TextView tvCommonTitleTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCommonTitleBack = tvCommonTitleBack;
        this.tvCommonTitle = tvCommonTitle;
        this.tvCommonTitleTextButton = tvCommonTitleTextButton;
    }
}
