/*
 * Draws one step of a delivery tracking timeline per logistics record, styling the first row as
 * the latest step and the rest as past steps. Each row has a line above, a dot and a line below.
 * The row's position decides which lines show and which colours they take, so the rows join into
 * one line. The text shows the record's time and context fields.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class LogisticsAdapter extends BaseRecyclerAdapter<MyDeliverGoodsListBean.LogisticsBean> {

    public final Context context;

    public LogisticsAdapter(Context context) {
        super(R.layout.item_logistics);
        this.context = context;
    }

    @Override
    public void bindItem(SmartViewHolder holder, final MyDeliverGoodsListBean.LogisticsBean logisticsBean, final int position) {
        // Rows do not respond to taps.
        holder.itemView.setClickable(false);
        // These views are looked up by numeric resource ids rather than R fields.
        final TextView tvTime = (TextView) holder.itemView.findViewById(2131232008);
        final TextView tvContent = (TextView) holder.itemView.findViewById(2131232007);
        final View viewTop = holder.itemView.findViewById(2131232261);
        final View viewTxuan = holder.itemView.findViewById(2131232259);
        final View viewBottom = holder.itemView.findViewById(2131232260);
        // Position 0 is the latest step: no line above, the latest dot, and the darker colour for
        // text and lower line.
        if (position == 0) {
            viewTop.setVisibility(View.GONE);
            viewTxuan.setBackground(context.getResources().getDrawable(R.drawable.logistics_dot_latest));
            viewBottom.setBackground(context.getResources().getDrawable(R.color.text_666));
            tvTime.setTextColor(context.getResources().getColor(R.color.text_666));
            tvContent.setTextColor(context.getResources().getColor(R.color.text_666));
        } else {
            viewTop.setVisibility(View.VISIBLE);
            viewTxuan.setBackground(context.getResources().getDrawable(R.drawable.logistics_dot_past));
            viewBottom.setBackground(context.getResources().getDrawable(R.color.logistics_past_text));
            tvTime.setTextColor(context.getResources().getColor(R.color.logistics_past_text));
            tvContent.setTextColor(context.getResources().getColor(R.color.logistics_past_text));
        }
        // The second row's upper line takes the first row's darker colour so it meets that row's
        // lower line.
        if (position == 1) {
            viewTop.setBackground(context.getResources().getDrawable(R.color.text_666));
        }
        // The last row has no line below; with three rows, rows 0 and 1 show it and row 2 hides
        // it, and a single row shows neither line.
        if (position == getCount() - 1) {
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }
        tvTime.setText(logisticsBean.time);
        tvContent.setText(logisticsBean.context);

    }
}
