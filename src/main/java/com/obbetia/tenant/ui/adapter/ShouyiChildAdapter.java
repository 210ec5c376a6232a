/*
 * Lists entries that each carry a timestamp, a power value and an income value. Each row shows a
 * shortened formatted date and the two values, and a tap passes the row's position and shown date
 * to a listener. Items arrive through setItems, which refreshes the whole list, and a null list
 * counts as empty. The listener is set separately with setOnItemClick and must be in place before
 * any row is tapped.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.obbetia.tenant.http.modelbean.MonthPowerBean;

import java.util.List;

import unnamed.DateFormatUtil;

public class ShouyiChildAdapter extends RecyclerView.Adapter<ShouyiChildAdapter.MyViewHolder> {
    public Context context;
    /**
     * Null until setItems runs. getItemCount guards against null, and bind reads the list
     * directly.
     */
    public List<MonthPowerBean.MonthIncomeListBean> items;
    public ShouyiItemClickListener itemClickListener;

    public ShouyiChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached before setItems.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClick(ShouyiItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }

    public void setItems(List<MonthPowerBean.MonthIncomeListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shouyi_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The timestamp goes through DateFormatUtil. The label keeps the first eight characters of
        // the result, and a null or empty result shows an empty string.
        String time = DateFormatUtil.formatDate(items.get(position).getTimestamp());
        holder.tvTime.setText(TextUtils.isEmpty(time) ? "" : time.substring(0, 8));
        // Concatenating with "" sets the value's string form rather than a number, which TextView
        // would treat as a resource id.
        holder.tvAllPower.setText("" + items.get(position).getPower());
        holder.tvShouyi.setText("" + items.get(position).getIncome());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date passed out is the text on screen, in its eight-character form rather
                // than the raw timestamp. position is the one captured when this row was bound.
                itemClickListener.onItemClick(position, holder.tvTime.getText().toString());
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_all_power)
        public TextView tvAllPower;
        @BindView(R.id.ll1)
        public LinearLayout ll1;
        @BindView(R.id.tv_shouyi)
        public TextView tvShouyi;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's position and its displayed date label.
     */
    public interface ShouyiItemClickListener {
        void onItemClick(int position, String date);
    }
}
