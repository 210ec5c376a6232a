/*
 * Lists price packages, with each row showing a name, a unit price and a description. setData
 * swaps in a new list and redraws every row. Until setData is called the list is empty, because
 * getItemCount treats a null list as zero rows. Each holder gets its text views through
 * ButterKnife binding when it is created.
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
import com.obbetia.tenant.http.modelbean.TaocanListBean;

import java.util.List;

import unnamed.DateFormatUtil;

public class TaocanListChildAdapter extends RecyclerView.Adapter<TaocanListChildAdapter.MyViewHolder> {

    public Context context;
    public List<TaocanListBean> items;

    public void setData(List<TaocanListBean> items) {
        // The caller's list is kept by reference, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public TaocanListChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from the parent, and the
        // RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_taocan_list_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvName.setText(items.get(position).getName());
        // The price goes through DateFormatUtil.format with the pattern "0.0000". It sits between
        // a unit-price label and a yuan-per-watt unit.
        holder.tvPrice.setText("单价：" + DateFormatUtil.format(items.get(position).getPrice(), "0.0000") + "元/瓦");
        holder.tvDesc.setText("说明：" + items.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills tvName, tvPrice and tvDesc before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }


}
