package com.obbetia.tenant.ui.insurance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;
import com.obbetia.tenant.ui.insurance.model.InsuranceClaimInfo;

import unnamed.ImageLoader;

/**
 * Damaged components of a claim, one row each with its fixed photo slots (mPicList; an empty
 * slot shows the add image) and a delete button for the whole component.
 */
public class ClaimComponentAdapter extends BaseRecyclerAdapter<InsuranceClaimInfo.ComponentInfo> {
    public Context context;
    public ComponentClickListener listener;

    public ClaimComponentAdapter(Context context) {
        super(R.layout.item_claim_component);
        this.context = context;
    }

    public void setOnItemClick(ComponentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(SmartViewHolder holder, InsuranceClaimInfo.ComponentInfo data, int position) {
        ((TextView) holder.findItemView(R.id.tv_component_name)).setText("组件" + (position + 1));
        holder.findItemView(R.id.tv_component_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onComponentClick(position);
            }
        });
        LinearLayout photos = (LinearLayout) holder.findItemView(R.id.ll_component_photos);
        photos.removeAllViews();
        if (data == null || data.mPicList == null) {
            return;
        }
        for (int i = 0; i < data.mPicList.size(); i++) {
            int photoIndex = i;
            String path = data.mPicList.get(i);
            View cell = View.inflate(context, R.layout.item_tenant_pic_80, null);
            ImageView ivPhoto = cell.findViewById(R.id.iv_photo);
            ImageView ivDelete = cell.findViewById(R.id.iv_delete);
            if (TextUtils.isEmpty(path)) {
                ivPhoto.setImageResource(R.mipmap.add_pic_btn);
                ivDelete.setVisibility(View.INVISIBLE);
                ivPhoto.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemPhotoAdd(position, photoIndex);
                    }
                });
            } else {
                ImageLoader.loadImage(context, ivPhoto, path, 12);
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemPhotoDelete(position, photoIndex);
                    }
                });
                ivPhoto.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemPhotoClick(position, photoIndex, path);
                    }
                });
            }
            photos.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public interface ComponentClickListener {
        /**
         * The component's delete button was tapped.
         */
        void onComponentClick(int position);

        void onItemPhotoAdd(int componentIndex, int photoIndex);

        void onItemPhotoDelete(int componentIndex, int photoIndex);

        void onItemPhotoClick(int componentIndex, int photoIndex, String path);
    }
}
