/*
 * RecyclerView adapter that shows each image address in pics as a large zoomable picture. Each row
 * is inflated from item_pic_large, Butter Knife binds its PhotoView, and onBindViewHolder loads
 * the row's address into it through ImageLoader.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.photoview.PhotoView;
import com.obbetia.tenant.R;

import java.util.List;

import unnamed.ImageLoader;

public class BigListpicAdapter extends RecyclerView.Adapter<BigListpicAdapter.MyViewHolder> {

    /**
     * The class declares no constructor, so callers assign context and pics directly; context must
     * be set before rows are created because inflation uses it.
     */
    public Context context;
    public List<String> pics;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_pic)
        public PhotoView ivPic;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BigListpicAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_large, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageLoader.loadImage(context, pics.get(position), holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return pics == null ? 0 : pics.size();
    }
}
