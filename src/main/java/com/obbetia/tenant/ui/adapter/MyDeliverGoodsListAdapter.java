/*
 * Lists delivery orders. Each row shows a status header, the delivery method and tracking number,
 * a receive button, a nested list of the order's appliances and a nested list of up to three
 * tracking entries. setListBean replaces the whole data set and refreshes it. Each bind reads the
 * order at that position from listBean.detail and decides what to show from deliveryStatus and
 * modeType. Taps on the receive button go to the ReceiveClickListener set through setOnItemClick,
 * taps on the tracking number copy it to the clipboard, and the "more" link opens a dialog with
 * every tracking entry.
 */
package com.obbetia.tenant.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.ui.widget.ChangeModelTypeDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;

public class MyDeliverGoodsListAdapter extends RecyclerView.Adapter<MyDeliverGoodsListAdapter.MyViewHolder> {
    public final Context context;
    /**
     * Replaced with a new adapter on every bind, so it refers only to the row bound last and not
     * to any particular order.
     */
    public MyDeliverGoodsItemAdapter goodsAdapter;
    public LogisticsAdapter logisticsAdapter;
    public ReceiveClickListener itemClickListener;
    public MyDeliverGoodsListBean listBean;
    /**
     * Set once in the constructor; type 4 hides the receive button in every row.
     */
    public int listType;
    /**
     * Shared by all rows, so opening the full tracking list from any row first dismisses a dialog
     * from this adapter that is still showing.
     */
    public ChangeModelTypeDialog logisticsDialog = null;

    public interface ReceiveClickListener {
        /**
         * Called with the order's opdGuid when the receive button of a shipped row is tapped.
         */
        void onReceive(String opdGuid);
    }

    public MyDeliverGoodsListAdapter(Context context, int type) {
        this.context = context;
        listType = type;
    }

    @Override
    public int getItemCount() {
        // A null bean and a null detail list both give zero rows, so the adapter can be attached
        // before data arrives.
        return (listBean == null || listBean.detail == null) ? 0 : listBean.detail.size();
    }

