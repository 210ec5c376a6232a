package com.obbetia.view.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 *RecyclerView的item 间隔
 * 例如
 *  int spacing = getResources().getDimensionPixelSize(R.dimen.dp_18);
 *         int spacing_heard = getResources().getDimensionPixelSize(R.dimen.dp_30);
 *         int spacing_half = getResources().getDimensionPixelSize(R.dimen.dp_9);
 *         recyclerView.addItemDecoration(new SpacesItemDecoration(spacing_half,spacing_heard,spacing_half,spacing,true));
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int left,top,right,bottom;
    public boolean includeTop = true;
    public int spacing;

    public SpacesItemDecoration(int left,int top, int right, int bottom,boolean includeTop) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A nonzero spacing overrides the four per-side values but leaves the top offset
        // untouched.
        if (spacing == 0){
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        }else {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
        // includeTop false clears the top offset only for the item at adapter position 0, for
        // example top 30 becomes 0 on the first item only.
        if (!includeTop && parent.getChildPosition(view) == 0){
            outRect.top = 0;
        }
    }
}
