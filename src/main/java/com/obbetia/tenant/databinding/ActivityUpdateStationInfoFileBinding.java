package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUpdateStationInfoFileBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    /**
     * The subclass passes 1 local field, the included title bar.
     */
    public ActivityUpdateStationInfoFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, RecyclerView recyclerView, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the title bar, so its rebinds run through this
        // binding.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
}
