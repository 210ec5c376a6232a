/*
 * Base activity that installs its layout through DataBinding instead of a plain content view and
 * keeps the generated binding in a public field for subclasses.
 */
package com.obbetia.tenant.mvvm.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.tenant.ui.base.BaseActivity;

/**
 * DataBinding + Activity的基类
 */
public abstract class BaseBindingActivity<VDB extends ViewDataBinding> extends BaseActivity {

    public VDB binding;

    public BaseBindingActivity() {
        // Set in the constructor so the flag already holds before any activity callback runs.
        skipContentView = true;
    }

    @Override
    public void initWithoutLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData used in the layout update views only while this activity is active.
        binding.setLifecycleOwner(this);
    }
}
