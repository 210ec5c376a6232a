/*
 * Banner adapter that shows each image address in its list as a page-filling picture the user can
 * zoom. onCreateHolder builds a PhotoView sized to its parent, and onBindView passes the page's
 * address and that view to ImageLoader. The context given to the constructor is kept and used for
 * every load.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.photoview.PhotoView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ImageLoader;

public class BannerBigImgAdapter extends BannerAdapter<String, BannerBigImgAdapter.BannerViewHolder> {
    public Context context;

    public BannerBigImgAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The holder's image is the PhotoView itself, so the loaded picture keeps the zoom and
        // scale settings made in onCreateHolder.
        ImageLoader.loadImage(context, data, holder.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        PhotoView imageView = new PhotoView (parent.getContext());
        // Pinch zoom may enlarge the picture up to ten times its base scale.
        imageView.setMaximumScale(10);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //通过设置 scaleType 来设置图片的显示方式
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new BannerViewHolder(imageView);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull PhotoView view) {
            super(view);
            this.image = view;
        }
    }
}
