/*
 * Shows a list of goods entries, each with an image, title, price and a selected quantity that the
 * user lowers or raises with minus and plus buttons. The entries live in goods, which setGoods
 * replaces wholesale before a full refresh. Quantity taps change selectNum on the entry in place
 * and report the new count to the registered minus or plus listener. mode decides whether those
 * buttons are enabled, and tapping a row opens a detail screen for the entry's id. Both listeners
 * are called with no null check, so they must be set before a quantity button is tapped.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyGoodsListBean;
import com.obbetia.tenant.ui.my.GiftDetailActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.GoodsDialogClickListener;
import unnamed.ImageLoader;

public class MyGoodsListAdapter extends RecyclerView.Adapter<MyGoodsListAdapter.MyViewHolder> {

    public final Context context;
    public MinusClickListener minusListener;
    public PlusClickListener plusListener;
    public int mode; //模式 0=编辑模式、1=查看模式
    /**
     * Starts as an empty list. setGoods may replace it with null, which getItemCount reports as
     * zero items.
     */
    public List<MyGoodsListBean> goods = new ArrayList<>();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_goods_list, parent, false));
    }

    /**
     * Stores the caller's list as is, so quantity changes made here show up in the same list the
     * caller holds and getGoods returns.
     */
    public void setGoods(List<MyGoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public List<MyGoodsListBean> getGoods() {
        return goods;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvGoodsTitle.setText(TextUtils.isEmpty(goods.get(position).title) ? "" : goods.get(position).title);
        holder.tvGoodsPrice.setText("￥" + goods.get(position).price);
        if (!TextUtils.isEmpty(goods.get(position).pic)) {
            ImageLoader.loadImage(context, goods.get(position).pic, holder.ivGoodsImg);
        }
        holder.tvGoodsNum.setText(String.valueOf(goods.get(position).selectNum));
        // Only mode 1 disables the buttons; any other value, including the default 0, enables
        // them. A disabled view does not run its click listener on touch.
        if (mode == 1) {
            holder.tvMinus.setEnabled(false);
            holder.tvPlus.setEnabled(false);
        } else {
            holder.tvMinus.setEnabled(true);
            holder.tvPlus.setEnabled(true);
        }

        // The click handlers below index goods with the position passed to this bind call.
        holder.tvMinus.setOnClickListener(v -> {
            // selectNum never goes below zero: at 0 a tap leaves it at 0, yet the listener is
            // still called with 0.
            if (goods.get(position).selectNum > 0) {
                goods.get(position).selectNum--;
            }
            holder.tvGoodsNum.setText(String.valueOf(goods.get(position).selectNum));
            minusListener.onNumChanged(goods.get(position).selectNum, position, goods.get(position));
        });
        holder.tvPlus.setOnClickListener(v -> {
            // The count is raised first and undone if it passes stock. With num 3 and selectNum 3,
            // the tap makes 4, 4 > 3 shows the dialog and drops it back to 3, and the listener
            // receives 3.
            goods.get(position).selectNum++;
            if (goods.get(position).selectNum > goods.get(position).num) {
                //显示提示
                BaseDialog baseDialog = new BaseDialog(context);
                baseDialog.showSingleButton("提示", "您所选家电已达最大库存", new GoodsDialogClickListener(this, baseDialog));
                //更数量，加多一件
                goods.get(position).selectNum--;
            }
            holder.tvGoodsNum.setText(String.valueOf(goods.get(position).selectNum));
            plusListener.onNumChanged(goods.get(position).selectNum, position, goods.get(position));
        });
        holder.itemView.setOnClickListener(v -> {
            // The empty-list guard comes before reading the tapped entry. The entry's id reaches
            // the detail screen under the key gift_id.
            if (goods.size() > 0) {
                String id = goods.get(position).id;
                //跳转详情
                Bundle bundle = new Bundle();
                bundle.putString("gift_id", id);
                ActivityNavigator.start(context, GiftDetailActivity.class, bundle);
            }
        });
        // setOnClickListener marks the view clickable even with a null listener. Taps on the
        // quantity row therefore stop there and do not reach the row's detail click.
        holder.llGoodsnum.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGoodsImg)
        public ImageView ivGoodsImg;
        @BindView(R.id.tvGoodsTitle)
        public TextView tvGoodsTitle;
        @BindView(R.id.tvGoodsPrice)
        public TextView tvGoodsPrice;
        @BindView(R.id.tvGoodsNum)
        public TextView tvGoodsNum;
        @BindView(R.id.tvMinus)
        public TextView tvMinus;
        @BindView(R.id.tvPlus)
        public TextView tvPlus;
        @BindView(R.id.llGoodsnum)
        public LinearLayout llGoodsnum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so they are ready as soon
            // as the holder is constructed.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnMinusClick(MinusClickListener minusListener) {
        this.minusListener = minusListener;
    }

    public void setOnPlusClick(PlusClickListener plusListener) {
        this.plusListener = plusListener;
    }

    /**
     * num is the entry's selectNum after the tap, pos is the bound position, and selectedGoods is
     * the entry itself, already updated.
     */
    public interface MinusClickListener {
        void onNumChanged(int num, int pos, MyGoodsListBean selectedGoods);
    }

    public interface PlusClickListener {
        void onNumChanged(int num, int pos, MyGoodsListBean selectedGoods);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public MyGoodsListAdapter(Context context) {
        this.context = context;
    }

}
