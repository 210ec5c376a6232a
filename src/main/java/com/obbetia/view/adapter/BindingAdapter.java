/*
 * Ready-made adapter that sets each non-null element directly as the layout variable variableId.
 * If the layout has no variable with that id, setVariable changes nothing and returns false.
 */
package com.obbetia.view.adapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Adapter实现类
 */
public class BindingAdapter<T, DB extends ViewDataBinding> extends BaseAdapter<T, DB> {

    public BindingAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
    }

    public BindingAdapter(int layoutId, int variableId, List<T> list) {
        super(layoutId, variableId, list);
    }

    @Override
    public void bindItem(int position, DB binding, T t) {
        binding.setVariable(variableId, t);
    }
}
