/*
 * Wraps an item view so that clicks on it reach an AdapterView.OnItemClickListener with the
 * holder's current adapter position. An item without its own background gets the theme's
 * selectableItemBackground, with its padding preserved. setText2 finds a child through
 * findItemView and sets text only when that child is a TextView, returning the holder for
 * chaining.
 */
package com.obbetia.tenant.ui.base;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final AdapterView.OnItemClickListener itemClickListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(this);
        // Padding is read first and reapplied because setting a background drawable can replace
        // the view's padding with the drawable's own.
        if (itemView.getBackground() == null){
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int itemTop = itemView.getPaddingTop();
            int itemBottom = itemView.getPaddingBottom();
            int itemLeft = itemView.getPaddingLeft();
            int itemRight = itemView.getPaddingRight();
            boolean hasBg = theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            if(hasBg) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(itemLeft,itemTop,itemRight,itemBottom);
        }
    }

    public final View findItemView(int id){
        // Id 0 stands for the item view itself.
        if (id == 0){
            return itemView;
        }
        return itemView.findViewById(id);
    }


    public SmartViewHolder setText2(int id, CharSequence text) {
        View view = findItemView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null){
            int position = getAdapterPosition();
            // getAdapterPosition is negative while the item is being removed or a layout is
            // pending, so such clicks are dropped; the parent argument is always null.
            if (position >= 0){
                itemClickListener.onItemClick(null, view, position, getItemId());
            }
        }
    }
}
