/*
 * Shows up to four upload pictures, plus a trailing add button while there is room, and forwards
 * each row's actions to one PicActionListener. getItemCount sets the slot count. onBindViewHolder
 * turns the last slot into the add button when there are fewer than four pictures, and every other
 * slot binds its bean into an UploadImageView whose callbacks are relayed with the row position.
 * setPictures swaps the list and refreshes.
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

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.UpdateMorePicBean;
import com.obbetia.tenant.widget.otherview.UploadImageView;

import java.util.ArrayList;

public class FaultQuestionPicAdapter extends RecyclerView.Adapter<FaultQuestionPicAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<UpdateMorePicBean> pictures = new ArrayList<>();
    public PicActionListener itemClickListener;

    public FaultQuestionPicAdapter(Context context, ArrayList<UpdateMorePicBean> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    // Up to 4 pictures; while fewer, one extra slot holds the "add" button
    @Override
    public int getItemCount() {
        // For example, 2 pictures give 3 rows with the last as the add slot, 4 give 4 rows with no
        // add slot, and a null list gives 1 row that is only the add button.
        return (pictures != null) ? ((pictures.size() > 3) ? pictures.size() : pictures.size() + 1) : 1;
    }

    public void setOnItemClick(PicActionListener listener) {
        itemClickListener = listener;
    }

    public void setPictures(ArrayList<UpdateMorePicBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fault_question_pic_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // With 3 pictures the count is 4 and position 3 is the add slot; the null check comes
        // first, so pictures.size() is never read on a null list.
        if (pictures == null || (pictures.size() < 4 && position == getItemCount() - 1)) {
            holder.uploadImageview.setVisibility(View.GONE);
            holder.ivAddPic.setVisibility(View.VISIBLE);
        } else {
            holder.uploadImageview.setVisibility(View.VISIBLE);
            holder.ivAddPic.setVisibility(View.GONE);
            // Callbacks map onAdd to onPicClick, onRemove to onRemovePic, onPreview to
            // onPicUploaded and onRetry to onPicReplaced. Each needs setOnItemClick to have run
            // first, since itemClickListener is used without a null check.
            holder.uploadImageview.bind(pictures.get(position), new UploadImageView.Listener() {
                @Override
                public void onAdd() {
                    itemClickListener.onPicClick(position);
                }

                @Override
                public void onRemove() {
                    itemClickListener.onRemovePic(position);
                }

                @Override
                public void onPreview(UpdateMorePicBean bean) {
                    itemClickListener.onPicUploaded(bean);
                }

                @Override
                public void onRetry(UpdateMorePicBean bean) {
                    itemClickListener.onPicReplaced(bean,position);
                }
            });
        }
        // Attached on every row, including picture rows where ivAddPic is GONE; a GONE view takes
        // no touches, so only the visible add slot responds.
        holder.ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onAddPicClick();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131231194)
        public ImageView ivAddPic;
        @BindView(2131232256)
        public UploadImageView uploadImageview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PicActionListener {
        void onAddPicClick();

        void onRemovePic(int position);

        void onPicUploaded(UpdateMorePicBean bean);

        void onPicReplaced(UpdateMorePicBean bean, int position);

        void onPicClick(int pos);
    }
}
