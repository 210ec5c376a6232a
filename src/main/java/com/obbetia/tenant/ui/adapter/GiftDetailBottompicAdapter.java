/*
 * Shows a list of picture URLs loaded through ImageLoader and reports the tapped row's URL to an
 * OnPicClickListener. The list starts null, giving no rows, until setData stores a list and
 * refreshes every row. The click handler reads the same list at the position captured during bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import unnamed.ImageLoader;
import com.obbetia.tenant.R;

public class GiftDetailBottompicAdapter extends RecyclerView.Adapter<GiftDetailBottompicAdapter.MyViewHolder> {
    public Context context;
    public List<String> pictures;
    public GiftDetailBottompicAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    public void setData(List<String> list) {
        // Keeps the caller's list reference, so later changes to that list appear only after
        // another refresh.
        pictures = list;
        notifyDataSetChanged();
    }
    public OnPicClickListener itemClickListener;

    public void setOnItemClickListener(OnPicClickListener listener) {
        itemClickListener=listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated with attachToRoot false, leaving the RecyclerView to add it to the
        // parent.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ImageLoader.loadImage(context, pictures.get(position), holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnItemClickListener before any tap, since itemClickListener is called
                // without a null check.
                itemClickListener.onPicClick(pictures.get(position));
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPicClickListener{
        void onPicClick(String picUrl);
    }
}
