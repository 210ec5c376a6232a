package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references from the bottom tab layout. Each is set once in the constructor and is annotated
 * as never null.
 */
public abstract class BottomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tabHome;

    @NonNull
    public final TextView tabLive;

    @NonNull
    public final TextView tabMessage;

    @NonNull
    public final TextView tabMy;

    public BottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabHome, TextView tabLive, TextView tabMessage, TextView tabMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.tabLive = tabLive;
        this.tabMessage = tabMessage;
        this.tabMy = tabMy;
    }
}
