/*
 * Shows picked photo paths as cells followed by an add cell, up to maxCount photos, and lets the
 * user delete them. getItemCount adds the add cell only while fewer than maxCount photos are held,
 * and isAddItem marks index photos.size() as that cell, typed TYPE_CAMERA. The add cell's tap
 * calls onAddClick. Each photo cell loads its image, reports taps with its position and path, and
 * has a delete button that removes the path from photos and notifies RecyclerView.
 */
package com.obbetia.tenant.ui.insurance.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class Pic80Adapter extends RecyclerView.Adapter<Pic80Adapter.ViewHolder> {

    public int maxCount = 3;
    public List<String> photos = new ArrayList<>();
    public Activity activity;
    public PicActionListener listener;
    /**
     * When true, hides the add cell's image and every photo's delete button; it has no setter and
     * is set directly.
     */
    public boolean hideActions;

    private final static int TYPE_CAMERA = 1;
    private final static int TYPE_PHOTO = 2;

    public Pic80Adapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: two photos give three cells with the add cell at index 2, and
        // three photos give three cells with no add cell.
        if (photos.size() < maxCount) {
            return photos.size() + 1;
        } else {
            return photos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PHOTO;
        }
    }

    public void setPhotos(List<String> photos) {
        // Keeps the given list itself, so deletions change the caller's list; it must not be null,
        // since getItemCount reads its size.
        this.photos = photos;
        notifyDataSetChanged();
    }


    public void setMaxCount(int maxCount) {
        // Nothing is notified here, so the cell count changes only on the next refresh.
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout params written on the cell's root in XML are not
        // applied.
        View root = View.inflate(activity, R.layout.item_tenant_pic_80, null);
        return new ViewHolder(root);
    }

    public void setListener(PicActionListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            if (hideActions) {
                holder.ivPhoto.setVisibility(View.GONE);
            } else {
                holder.ivPhoto.setVisibility(View.VISIBLE);

            }

            holder.ivPhoto.setImageResource(R.mipmap.add_pic_btn);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
            // INVISIBLE keeps the icon's space in the add cell, while hidden delete icons on photo
            // cells use GONE.
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            if (hideActions) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, since earlier deletions shift rows after
                    // this bind; NO_POSITION, as for a row already removed, does nothing.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        photos.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // A full grid had no add cell; it comes back at the end.
                        if (photos.size() + 1 == maxCount) {
                            // Example with maxCount 3: deleting one of three photos leaves two, 2
                            // + 1 equals 3, so the add cell is inserted at index 2.
                            notifyItemInserted(photos.size());
                        }
                        notifyItemRangeChanged(adapterPosition, photos.size());
                        Log.i("delete position:", adapterPosition + "--->" + "remove after:" + photos.size());
                        if (listener != null) {
                            listener.remove(position);
                        }
                    }
                }
            });

            if (!TextUtils.isEmpty(photos.get(position))) {
                ImageLoader.loadImage(holder.itemView.getContext(), holder.ivPhoto, photos.get(position), 12);
            }

            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhotoClick(position, photos.get(position));
                    }
                }
            });
        }

    }

    public final boolean isAddItem(int index) {
        if (index == photos.size()) {
            return true;
        } else {
            return false;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        public ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface PicActionListener {
        void onAddClick();

        void remove(int position);

        void onPhotoClick(int position, String url);
    }

}
