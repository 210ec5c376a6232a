package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Back, save and title texts of the title bar, set once from the Impl's slots 1 to 3.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
