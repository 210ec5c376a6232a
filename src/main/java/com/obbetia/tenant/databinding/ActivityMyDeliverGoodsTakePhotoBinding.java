/*
 * Declares the take-photo screen's views as final fields that the generated subclass fills once in
 * its constructor: an empty-state text, a list and an included title-bar binding. The title bar is
 * registered as a contained binding so that this binding drives its rebinds.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyDeliverGoodsTakePhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Stores titleBar, recyclerView and emptyText, and attaches titleBar with setContainedBinding
     * so that its rebind requests go through this binding.
     */
    public ActivityMyDeliverGoodsTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, RecyclerView recyclerView, TextView emptyText, TextView takePhotoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
