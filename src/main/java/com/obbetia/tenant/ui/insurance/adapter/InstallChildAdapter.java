/*
 * Shows a list of progress nodes, one row per AllPointBean, styled by the node's type string, and
 * reports taps on started nodes. setItems swaps in the list and redraws all rows,
 * onCreateViewHolder inflates item_all_point, and MyViewHolder fills its fields through
 * ButterKnife. onBindViewHolder sets the title, colours and icons from the type and hides ivPic on
 * the last row. A tap on a row whose type is empty or "4" shows a toast instead; any other row
 * passes its point value to the listener.
 */
package com.obbetia.tenant.ui.insurance.adapter;

import android.content.Context;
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
import com.obbetia.tenant.http.modelbean.AllPointBean;

import java.util.List;

import unnamed.ToastUtil;

public class InstallChildAdapter extends RecyclerView.Adapter<InstallChildAdapter.MyViewHolder> {

    public Context context;
    public List<AllPointBean> items;


    public InstallChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // items stays null until setItems is called, so the list starts with no rows instead of
        // failing.
        return items == null ? 0 : items.size();
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClick(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the list reference rather than a copy and rebinds every row; passing null empties the
     * list.
     */
    public void setItems(List<AllPointBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to attach the row.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_point, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getName());
        // An empty type gets the last branch's plain style, so a recycled row never keeps the
        // colours, icons and click handler of whatever row used it before.
        if ("1".equals(items.get(position).type)){
            holder.llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_point_bg_green));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
            holder.ivRightArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_right_arrow_green));
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_type_image));
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        }else if("2".equals(items.get(position).type)){
            holder.llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_point_bg_blue_row));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.order_status_color_2));
            holder.ivRightArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_right_arrow_blue));
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_type_current));
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        }else if("3".equals(items.get(position).type)){
            holder.llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_point_bg_red));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.state_orange));
            holder.ivRightArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_right_arrow_red));
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_type_complete));
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        }else{
            holder.llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_point_bg_green));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_94));
            holder.ivRightArrow.setVisibility(View.GONE);
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_point_type_no_image));

        }
        // Both branches set visibility because rows are reused. Example: with 3 items, position 2
        // hides ivPic and positions 0 and 1 show it.
        if (position == items.size() -1){
            holder.ivPic.setVisibility(View.GONE);
        }else{
            holder.ivPic.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty type and type "4" count as not started, so the toast shows and nothing
                // is reported; types "1" to "3" and any other value reach the listener.
                if (TextUtils.isEmpty(items.get(position).type) || items.get(position).type.equals("4")){
                    ToastUtil.show("当前节点未开始");
                    return;
                }
                // The listener is called directly, so setOnItemClick must have run before a
                // started row is tapped.
                itemClickListener.ItemClick(items.get(position).getPoint());
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type)
        public ImageView ivType;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_right_arrow)
        public ImageView ivRightArrow;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives getPoint() of a tapped row whose type is neither empty nor "4".
     */
    public interface OnItemClickListener {
        void ItemClick(int point);
    }
}
