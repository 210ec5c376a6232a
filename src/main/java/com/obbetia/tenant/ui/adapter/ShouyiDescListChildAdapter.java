/*
 * Shows a list of entries that each give a date, an amount with the unit 度 and an income with the
 * unit 元. Items are passed in once through the constructor and kept by reference, and a null list
 * shows no rows. Rows react to no clicks.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DayShouyiDetailBean;

import java.util.List;

public class ShouyiDescListChildAdapter extends RecyclerView.Adapter<ShouyiDescListChildAdapter.MyViewHolder> {
    public Context context;
    /**
     * Shared with the caller rather than copied, so the caller's changes to it show only after the
     * adapter is told to refresh.
     */
    public List<DayShouyiDetailBean.DayIncomeListBean> items;

    public ShouyiDescListChildAdapter(Context context, List<DayShouyiDetailBean.DayIncomeListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shouyi_desc_list_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTime.setText(items.get(position).getDate());
        // Units are appended directly to the value's string form. For example, 12.5 shows as
        // "12.5度", and an income of 3 shows as "3元".
        holder.tvDian.setText(items.get(position).getEtoday() + "度");
        holder.tvMoney.setText(items.get(position).getIncome() + "元");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_dian)
        public TextView tvDian;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
