/*
 * Fills one invite-history row with the invitee's name, fill-in time and order progress, plus an
 * amount when it is positive. A tap on the name starts contact with the stored phone. Views are
 * looked up with findViewById on every bind, and the row itself is set non-clickable.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyInviteHistoryBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

import unnamed.ContactUtil;

public class MyInviteHistoryAdapter extends BaseRecyclerAdapter<MyInviteHistoryBean> {

    public Context context;

    @Override
    public void bindItem(SmartViewHolder holder, MyInviteHistoryBean model, int position) {
        holder.itemView.setClickable(false);
        TextView tvName = holder.itemView.findViewById(R.id.tvName);
        TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
        TextView tvProgress = holder.itemView.findViewById(R.id.tvProgress);
        TextView tvAmount = holder.itemView.findViewById(R.id.tvAmount);
        TextView tvAmountLeft = holder.itemView.findViewById(R.id.tvAmountLeft);

        // Missing text fields become empty strings. The time and progress labels keep their prefix
        // even when the value is empty.
        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        String timeStr = "填写时间：";
        timeStr += (TextUtils.isEmpty(model.createTime) ? "" : model.createTime);
        tvTime.setText(timeStr);
        String progressStr = "当前订单进度：";
        progressStr += (TextUtils.isEmpty(model.statusStr) ? "" : model.statusStr);
        tvProgress.setText(progressStr);

        // Zero or negative amounts hide both the amount and its label; an amount of 50 shows as
        // ＋50 with a full-width plus sign.
        if (model.amount > 0) {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmountLeft.setVisibility(View.VISIBLE);
            tvAmount.setText("＋" + model.amount);
        } else {
            tvAmount.setVisibility(View.GONE);
            tvAmountLeft.setVisibility(View.GONE);
        }
        // Tapping the name passes model.phone to ContactUtil.contact as it stands, with no check
        // for empty.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUtil.contact(context, model.phone);
            }
        });
    }

    /**
     * The layout id goes to BaseRecyclerAdapter; context is kept for the contact call.
     */
    public MyInviteHistoryAdapter(Context context) {
        super(R.layout.item_my_invite_history);
        this.context = context;
    }
}
