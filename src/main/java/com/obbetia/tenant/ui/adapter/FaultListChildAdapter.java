/*
 * RecyclerView adapter for fault reports, each shown in an item_need_pay_order row with time,
 * problem, description, a status label and a grid of pictures. setData swaps in a new list and
 * refreshes all rows; until then items is null and the list is empty. For each bound row with
 * pictures, a new FaultListPicAdapter is built over that report's picture list and placed in the
 * row's nested RecyclerView.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.FaultListBean;

import java.util.List;

public class FaultListChildAdapter extends RecyclerView.Adapter<FaultListChildAdapter.MyViewHolder> {

    public Context context;
    public List<FaultListBean.DataBean> items;

    public FaultListChildAdapter(Context context) {
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_type_1)
        public TextView tvType1;
        @BindView(R.id.tv_question)
        public TextView tvQuestion;
        @BindView(R.id.tv_type_2)
        public TextView tvType2;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_type_3)
        public TextView tvType3;
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_need_pay_order, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Text fields are written on every bind, so recycled rows never show an earlier report's
        // values.
        holder.tvTime.setText(items.get(position).getCreateTime());
        holder.tvQuestion.setText(items.get(position).getFaultProblem());
        holder.tvDesc.setText(items.get(position).getContent());
        // Status 1 shows the pending label in one colour; every other status value, unknown ones
        // included, falls into the processed label and the second colour.
        if (items.get(position).getStatus() == 1) {
            holder.tvType.setText("待处理");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.color_9ED552));
        } else {
            holder.tvType.setText("已处理");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.color_31D9C5));
        }
        // With no pictures the nested list is cleared, so a recycled row does not keep the grid from
        // an earlier item.
        if (items.get(position).getPicList() != null && items.get(position).getPicList().size() > 0) {
            List<String> items1 = items.get(position).getPicList();
            // A fresh four-column GridLayoutManager and adapter are set on each bind, so pictures
            // lay out four per row; six pictures, for example, take two rows, four then two.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            FaultListPicAdapter adapter = new FaultListPicAdapter(context, items1);
            holder.recyclerView.setAdapter(adapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is kept by reference and all rows rebind; passing null empties the list.
     */
    public void setData(List<FaultListBean.DataBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