    public void setOnItemClick(ReceiveClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setListBean(MyDeliverGoodsListBean listBean) {
        this.listBean = listBean;
        // Refreshes every row, because the whole bean is swapped rather than single items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_deliver_goods_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Statuses above 1 count as shipped and show the delivery section. For 0 or 1 the else
        // branch hides that section along with the tracking list and the receive section.
        if(listBean.detail.get(position).deliveryStatus > 1){
            holder.tvLogisticsName.setText("快递公司："+listBean.detail.get(position).company);
            holder.tvLogisticsNum.setText("快递单号："+listBean.detail.get(position).number);
            // Tapping the tracking number puts the order's number on the clipboard as plain text
            // and confirms with a toast.
            holder.tvLogisticsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", listBean.detail.get(position).number);
                    cm.setPrimaryClip(clipData);
                    ToastUtil.show("快递单号已复制");
                }
            });
            // modeType 1 shows company and number; 2 and every other value hide them and only
            // change the method text.
            if(listBean.detail.get(position).modeType == 1){
                holder.tvLogisticsType.setText("发货方式：快递");
                holder.tvLogisticsName.setVisibility(View.VISIBLE);
                holder.tvLogisticsNum.setVisibility(View.VISIBLE);
            }
            else if(listBean.detail.get(position).modeType == 2){
                holder.tvLogisticsType.setText("发货方式：物流");
                holder.tvLogisticsName.setVisibility(View.GONE);
                holder.tvLogisticsNum.setVisibility(View.GONE);
            }
            else{
                holder.tvLogisticsType.setText("发货方式：代理商配送");
                holder.tvLogisticsName.setVisibility(View.GONE);
                holder.tvLogisticsNum.setVisibility(View.GONE);
            }
            holder.ll_logistics.setVisibility(View.VISIBLE);
            holder.recyclerViewLogistics.setVisibility(View.VISIBLE);
            // The receive section shows only for status 2; at 3 or above it is hidden.
            if(listBean.detail.get(position).deliveryStatus > 2){
                holder.ll_receiving.setVisibility(View.GONE);
            }
            else
                holder.ll_receiving.setVisibility(View.VISIBLE);
            // setOnItemClick must have been called before a receive tap, since the listener is
            // used without a null check.
            holder.tvReceiving.setOnClickListener(v -> {
                itemClickListener.onReceive(listBean.detail.get(position).opdGuid);
            });
            // Even when the section is visible, list type 4 hides the button itself; for example,
            // status 2 in list type 4 shows the section but no button.
            holder.tvReceiving.setVisibility(listType == 4 ? View.GONE : View.VISIBLE);
        }else{
            holder.recyclerViewLogistics.setVisibility(View.GONE);
            holder.ll_logistics.setVisibility(View.GONE);
            holder.ll_receiving.setVisibility(View.GONE);
        }
        int state = listBean.detail.get(position).deliveryStatus;
        // 2: awaiting receipt, 3/4: signed for, 5: awaiting return to agent, 6: returned to agent, otherwise awaiting shipment
        switch (state){
            case 2:
                holder.tvState.setText("待收货");
                holder.tvContent.setText("您的家电已经发货，请注意查收");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.text_666));
                holder.ivStateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.goods_state_wait_receive));
                break;
            case 5:
                holder.tvState.setText("待退回代理商");
                holder.tvContent.setText("您的家电等待代理商上门收取退货");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.goods_wait_return_text));
                holder.ivStateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.goods_state_wait_return));
                break;
            case 3:
            case 4:
                holder.tvState.setText("已签收");
                holder.tvContent.setText("您的家电已经签收");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.step_done_text));
                holder.ivStateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.goods_state_received));
                break;
            case 6:
                holder.tvState.setText("已退回代理商");
                holder.tvContent.setText("您的家电已退回到代理商仓库");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.unpaid_returned_text));
                holder.ivStateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.goods_state_returned));
                break;
            default:
                holder.tvState.setText("待发货");
                holder.tvContent.setText("您的家电预计在光伏电站施工后发货，请耐心等待");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.text_666));
                holder.ivStateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.goods_state_wait_send));
                break;
        }

        // A fresh appliance adapter is made on each bind, so the nested list always shows this
        // order's appliances with prices on and never keeps the previous order's data.
        goodsAdapter = new MyDeliverGoodsItemAdapter(context);
        holder.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerViewGoods.setAdapter(goodsAdapter);
        goodsAdapter.setAppliances(listBean.detail.get(position).appliancesList);
        // Hidden first on each bind so a recycled row never keeps a "more" link from an earlier
        // order; only the parsing below can show it again.
        holder.tvLogisticsMore.setVisibility(View.GONE);

        if(listBean.detail.get(position).deliveryStatus > 1) {
            // The tracking list gets its adapter only for shipped orders; for status 0 or 1 the
            // view is hidden and keeps whatever adapter it had.
            logisticsAdapter = new LogisticsAdapter(context);
            holder.recyclerViewLogistics.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerViewLogistics.setAdapter(logisticsAdapter);
            List<MyDeliverGoodsListBean.LogisticsBean> list = new ArrayList<>();
            Gson gson = new Gson();
            String _detail = listBean.detail.get(position).deliveryDetail;
            // A null detail leaves the "more" view hidden.
            if(_detail != null) {
                // deliveryDetail is read as a JSON array of tracking entries.
                list = gson.fromJson(_detail,
                        new TypeToken<List<MyDeliverGoodsListBean.LogisticsBean>>() {
                        }.getType());
                // More than three entries shows only the first three plus the "more" link. For
                // example, 5 entries give a view of entries 0 to 2 and a link to all 5, while 3 or
                // fewer entries, or a null list, are passed on whole with the link hidden.
                if (list != null && list.size() > 3) {
                    logisticsAdapter.setData(list.subList(0, 3));
                    holder.tvLogisticsMore.setVisibility(View.VISIBLE);
                } else {
                    logisticsAdapter.setData(list);
                    holder.tvLogisticsMore.setVisibility(View.GONE);
                }
                // An effectively final copy for the lambda, holding the full list rather than the
                // three-entry view.
                List<MyDeliverGoodsListBean.LogisticsBean> finalList = list;
                holder.tvLogisticsMore.setOnClickListener(v -> {
                    // A dialog from an earlier tap that is still showing is dismissed before a new
                    // one replaces the shared field.
                    if(logisticsDialog != null && logisticsDialog.isShowing()){
                        logisticsDialog.dismiss();
                    }
                    logisticsDialog = new ChangeModelTypeDialog(context);
                    logisticsDialog.showLogistics(finalList);
                });
            }
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStateImg)
        public ImageView ivStateImg;
        @BindView(R.id.tvState)
        public TextView tvState;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.recyclerViewLogistics)
        public RecyclerView recyclerViewLogistics;
        @BindView(R.id.tvLogisticsMore)
        public TextView tvLogisticsMore;
        @BindView(R.id.recyclerViewGoods)
        public RecyclerView recyclerViewGoods;
        @BindView(R.id.ll_receiving)
        public LinearLayout ll_receiving;
        @BindView(R.id.tvReceiving)
        public TextView tvReceiving;
        @BindView(R.id.ll_logistics)
        public LinearLayout ll_logistics;
        @BindView(R.id.tvLogisticsType)
        public TextView tvLogisticsType;
        @BindView(R.id.tvLogisticsName)
        public TextView tvLogisticsName;
        @BindView(R.id.tvLogisticsNum)
        public TextView tvLogisticsNum;

        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
