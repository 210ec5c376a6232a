package com.obbetia.view.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonConfirmCancelBottomBinding extends ViewDataBinding {

    public DialogCommonConfirmCancelBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
