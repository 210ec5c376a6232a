/*
 * RecyclerView adapter listing a design's batching items, one item_design_view row each, showing
 * title, specification, model and quantity. The constructor only stores the context; items stays
 * null, and so the list empty, until setData supplies a list and triggers a full refresh.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DesignDetailBean;

import java.util.List;

public class DesignListAdapter extends RecyclerView.Adapter<DesignListAdapter.MyViewHolder> {

    public Context context;
    public List<DesignDetailBean.BathchingBean> items;

    public DesignListAdapter(Context context) {
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        public TextView tvDeviceName;
        @BindView(R.id.tv_device_brand)
        public TextView tvDeviceGuige;
        @BindView(R.id.tv_device_price)
        public TextView tvDeviceXinghao;
        @BindView(R.id.tv_device_num)
        public TextView tvDeviceNum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_design_view, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvDeviceName.setText(items.get(position).title);
        holder.tvDeviceGuige.setText(items.get(position).specification);
        holder.tvDeviceXinghao.setText(items.get(position).model);
        // The quantity text is num and unit joined by +, with no separator between them.
        holder.tvDeviceNum.setText(items.get(position).num + items.get(position).unit);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list by reference rather than copying it, and notifyDataSetChanged rebinds
     * every row; passing null empties the list because getItemCount treats null as zero.
     */
    public void setData(List<DesignDetailBean.BathchingBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
