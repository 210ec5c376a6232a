/*
 * Lists a user's appliance orders, one row per entry in orders. Each row shows a numbered title,
 * the order id and a coloured status label chosen from the entry's page value. setOrders replaces
 * the list and refreshes every row. A row tap passes the entry and its position to the registered
 * ItemClickListener. That listener is called with no null check, so it must be set through
 * setOnItemClick before rows can be tapped.
 */
package com.obbetia.tenant.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyGoodsOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsOrderListAdapter extends RecyclerView.Adapter<MyGoodsOrderListAdapter.MyViewHolder> {

    public final Context context;
    /**
     * setOrders may replace this with null; getItemCount then reports zero rows.
     */
    public List<MyGoodsOrderListBean> orders = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public void setOrders(List<MyGoodsOrderListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_order_list, parent, false));
    }

    /**
     * Lint's RecyclerView check is silenced here because the click lambda at the end captures the
     * position parameter.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the first row has no number: position 0 shows the plain title, position 1 shows it
        // followed by 2, and position 2 by 3.
        if (position > 0) {
            holder.tvTitle.setText("我的家电订单" + (position + 1));
        } else {
            holder.tvTitle.setText("我的家电订单");
        }
        // A null or empty orderGuid is shown as empty text.
        holder.tvOrderid.setText(TextUtils.isEmpty(orders.get(position).orderGuid) ? "" : orders.get(position).orderGuid);

        //根据page判断订单状态
        switch (orders.get(position).page) {
            // page 1 and any value outside 1 to 6 hide the label. Pages 2 to 6 set text, colour
            // and visibility together, so a recycled row never keeps its previous order's label
            // state.
            case 1:
                holder.tvType.setVisibility(View.GONE);
                break;
            case 2: //待选家电
                holder.tvType.setText("待选家电");
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.text_666));
                break;
            case 3: //已选家电
                holder.tvType.setText("已选家电");
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.step_done_text));
                break;
            case 4: //已关闭
                holder.tvType.setText("已关闭");
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.goods_order_closed_text));
                break;
            case 5: //待确认转线下
                holder.tvType.setText("待确认转线下礼品");
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.text_666));
                break;
            case 6: //已确认转线下
                holder.tvType.setText("已确认转线下礼品");
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.step_done_text));
                break;
            default:
                holder.tvType.setVisibility(View.GONE);
                break;
        }
        // The entry is read again at tap time, using the position given to this bind.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(orders.get(position), position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvOrderid)
        public TextView tvOrderid;
        @BindView(R.id.tvType)
        public TextView tvType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped order entry and the position it was bound at.
     */
    public interface ItemClickListener {
        void onItemClick(MyGoodsOrderListBean myGoodsOrderListBean, int position);
    }

    public MyGoodsOrderListAdapter(Context context) {
        this.context = context;
    }
}
