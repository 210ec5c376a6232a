/*
 * Shows warranty documents by title in a layout chosen by the caller. It registers the preview and
 * download buttons for child clicks, so the screen can handle them per row.
 */
package com.obbetia.tenant.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.WarrantyListBean;

public class WarrantyListAdapter extends BaseQuickAdapter<WarrantyListBean, BaseViewHolder> {

    public WarrantyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WarrantyListBean warrantyListBean) {
        // A null or empty title is shown as an empty string.
        baseViewHolder.setText(R.id.tvTitle, TextUtils.isEmpty(warrantyListBean.title) ? "" : warrantyListBean.title)
                .addOnClickListener(R.id.tvPreview)
                .addOnClickListener(R.id.tvDownLoad);
    }
}
