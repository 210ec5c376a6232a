/*
 * Shows a list of picture URLs as image rows in a RecyclerView. The row count follows the list,
 * and each row's holder gets its ImageView through ButterKnife binding. Binding hands the row's
 * URL to ImageLoader. The list and context are fixed at construction and read on every bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class FaultListPicAdapter extends RecyclerView.Adapter<FaultListPicAdapter.MyViewHolder> {
    public Context context;
    public List<String> pictures;

    public FaultListPicAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fault_list_pic_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Null or empty URLs are skipped, so ImageLoader is only called with a non-empty string.
        if (!TextUtils.isEmpty(pictures.get(position)))
            ImageLoader.loadImage(context, pictures.get(position), holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return pictures == null ? 0 : pictures.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivPic from the inflated row before any bind reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
    }
    public void setOnItemClick(OnItemClickListener listener){

    }
}
