/*
 * Fills each row of the insurance claims list from an InsuranceClaimsBean and offers a claim
 * button on some rows. The row layout id goes to BaseRecyclerAdapter's constructor, and bindItem
 * fills one row from one bean. It writes the report time, accident date and accident reason, then
 * picks the status text and button from closeStatus and isClaim. A tap on the button hands the
 * row's bean to the listener from setOnItemClick, when one is set.
 */
package com.obbetia.tenant.ui.insurance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class InsuranceClaimsAdapter extends BaseRecyclerAdapter<InsuranceClaimsBean> {

    public OnItemClickListener itemClickListener;

    public final Context context;

    public InsuranceClaimsAdapter(Context context) {
        super(R.layout.item_insurance_claims_list_layout);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindItem(SmartViewHolder holder, InsuranceClaimsBean insuranceClaimsBean, int position) {
        // The row itself is made not clickable; the claim button is the only view here given a tap
        // handler.
        holder.itemView.setClickable(false);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvDate = holder.itemView.findViewById(R.id.tv_date);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvEvent = holder.itemView.findViewById(R.id.tv_event);
        TextView tv_handle_claim = holder.itemView.findViewById(R.id.tv_handle_claim);

        //标签文字颜色
        int color = 0xFF595959;
        // Label and value form one string, and the label is passed again with color, an opaque
        // grey in ARGB form; an empty createTime leaves just the label.
        SpanUtil.builder().append("报案时间：" + (TextUtils.isEmpty(insuranceClaimsBean.createTime) ? "": insuranceClaimsBean.createTime))
                .appendColorOfLastIgnoreCase("报案时间：", color)
                .applyTo(tvTime);
        SpanUtil.builder().append("事故发生日期：" + (TextUtils.isEmpty(insuranceClaimsBean.accidentDate) ? "": insuranceClaimsBean.accidentDate))
                .appendColorOfLastIgnoreCase("事故发生日期：", color)
                .applyTo(tvDate);
        tvEvent.setText(TextUtils.isEmpty(insuranceClaimsBean.accidentReasonName) ? "": insuranceClaimsBean.accidentReasonName);
        // Only a closed report (closeStatus 1) that has no claim yet shows the button. Every other
        // case hides the button.
        if (insuranceClaimsBean.closeStatus == 1){//理赔已完结
            if (insuranceClaimsBean.isClaim == 1){//该户已申请理赔
                tv_handle_claim.setVisibility(View.GONE);//处理理赔按钮隐藏
                tvStatus.setText(TextUtils.isEmpty(insuranceClaimsBean.isClaimName) ? "": insuranceClaimsBean.isClaimName);
                tvStatus.setTextColor(context.getResources().getColor(R.color.order_status_color_2));
            }else{
                tv_handle_claim.setVisibility(View.VISIBLE);
                // Clearing the text stops a reused row from showing an older row's status.
                tvStatus.setText("");
                // Set on every bind, so a reused row hands over the bean it now shows rather than
                // an earlier one.
                tv_handle_claim.setOnClickListener(v -> {
                    if (itemClickListener != null){
                        itemClickListener.ItemClick(insuranceClaimsBean);
                    }
                });
            }
        }else{
            tv_handle_claim.setVisibility(View.GONE);
            // Open reports show closeStatusName in color_dd whatever isClaim holds.
            tvStatus.setText(TextUtils.isEmpty(insuranceClaimsBean.closeStatusName) ? "": insuranceClaimsBean.closeStatusName);
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_dd));
        }
    }

    public interface OnItemClickListener {
        void ItemClick(InsuranceClaimsBean insuranceClaimsBean);
    }
}
