/*
 * Base fragment that inflates its view through DataBinding and hands the binding root back as the
 * fragment's custom view.
 */
package com.obbetia.tenant.mvvm.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.tenant.ui.fragment.BaseFragment;

/**
 * DataBinding + Fragment的基类
 */
public abstract class BaseBindingFragment<VDB extends ViewDataBinding> extends BaseFragment {
    public VDB binding;

    public BaseBindingFragment() {
        // Set in the constructor so the flag holds before the fragment's view is created.
        hasCustomView = true;
    }

    @Override
    public View createCustomView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), root, false);
        // LiveData in the layout follows the fragment's lifecycle, not that of its view.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
