package com.obbetia.tenant.ui.insurance.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Grid of attached files (images and PDFs) in 80dp cells, capped at maxCount, with an "add" cell
 * after the files while fewer than the cap are present. Sibling of Pic80Adapter.
 */
public class File80Adapter extends RecyclerView.Adapter<Pic80Adapter.ViewHolder> {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PDF = 2;

    public int maxCount = 3;
    public List<String> photos = new ArrayList<>();
    public Activity activity;
    public PhotoActionListener listener;

    public File80Adapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference and changed in place when a file is deleted.
     */
    public void setPhotoPaths(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size() < maxCount ? photos.size() + 1 : photos.size();
    }

    @NonNull
    @Override
    public Pic80Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Pic80Adapter.ViewHolder(View.inflate(activity, R.layout.item_tenant_pic_80, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Pic80Adapter.ViewHolder holder, int position) {
        if (position == photos.size()) {
            holder.ivPhoto.setImageResource(R.mipmap.add_pic_btn);
            holder.ivPhoto.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick(holder.getAdapterPosition());
                }
            });
            holder.ivDelete.setVisibility(View.INVISIBLE);
            return;
        }
        String photo = photos.get(position);
        int type = isPdf(photo) ? TYPE_PDF : TYPE_IMAGE;
        if (type == TYPE_PDF) {
            holder.ivPhoto.setImageResource(R.drawable.shape_file_80_pdf);
        } else if (!TextUtils.isEmpty(photo)) {
            ImageLoader.loadImage(holder.itemView.getContext(), holder.ivPhoto, photo, 12);
        }
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                String removed = photos.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                // A full grid had no add cell; it comes back at the end.
                if (photos.size() + 1 == maxCount) {
                    notifyItemInserted(photos.size());
                }
                notifyItemRangeChanged(adapterPosition, getItemCount() - adapterPosition);
                if (listener != null) {
                    listener.onDeleteClick(adapterPosition, removed);
                }
            }
        });
        holder.ivPhoto.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPhotoClick(adapterPosition, photos.get(adapterPosition), type);
            }
        });
    }

    /**
     * A path whose extension (before any query) is pdf.
     */
    public static boolean isPdf(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        int query = path.indexOf('?');
        String name = (query >= 0 ? path.substring(0, query) : path).toLowerCase();
        return name.endsWith(".pdf");
    }

    public interface PhotoActionListener {
        void onAddClick(int position);

        void onDeleteClick(int position, String photo);

        /**
         * @param type TYPE_IMAGE or TYPE_PDF
         */
        void onPhotoClick(int position, String photo, int type);
    }
}
