/*
 * Binds feedback entries into rows of a shared base adapter. Each row gets the submitted text with
 * a label prefix, the reply with its own prefix and the submit time, and the reply block is hidden
 * when there is no reply.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.FeedbackBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class FeedbackListAdapter extends BaseRecyclerAdapter<FeedbackBean> {
    public FeedbackListAdapter(Context context) {
        super(R.layout.item_feedback_list);
    }

    @Override
    public void bindItem(SmartViewHolder holder, FeedbackBean data, int position) {
        holder.setText2(2131231956, "内容描述：" + data.submitContext);
        holder.setText2(2131232100, "回复内容：" + data.replyContext);
        holder.setText2(R.id.tv_time, data.submitTime);
        LinearLayout llReply= (LinearLayout) holder.itemView.findViewById(2131231348);
        // When a reply exists, the prefixed reply text set above is overwritten by the bare reply.
        if (TextUtils.isEmpty(data.replyContext)) {
            llReply.setVisibility(View.GONE);
        } else {
            llReply.setVisibility(View.VISIBLE);
            holder.setText2(2131232100, data.replyContext);
        }
    }
}
