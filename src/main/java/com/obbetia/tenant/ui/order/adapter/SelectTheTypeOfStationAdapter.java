/*
 * Binds each station type row: its name, the chosen value text, and a nested list of options built
 * from StationTypeConfig.itemList. Whether a value is chosen, meaning mSelectTypeStr is non-empty,
 * decides the row layout. With a value, the clear button and divider show and the nested list
 * hides; with none, the nested list shows and the divider hides. Taps on a nested option reach
 * StationTypeClickListener with both the row position and the option position.
 */
package com.obbetia.tenant.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;

import java.util.List;

public class SelectTheTypeOfStationAdapter extends BaseRecyclerAdapter<StationTypeConfig> {
    public StationTypeClickListener itemClickListener;

    public SelectTheTypeOfStationAdapter() {
        super(R.layout.item_select_the_type_of_station_l);
    }

    public void setOnClickListener(StationTypeClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindItem(SmartViewHolder holder, StationTypeConfig data, int position) {
        if (data == null) {
            return;
        }

        ConstraintLayout rootView = holder.itemView.findViewById(R.id.container);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        TextView tvSelectType = holder.itemView.findViewById(R.id.tv_select_type);
        TextView tvClear = holder.itemView.findViewById(R.id.tv_clear);
        View divider = holder.itemView.findViewById(R.id.v_divider);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);

        rootView.setBackground(null);
        tvType.setText(TextUtils.isEmpty(data.mType) ? "" : data.mType);
        tvSelectType.setText(TextUtils.isEmpty(data.mSelectTypeStr) ? "" : data.mSelectTypeStr);
        tvClear.setVisibility(TextUtils.isEmpty(data.mSelectTypeStr) ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(TextUtils.isEmpty(data.mSelectTypeStr) ? View.VISIBLE : View.GONE);
        // The divider follows the nested list's just-set visibility, so exactly one of the two is
        // visible after binding.
        divider.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        // Clear only changes visibility and leaves mSelectTypeStr set, so the next bind of this
        // row hides the list again.
        tvClear.setOnClickListener(v -> {
            recyclerView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        });


        // A new nested adapter and listener are created on every bind of the row.
        SelectTheTypeOfStationItemAdapter adapter = new SelectTheTypeOfStationItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener((position1, itemData) -> {
            // Options with null data are dropped and never reach the outer listener.
            if (null == itemData) return;

            if (itemClickListener != null) {
                // position is the outer row index captured when this row was bound, and position1
                // is the option index inside it.
                itemClickListener.onClick(position, position1, itemData);
            }
        });

        List<StationTypeConfig.TypeInfo> itemList = data.itemList;
        // With a null or empty itemList, setData is never called on the fresh adapter.
        if (itemList != null && itemList.size() > 0) {
            adapter.setData(data.itemList);
        }
    }

    public interface StationTypeClickListener {
        void onClick(int position, int itemPosition, StationTypeConfig.TypeInfo config);
    }
}
