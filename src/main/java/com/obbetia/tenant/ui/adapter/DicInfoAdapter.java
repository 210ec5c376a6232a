/*
 * Adapter for dictionary entries, built on BaseRecyclerAdapter with item_dict rows, that shows
 * each entry's name. A tap on a row hands that row's DicInfo.DataBean to the listener set through
 * setOnItemClick, if one has been set.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class DicInfoAdapter extends BaseRecyclerAdapter<DicInfo.DataBean> {
    public OnItemClickListener listener;

    public DicInfoAdapter(Context context) {
        super(R.layout.item_dict);
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean item);
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void bindItem(SmartViewHolder holder, final DicInfo.DataBean data, int position) {
        TextView textView = holder.itemView.findViewById(R.id.tv_dict);
        // Null and empty names both show as empty text.
        textView.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemClick has been called are ignored.
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }
}
