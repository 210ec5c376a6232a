/*
 * Shows a list of live items, each as a title and a banner holding at most the item's single
 * picture; tapping the banner opens a detail web page for that item. Data arrives through setData,
 * which replaces the whole list and redraws every row. Until then the list is null and the adapter
 * reports no rows. View holders get their views through ButterKnife, using the binder for
 * MyViewHolder.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GFLiveBean;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;

public class LiveChildAdapter extends RecyclerView.Adapter<LiveChildAdapter.MyViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied; null until setData is called.
     */
    public List<GFLiveBean.DataBean> data;


    public LiveChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Title and picture come from the item at the bound position, so the list must still hold
        // that index when rows are bound.
        holder.tvTitle.setText(data.get(position).getTitle());
        ArrayList<String> list = new ArrayList<>();
        // With no picture the banner gets an empty adapter, without pages or a listener, so a
        // recycled holder keeps neither the previous item's picture nor its click.
        if (!TextUtils.isEmpty(data.get(position).getPicUri())) {
            list.add(data.get(position).getPicUri());
            holder.banner.setAdapter(new BannerImageAdapter(context, list));
            holder.banner.start();
            // Clicking the banner opens the item's detail page, whichever picture is shown
            holder.banner.setOnBannerListener((item, bannerPosition) -> {

                Bundle bundle = new Bundle();
                // The item is fetched again when the banner is tapped, using the position captured
                // at bind time, then serialized to JSON under "detailBean" for the
                // MyJsBridgeWebview screen.
                bundle.putString("detailBean", new Gson().toJson(data.get(position)));
                ActivityNavigator.start(context, MyJsBridgeWebview.class, bundle);
            });
        } else {
            holder.banner.setAdapter(new BannerImageAdapter(context, list));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<GFLiveBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout parameters but not attached, as
        // RecyclerView requires.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_child, parent, false));
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.banner)
        public Banner banner;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvTitle and banner from itemView; both views must exist in item_live_child or
            // binding fails.
            ButterKnife.bind(this, itemView);
        }
    }


}
