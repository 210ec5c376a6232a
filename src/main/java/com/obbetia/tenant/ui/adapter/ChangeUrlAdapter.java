/*
 * RecyclerView adapter listing UrlBean addresses, each row showing its url text and a tick icon
 * when the ischeckd flag is set. Tapping a row passes that row's url string to the
 * OnUrlClickListener given to the constructor; the adapter never changes any flag itself, so the
 * caller must update the beans and refresh for the tick to move.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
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
import com.obbetia.tenant.http.modelbean.UrlBean;

import java.util.List;

public class ChangeUrlAdapter extends RecyclerView.Adapter<ChangeUrlAdapter.MyViewHolder> {
    public Context context;
    public List<UrlBean> urls;

    public ChangeUrlAdapter(Context context, List<UrlBean> urls, OnUrlClickListener listener) {
        this.context = context;
        this.urls = urls;
        this.listener = listener;
    }

    /**
     * Called on every row tap with no null check, so the constructor must receive a listener.
     */
    public OnUrlClickListener listener;

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_url)
        public TextView tvUrl;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_url, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvUrl.setText(urls.get(position).url);
        // Visibility is set in both branches because rows are recycled; GONE also removes the
        // icon's space from the row.
        if (urls.get(position).ischeckd) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUrlClick(urls.get(position).url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return urls == null ? 0 : urls.size();
    }
}
