/*
 * Shows each bank branch's name in a recycled list row and reports the tapped branch to the
 * listener given at construction; the base adapter calls bindItem once per item, and the
 * constructor fixes the row layout.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.BankInfoBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

public class SubBranchAdapter extends BaseRecyclerAdapter<BankInfoBean> {

    public OnBranchSelectListener listener;

    public SubBranchAdapter(Context context, OnBranchSelectListener listener) {
        super(R.layout.activity_bank_item);
        this.listener = listener;
    }

    @Override
    public void bindItem(SmartViewHolder holder, BankInfoBean bean, int i) {
        // A null or empty branch name is shown as an empty string.
        holder.setText2(2131231878, TextUtils.isEmpty(bean.cnapsName) ? "" : bean.cnapsName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The captured bean is the one bound to this row, and each rebind replaces this
                // click listener, so a tap always reports the row's current item.
                listener.onBranchSelected(bean);
            }
        });
    }

    public interface OnBranchSelectListener {
        void onBranchSelected(BankInfoBean branch);
    }
}
