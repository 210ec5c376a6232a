package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the left and right button text views of the bottom dialog, each set once in the
 * constructor.
 */
public abstract class DialogBottomWithButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    public DialogBottomWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftButton, TextView rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
