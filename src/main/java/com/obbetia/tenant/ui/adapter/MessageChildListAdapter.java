/*
 * Lists messages as rows showing title, text, creation time and a marker for status 1, and reports
 * a tapped row's message to an OnItemClickListener. The list starts empty, and setItems swaps in a
 * new list and redraws every row. Each row's click handler keeps the position it was bound at.
 * When tapped, it checks the current list, reading listener and items through the static
 * accessors.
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
import com.obbetia.tenant.http.modelbean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageChildListAdapter extends RecyclerView.Adapter<MessageChildListAdapter.MyViewHolder> {
    public Context context;
    /**
     * Starts as an empty list; setItems may replace it with any list, including null, which counts
     * as zero rows.
     */
    public List<MessageBean.DataBeanX.DataBean> items;

    public OnItemClickListener listener;


    public MessageChildListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MessageBean.DataBeanX.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_child_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvTitlte.setText(items.get(position).getTitle());
        holder.tvDesc.setText(items.get(position).getMessage());
        holder.tvTime.setText(items.get(position).getCreateTime());
        // Any status other than 1 makes the marker INVISIBLE, so it still takes its space in the
        // layout.
        if (items.get(position).getStatus() == 1) {
            holder.ivType.setVisibility(View.VISIBLE);
        } else {
            holder.ivType.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These checks run when the row is tapped. With no listener, no list, or a
                // position past the current end, the tap is ignored; for example, position 4 after
                // the list was replaced by one of 3 items.
                if (getListener(MessageChildListAdapter.this) != null && getItems(MessageChildListAdapter.this) != null
                        && position < getItems(MessageChildListAdapter.this).size()) {
                    getListener(MessageChildListAdapter.this)
                            .onItemClick((MessageBean.DataBeanX.DataBean) getItems(MessageChildListAdapter.this).get(position));
                }

            }
        });
    }

    public static OnItemClickListener getListener(MessageChildListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the raw list, so callers cast its elements, as the click handler does.
     */
    public static List getItems(MessageChildListAdapter adapter) {
        return adapter.items;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * ivType is a TextView whose visibility alone is changed by this adapter.
         */
        @BindView(2131231247)
        public TextView ivType;
        @BindView(2131232196)
        public TextView tvTitlte;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_time)
        public TextView tvTime;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MessageBean.DataBeanX.DataBean data);
    }
}
