/*
 * Shows a list of appliance entries as rows with picture, title, price and quantity, optionally
 * with the price hidden and taps disabled. The owner hands over the list with setAppliances and,
 * if needed, turns prices off with setShowPrice before the rows are bound. Neither setter calls a
 * notify method, so changes made after the first layout only show once the owner refreshes.
 * onCreateViewHolder inflates one row layout whose views MyViewHolder binds by id, and
 * onBindViewHolder fills them from the entry at that position.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.ui.my.GiftDetailActivity;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader;

public class MyDeliverGoodsItemAdapter extends RecyclerView.Adapter<MyDeliverGoodsItemAdapter.MyViewHolder> {
    public Context context;
    public List<MyDeliverGoodsListBean.DetailBean.AppliancesListBean> appliances;
    public boolean showPrice;

    /**
     * Prices start shown, and only setShowPrice changes that.
     */
    public MyDeliverGoodsItemAdapter(Context context) {
        showPrice = true;
        this.context = context;
    }

    public void setAppliances(List<MyDeliverGoodsListBean.DetailBean.AppliancesListBean> appliances) {
        this.appliances = appliances;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setAppliances is
        // called.
        return appliances == null ? 0 : appliances.size();
    }

    public void setShowPrice(boolean isShow){
        showPrice = isShow;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // An empty pic skips loading and clears the image left by the previous row.
        if (!TextUtils.isEmpty(appliances.get(position).pic)) {
            ImageLoader.loadImage(context, appliances.get(position).pic, holder.ivGoodsImg);
        } else {
            holder.ivGoodsImg.setImageDrawable(null);
        }
        String title = TextUtils.isEmpty(appliances.get(position).title) ? "" : appliances.get(position).title;
        holder.tvGoodsTitlte.setText(title);
        // Price and quantity are appended as they are, with no formatting: a price of 2999 shows
        // as ￥2999 and a num of 2 as ✖ 2.
        holder.tvGoodsPrice.setText("￥" + appliances.get(position).price);
        holder.tvGoodsNum.setText("✖ " + appliances.get(position).num);

        // The listener reads the position captured at bind time. A tap opens the detail page for
        // that entry's aiId only while prices are shown, so rows in a list set with
        // setShowPrice(false) do nothing when tapped. The detail page is told not to show prices.
        holder.itemView.setOnClickListener(v -> {
            if(showPrice&&appliances.size()>0) {
                String aiId = appliances.get(position).aiId;
                Bundle bundle = new Bundle();
                bundle.putString("gift_id", aiId);
                bundle.putBoolean("isShowPrice",false);
                ActivityNavigator.start(context, GiftDetailActivity.class, bundle);
            }
        });

        // Both price views are set on each bind, because a recycled row may still carry the other
        // visibility.
        if(showPrice){
            holder.tvGoodsPrice.setVisibility(View.VISIBLE);
            holder.tv_goodsPriceTitle.setVisibility(View.VISIBLE);
        }else{
            holder.tvGoodsPrice.setVisibility(View.GONE);
            holder.tv_goodsPriceTitle.setVisibility(View.GONE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGoodsImg)
        public ImageView ivGoodsImg;
        @BindView(R.id.tvGoodsTitlte)
        public TextView tvGoodsTitlte;
        @BindView(R.id.tv_goodsPriceTitle)
        public TextView tv_goodsPriceTitle;
        @BindView(R.id.tvGoodsPrice)
        public TextView tvGoodsPrice;
        @BindView(R.id.tvGoodsNum)
        public TextView tvGoodsNum;

        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
