/*
 * Binds one station type option: its value text, a check image shown only when isSelected is true,
 * and the container's selected state, which comes from the same flag. A tap on the container
 * reports the bound position and option to TypeInfoClickListener. SelectTheTypeOfStationAdapter
 * forwards that report along with its own row index.
 */
package com.obbetia.tenant.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;

public class SelectTheTypeOfStationItemAdapter extends BaseRecyclerAdapter<StationTypeConfig.TypeInfo> {
    public TypeInfoClickListener itemClickListener;

    public SelectTheTypeOfStationItemAdapter() {
        super(R.layout.item_select_the_type_of_station_item_l);
    }

    public void setOnClickListener(TypeInfoClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindItem(SmartViewHolder holder, StationTypeConfig.TypeInfo data, int position) {
        if (data == null) {
            return;
        }

        ConstraintLayout rootView = holder.itemView.findViewById(R.id.container);
        TextView tvType = holder.itemView.findViewById(R.id.tv_value);
        ImageView imgDuigou = holder.itemView.findViewById(R.id.img_duigou);


        // isSelected drives both the container state and the check image, so the two always agree
        // after a bind.
        rootView.setSelected(data.isSelected);
        tvType.setText(TextUtils.isEmpty(data.value) ? "" : data.value);
        imgDuigou.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
        // position and data are captured at bind time, and the tap does nothing if no listener has
        // been set.
        rootView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(position, data);
            }
        });
    }

    public interface TypeInfoClickListener {
        void onClick(int position, StationTypeConfig.TypeInfo info);
    }
}
