package com.obbetia.tenant.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items that all use one item layout; subclasses fill each
 * item's views in bindItem.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {
    public final int layoutId;
    public final List<T> list = new ArrayList<>();

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Fills the views of one item.
     */
    public abstract void bindItem(SmartViewHolder holder, T data, int position);

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), null);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        bindItem(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getCount() {
        return list.size();
    }

    public List<T> getData() {
        return list;
    }

    /**
     * Replaces all items; null empties the list.
     */
    public void setData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
