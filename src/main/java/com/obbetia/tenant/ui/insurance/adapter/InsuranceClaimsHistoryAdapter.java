/*
 * Fills each row of the claim history list from an InsuranceClaimsHistoryBean, with a rectify
 * button for claims that need it. bindItem writes the application time, accident date, reason,
 * status and claim type, and colours the status by householdClaimStatus. It shows the rl_bh block
 * with verifyRemarks only when isNeedRectify is 1. The button opens
 * ApplyForClaimSettlementActivity through ActivityNavigator with a Bundle holding isRectify true
 * and the claim's iciId.
 */
package com.obbetia.tenant.ui.insurance.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsHistoryBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;
import com.obbetia.tenant.ui.insurance.activity.ApplyForClaimSettlementActivity;

import unnamed.ActivityNavigator;

public class InsuranceClaimsHistoryAdapter extends BaseRecyclerAdapter<InsuranceClaimsHistoryBean> {

    public final Context context;

    public InsuranceClaimsHistoryAdapter(Context context) {
        super(R.layout.item_insurance_claims_history_list_layout);
        this.context = context;
    }

    @Override
    public void bindItem(SmartViewHolder holder, InsuranceClaimsHistoryBean insuranceClaimsBean, int position) {
        // The row is not clickable itself; the rectify button is the only view here given a tap
        // handler.
        holder.itemView.setClickable(false);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvDate = holder.itemView.findViewById(R.id.tv_date);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvEvent = holder.itemView.findViewById(R.id.tv_event);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        RelativeLayout rl_bh = holder.itemView.findViewById(R.id.rl_bh);
        TextView tvReason = holder.itemView.findViewById(R.id.tv_reason);
        TextView tv_To_Rectify_Immediately = holder.itemView.findViewById(R.id.tv_To_Rectify_Immediately);
        //标签文字颜色
        int color = 0xFF595959;
        // Each label is joined to its value and passed again with color, so an empty value still
        // leaves the label in place.
        SpanUtil.builder().append("理赔申请时间：" + (TextUtils.isEmpty(insuranceClaimsBean.createTime) ? "": insuranceClaimsBean.createTime))
                .appendColorOfLastIgnoreCase("理赔申请时间：", color)
                .applyTo(tvTime);
        SpanUtil.builder().append("事故发生日期：" + (TextUtils.isEmpty(insuranceClaimsBean.accidentDate) ? "": insuranceClaimsBean.accidentDate))
                .appendColorOfLastIgnoreCase("事故发生日期：", color)
                .applyTo(tvDate);
        tvEvent.setText(TextUtils.isEmpty(insuranceClaimsBean.accidentReasonName) ? "": insuranceClaimsBean.accidentReasonName);
        tvStatus.setText(TextUtils.isEmpty(insuranceClaimsBean.householdClaimStatusName) ? "": insuranceClaimsBean.householdClaimStatusName);
        SpanUtil.builder().append("理赔类型：" + (TextUtils.isEmpty(insuranceClaimsBean.claimTypeName) ? "": insuranceClaimsBean.claimTypeName))
                .appendColorOfLastIgnoreCase("理赔类型：", color)
                .applyTo(tvType);
        // Status 3 gets color_e7 and every other status gets order_status_color_2; both branches
        // set the colour so a reused row never keeps the previous one.
        if (insuranceClaimsBean.householdClaimStatus == 3){
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_e7));
        }else {
            tvStatus.setTextColor(context.getResources().getColor(R.color.order_status_color_2));
        }

        if (insuranceClaimsBean.isNeedRectify == 1){//需整改
            rl_bh.setVisibility(View.VISIBLE);
            tvReason.setText(TextUtils.isEmpty(insuranceClaimsBean.verifyRemarks) ? "": insuranceClaimsBean.verifyRemarks);

            // Captures this row's bean, so the Bundle carries the iciId of the claim shown when
            // the listener was set.
            tv_To_Rectify_Immediately.setOnClickListener(v -> {//立即整改，进入发起理赔页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRectify", true);
                bundle.putString("iciId", insuranceClaimsBean.iciId);
                ActivityNavigator.start(context, ApplyForClaimSettlementActivity.class, bundle);
            });
        }else{
            // Any isNeedRectify other than 1 hides the block, so a reused row does not keep an
            // older row's remarks.
            rl_bh.setVisibility(View.GONE);
        }
    }

}
