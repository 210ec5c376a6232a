/*
 * Makes a ViewPager take the height of its current page instead of filling its parent, and lets
 * callers choose whether the one-argument setCurrentItem animates.
 */
package com.obbetia.view.gviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class GViewpager extends ViewPager {

    public boolean smoothScroll = false;

    public GViewpager(Context context) {
        super(context);
        addPageListener();
    }

    public GViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPageListener();
    }

    public void addPageListener() {
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int height = getChildAt(position).getMeasuredHeight();
                // The cast requires the pager's parent to be a LinearLayout; any other layout
                // params type throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                layoutParams.height = height;
                setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // Measuring the child with an unspecified height gives its natural height, which then
            // becomes the pager's exact height; with no child at that index the incoming spec is
            // kept.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes through the two-argument overload with the stored flag, which defaults to false,
        // so plain calls jump without animation.
        super.setCurrentItem(item, smoothScroll);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
