/*
 * Declares the main screen's frame container, its divider view and an included bottom-bar binding
 * as final fields that the generated subclass fills once. The bottom bar is registered as
 * contained so that this binding drives its rebinds.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final BottomLayoutBinding bottomLayout;

    @NonNull
    public final View bottomSplit;

    /**
     * Stores each argument, then attaches the bottom-bar binding with setContainedBinding so its
     * rebind requests go through this binding.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, BottomLayoutBinding bottomLayout, View bottomSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomLayout = bottomLayout;
        setContainedBinding(this.bottomLayout);
        this.bottomSplit = bottomSplit;
    }
}
