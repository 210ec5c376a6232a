/*
 * Base fragment that inflates its layout with DataBinding, creates its ViewModel once from the
 * class named as the subclass's second generic argument, registers it on the fragment lifecycle
 * and stores it in the layout variable from getBindingVariable. The view may be rebuilt many times
 * while the view model field persists across rebuilds.
 */
package com.obbetia.tenant.mvvm.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obbetia.tenant.mvvm.viewmodel.BaseViewModel;
import com.obbetia.tenant.ui.fragment.BaseFragment;

import java.lang.reflect.ParameterizedType;

/**
 * DataBinding + ViewModel + Fragment的基类
 */
public abstract class BaseBindingViewModelFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public DB binding;

    public VM viewModel;

    public BaseBindingViewModelFragment() {
        hasCustomView = true;
    }

    @Override
    public View createCustomView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), root, false);
        // On a rebuilt view the fragment already holds its view model, so the provider lookup and
        // reflection run only the first time.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        binding.setLifecycleOwner(this);
        // Runs on every view creation, each time with the same view model instance.
        getLifecycle().addObserver(viewModel);
        binding.setVariable(getBindingVariable(), viewModel);
        return binding.getRoot();
    }

    /**
     * Id of the layout variable that receives the view model, as generated by DataBinding.
     */
    public abstract int getBindingVariable();

    /**
     * Climbs the class chain to the subclass directly extending BaseBindingViewModelFragment and
     * returns its second type argument; for HomeFragment extends
     * BaseBindingViewModelFragment<FragmentHomeBinding, HomeViewModel> the result is
     * HomeViewModel.class. A type variable in that position is not a Class, so the cast would
     * fail.
     */
    public final Class<VM> getViewModelClass() {
        Class currentClass = this.getClass();
        while (currentClass != null && currentClass.getSuperclass() != null) {
            if ("BaseBindingViewModelFragment".equals(currentClass.getSuperclass().getSimpleName())) {
                ParameterizedType pt = (ParameterizedType) currentClass.getGenericSuperclass();
                return (Class<VM>) pt.getActualTypeArguments()[1];
            }
            currentClass = currentClass.getSuperclass();
        }
        // Thrown when no ancestor's direct superclass has the simple name
        // BaseBindingViewModelFragment.
        throw new RuntimeException("获取ViewModel对应的Class失败...");
    }
}
