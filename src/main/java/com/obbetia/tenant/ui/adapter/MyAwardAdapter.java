/*
 * Shows each award entry as a row: its application date after a time label, and its amount after a
 * full-width plus sign, for example amount 5 shown as "＋5".
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyAwardBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

/**
 * 我的奖励
 */
public class MyAwardAdapter extends BaseRecyclerAdapter<MyAwardBean.AwardList> {

    public MyAwardAdapter(Context context) {
        super(R.layout.item_my_award);
    }

    @Override
    public void bindItem(SmartViewHolder holder, final MyAwardBean.AwardList awardList, final int position) {
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_time);
        TextView tvAmount = (TextView) holder.itemView.findViewById(R.id.tv_money);
        // A null or empty date shows the label alone.
        tvTime.setText("时间：" + (!TextUtils.isEmpty(awardList.applyDate) ? awardList.applyDate : ""));
        tvAmount.setText("＋" + awardList.amount);
    }
}
