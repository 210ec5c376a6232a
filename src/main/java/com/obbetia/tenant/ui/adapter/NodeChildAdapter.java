/*
 * Draws a fixed sequence of node items as a chain of icons joined by connector lines, with each
 * item's title shown above or below its icon. The caller's list is read by position.
 * onCreateViewHolder inflates the same row layout for every item. onBindViewHolder first restores
 * the holder's saved visibilities, then turns on the lines and the one label that the position's
 * case selects. MyViewHolder records the inflated visibility of six views when it is created, so a
 * reused holder can be reset before each bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.R;
import com.obbetia.tenant.ui.widget.ViewActivity;

import java.util.ArrayList;

public class NodeChildAdapter extends RecyclerView.Adapter<NodeChildAdapter.MyViewHolder> {
    public Context context;
    /**
     * Kept by reference, not copied. getItemCount and every title lookup read it directly, so it
     * must hold an entry for each position that gets bound.
     */
    public ArrayList<ViewActivity.NodeItem> nodes;

    public NodeChildAdapter(Context context, ArrayList<ViewActivity.NodeItem> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @NonNull
    @Override
    public NodeChildAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters without adding it to the parent here.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_node_child, parent, false));
    }

    /**
     * A recycled holder would otherwise keep lines made visible for its previous position.
     * Restoring first means each case below only has to switch views on.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each slot shows its own connector lines and label position
        holder.restoreInitialVisibility();
        // The position picks the connector shape. For example, position 2 shows leftLine and
        // bottomLine and puts nodes.get(2).title in topTv, so the chain enters from the left and
        // leaves downward. Position 5 shows topLine and leftLine with its title in bottomTv.
        switch (position) {
            case 0:
            case 9:
                holder.rightLine.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.VISIBLE);
                holder.topTv.setText(nodes.get(position).title);
                break;
            case 1:
            case 4:
            case 7:
            case 10:
                // Only the label made visible gets this item's text. The other label keeps
                // whatever text it already had and stays at its restored visibility.
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.VISIBLE);
                holder.bottomTv.setVisibility(View.VISIBLE);
                holder.bottomTv.setText(nodes.get(position).title);
                break;
            case 2:
            case 8:
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.VISIBLE);
                holder.topTv.setText(nodes.get(position).title);
                break;
            case 3:
                holder.rightLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.VISIBLE);
                holder.topTv.setText(nodes.get(position).title);
                break;
            case 5:
            case 11:
                holder.topLine.setVisibility(View.VISIBLE);
                holder.leftLine.setVisibility(View.VISIBLE);
                holder.bottomTv.setVisibility(View.VISIBLE);
                holder.bottomTv.setText(nodes.get(position).title);
                break;
            case 6:
                holder.topLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.VISIBLE);
                holder.bottomTv.setVisibility(View.VISIBLE);
                holder.bottomTv.setText(nodes.get(position).title);
                // Positions past 11 match no case, so they keep the row layout's own lines and labels.
                break;
        }
    }

    /**
     * Holder for one node row. ButterKnife.bind in the constructor fills the annotated fields, so
     * they are null before that call returns.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_line)
        public View leftLine;
        @BindView(R.id.top_line)
        public View topLine;
        @BindView(R.id.top_tv)
        public TextView topTv;
        @BindView(R.id.iv_logo)
        public ImageView ivLogo;
        @BindView(R.id.bottom_tv)
        public TextView bottomTv;
        @BindView(R.id.right_line)
        public View rightLine;
        @BindView(R.id.bottom_line)
        public View bottomLine;
        /**
         * Holds the inflated visibilities of leftLine, topLine, topTv, bottomTv, rightLine and
         * bottomLine, in that order. ivLogo is not included.
         */
        private int[] initialVisibility;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any onBindViewHolder call, so the values are the
            // layout file's defaults.
            initialVisibility = new int[]{leftLine.getVisibility(), topLine.getVisibility(),
                    topTv.getVisibility(), bottomTv.getVisibility(), rightLine.getVisibility(),
                    bottomLine.getVisibility()};
        }

        /**
         * Indexes 0 to 5 must follow the same view order used to fill initialVisibility. Changing
         * one order without the other would swap visibilities between views.
         */
        private void restoreInitialVisibility() {
            leftLine.setVisibility(initialVisibility[0]);
            topLine.setVisibility(initialVisibility[1]);
            topTv.setVisibility(initialVisibility[2]);
            bottomTv.setVisibility(initialVisibility[3]);
            rightLine.setVisibility(initialVisibility[4]);
            bottomLine.setVisibility(initialVisibility[5]);
        }
    }
}
