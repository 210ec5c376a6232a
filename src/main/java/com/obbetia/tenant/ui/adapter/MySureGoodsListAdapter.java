/*
 * Shows the confirmed appliances of an order, one row per AppliancesDetails entry, with image,
 * title, market price and quantity. Each bind looks up its views by id and sets the row
 * non-clickable.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MySureGoodsListBean;
import com.obbetia.tenant.ui.base.BaseRecyclerAdapter;
import com.obbetia.tenant.ui.base.SmartViewHolder;

import unnamed.DateFormatUtil;
import unnamed.ImageLoader;

public class MySureGoodsListAdapter extends BaseRecyclerAdapter<MySureGoodsListBean.AppliancesDetails> {
    public Context context;

    @Override
    public void bindItem(SmartViewHolder holder, MySureGoodsListBean.AppliancesDetails data, int position) {
        ImageView ivImg = holder.itemView.findViewById(R.id.iv);
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        TextView tvPrice = holder.itemView.findViewById(R.id.tvPrice);
        TextView tvRank = holder.itemView.findViewById(R.id.tvRank);

        // No image load is made when mainImgUrl is empty.
        if (!TextUtils.isEmpty(data.mainImgUrl)) {
            ImageLoader.loadImage(context, data.mainImgUrl, ivImg);
        }
        tvTitle.setText(TextUtils.isEmpty(data.itemTitle) ? "" : data.itemTitle);
        //市场价：￥4500.00
        String marketPrice = "市场价：￥" + DateFormatUtil.format(Double.valueOf(data.price), "0.00");
        // The price is formatted with the pattern 0.00 twice: once for the full text, and once for
        // the part handed to SpanUtil with a fixed colour value. Both strings therefore match.
        SpanUtil.builder().append(marketPrice).appendColorOfLastIgnoreCase("￥" + DateFormatUtil.format(Double.valueOf(data.price), "0.00"), 0xff262626).applyTo(tvPrice);
        // Quantity shows with a leading x, so num 2 reads x2.
        tvRank.setText("x" + data.num);

        holder.itemView.setClickable(false);
    }

    public void setOnItemClick(SureGoodsItemClickListener sureGoodsItemClickListener) {
    }

    /**
     * The item layout id is passed to BaseRecyclerAdapter; context is kept for image loading.
     */
    public MySureGoodsListAdapter(Context context) {
        super(R.layout.activity_gf_plus_order_confirm_item);
        this.context = context;
    }

    public interface SureGoodsItemClickListener {
        void onItemClick(MySureGoodsListBean model);
    }
}
