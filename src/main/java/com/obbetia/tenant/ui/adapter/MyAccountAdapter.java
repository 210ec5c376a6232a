/*
 * Builds each row of an account refund list from one operation record. A row shows a title naming
 * the settlement year, the status, the refund amount, the discounted unit price, the installed
 * capacity and, when present, the refund time. Views are looked up by numeric ids on every bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyAccountBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

/**
 * 我的账户,账户明细列表
 */
public class MyAccountAdapter extends BaseRecyclerAdapter<MyAccountBean.MyAccountOperationBean> {

    public MyAccountAdapter(Context context) {
        super(R.layout.item_my_account_opreation);
    }

    @Override
    public void bindItem(SmartViewHolder holder, final MyAccountBean.MyAccountOperationBean myAccountOperationBean, final int position) {
        TextView tvTitle = (TextView) holder.itemView.findViewById(2131231858);
        TextView tvStatus = (TextView) holder.itemView.findViewById(2131231859);
        TextView tvRefundAmount = (TextView) holder.itemView.findViewById(2131231855);
        TextView tvPrice = (TextView) holder.itemView.findViewById(2131231856);
        TextView tvCapacity = (TextView) holder.itemView.findViewById(2131231854);
        TextView tvChargeTime = (TextView) holder.itemView.findViewById(2131231857);
        // The year number is inserted as is, so settleYearNum 2 gives "第2年优惠运维费退款".
        String string = "第" + myAccountOperationBean.settleYearNum+ "年优惠运维费退款";
        tvTitle.setText(string);
        tvStatus.setText(TextUtils.isEmpty(myAccountOperationBean.statusDesc) ? "" : myAccountOperationBean.statusDesc);
        // A null or empty amount leaves just the sign and unit, "+元".
        tvRefundAmount.setText("+" + (TextUtils.isEmpty(myAccountOperationBean.shouldRefundAmount) ? "" : myAccountOperationBean.shouldRefundAmount) + "元");
        tvPrice.setText("优惠单价 " + (TextUtils.isEmpty(myAccountOperationBean.unitPrice) ? "" : myAccountOperationBean.unitPrice) + "元  ");
        // installed is appended without a check, whatever its value.
        tvCapacity.setText("  装机容量 " + myAccountOperationBean.installed + "瓦");
        // Only a null payTime hides the time row; an empty string still shows the label with
        // nothing after it.
        if(myAccountOperationBean.payTime != null){
            tvChargeTime.setVisibility(View.VISIBLE);
            tvChargeTime.setText("退款时间："+(!TextUtils.isEmpty(myAccountOperationBean.payTime) ? myAccountOperationBean.payTime : ""));
        }else{
            tvChargeTime.setVisibility(View.GONE);
        }
    }
}
