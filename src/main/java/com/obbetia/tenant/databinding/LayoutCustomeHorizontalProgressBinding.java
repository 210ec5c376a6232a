package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the progress bar and its text label, both set once by the Impl from bindings slots 1 and
 * 2.
 */
public abstract class LayoutCustomeHorizontalProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView label;

    public LayoutCustomeHorizontalProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.label = label;
    }
}
