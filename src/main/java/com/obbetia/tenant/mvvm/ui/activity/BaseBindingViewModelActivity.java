/*
 * Base activity that inflates the layout with DataBinding, obtains a ViewModel whose class is read
 * by reflection from the subclass's generic arguments, registers it as an observer of the activity
 * lifecycle, and stores it in the layout variable given by getBindingVariable. The order matters:
 * the binding must exist before the variable is set, and the view model class must resolve or
 * setup throws.
 */
package com.obbetia.tenant.mvvm.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obbetia.tenant.mvvm.viewmodel.BaseViewModel;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * DataBinding + ViewModel + Activity的基类
 */
public abstract class BaseBindingViewModelActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public VDB binding;
    public VM viewModel;

    public BaseBindingViewModelActivity() {
        skipContentView = true;
    }

    @Override
    public void initWithoutLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        // ViewModelProvider returns the instance kept for this activity, so after a configuration
        // change the same view model is reused and is added as an observer to the new activity's
        // lifecycle.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        //添加监听者
        getLifecycle().addObserver(viewModel);
        //将binding和viewModel进行关联
        binding.setVariable(getBindingVariable(), viewModel);
    }

    /**
     * Id of the layout variable that receives the view model, as generated by DataBinding.
     */
    public abstract int getBindingVariable();

    /**
     * Walks up from the runtime class to the class whose direct superclass is named
     * BaseBindingViewModelActivity and returns its second type argument; for LoginActivity extends
     * BaseBindingViewModelActivity<ActivityLoginBinding, LoginViewModel> it returns
     * LoginViewModel.class. That class must name a concrete type there, or the cast to Class
     * fails.
     */
    public final Class<VM> getViewModelClass() {
        Class currentClass = this.getClass();
        while (currentClass != null && currentClass.getSuperclass() != null) {
            if ("BaseBindingViewModelActivity".equals(currentClass.getSuperclass().getSimpleName())) {
                ParameterizedType pt = (ParameterizedType) currentClass.getGenericSuperclass();
                return (Class<VM>) pt.getActualTypeArguments()[1];
            }
            currentClass = currentClass.getSuperclass();
        }
        // Reached only when no ancestor directly extends a class with that simple name.
        throw new RuntimeException("获取ViewModel对应的Class失败...");
    }
}
