/*
 * Base RecyclerView adapter whose rows are all inflated from one data-binding layout and filled by
 * a subclass through bindItem. ensureDataList keeps datas non-null after construction and after
 * setDatas, so getItemCount and onBindViewHolder read it directly. Each BindingHolder carries its
 * row's binding, which onBindViewHolder passes to bindItem together with the row's element.
 */
package com.obbetia.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter基类
 */
public abstract class BaseAdapter<T, VDB extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.BindingHolder<VDB>> {
    public final int layoutId;
    /**
     * Binding variable id that subclasses set on each row's binding; this class only stores it.
     */
    public final int variableId;
    public List<T> datas;

    public BaseAdapter(@LayoutRes int layoutId, int variableId) {
        this(layoutId, variableId, null);
    }

    public BaseAdapter(@LayoutRes int layoutId, int variableId, List<T> datas) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.datas = datas;
        ensureDataList();
    }

    /**
     * 保证数据容器存在
     */
    public final void ensureDataList() {
        if (null == datas) {
            datas = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public abstract void bindItem(int position, VDB binding, T t);

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<T> list) {
        // The given list itself is kept, not copied, so later changes to it appear after the next
        // notify call. A null argument is replaced by a new empty list.
        datas = list;

        ensureDataList();

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder<VDB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建 ViewHolder ----> ViewHolder 有了 ViewDataBinding，可以设置变量内容了
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VDB> holder, int position) {

        // A position past the end of the list returns without binding anything or flushing pending
        // bindings.
        if (position >= datas.size()) {
            return;
        }
        // A null element skips bindItem, so a recycled row keeps the values of the element it
        // showed before.
        if (null != datas.get(position)) {
            bindItem(position, holder.binding, datas.get(position));
        }

        // 执行 Pending 绑定的操作
        holder.binding.executePendingBindings();
    }

    /**
     * The row's item view is the root of its binding, so the holder and the binding always refer
     * to the same view tree.
     */
    public static class BindingHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VDB binding;

        public BindingHolder(VDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
