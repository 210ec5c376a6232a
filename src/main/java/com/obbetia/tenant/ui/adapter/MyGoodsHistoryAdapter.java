/*
 * Shows the appliance selections made over time, one row per selection with its time and a nested,
 * price-free list of the appliances chosen.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.http.modelbean.MyGoodsHistoryBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

import java.util.List;

public class MyGoodsHistoryAdapter extends BaseRecyclerAdapter<MyGoodsHistoryBean> {
    public Context context;

    public MyGoodsHistoryAdapter(Context context) {
        super(R.layout.item_my_goods_history);
        this.context = context;
    }

    @Override
    public void bindItem(SmartViewHolder holder, MyGoodsHistoryBean item, int position) {
        TextView textView = holder.itemView.findViewById(R.id.tvSelectTime);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerViewGoods);

        String historyTime;
        // A null or empty chooseTime still shows the label, just with no time after it.
        if(TextUtils.isEmpty(item.chooseTime)){
            historyTime = "";
        }else{
            historyTime = item.chooseTime;
        }

        textView.setText("选择时间："+historyTime);
        // A new nested adapter is made per bind with prices hidden, which also turns off the taps
        // that open the appliance detail page.
        MyDeliverGoodsItemAdapter adapter = new MyDeliverGoodsItemAdapter(context);
        adapter.setShowPrice(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        List<MyDeliverGoodsListBean.DetailBean.AppliancesListBean> data = item.applianceList;
        // An empty or null list is not passed on, leaving the adapter with no items.
        if(data != null && data.size() > 0){
            adapter.setAppliances(item.applianceList);
        }
        // The rows themselves do not react to taps.
        holder.itemView.setClickable(false);
    }
}
