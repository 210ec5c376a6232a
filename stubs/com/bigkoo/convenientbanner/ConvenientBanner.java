// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served here): a swipeable row
// of pages with a page indicator.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

import unnamed.BannerHolderCreator;

/**
 * Pages made by a holder creator, one per item, with a row of indicator images below.
 */
public class ConvenientBanner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int[] indicatorIds;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    /**
     * Shows one page per item (setPages). Each page inflates the creator's layout (its getCount()
     * is the layout id) and is filled by the holder the creator makes for it.
     */
    public <T> ConvenientBanner a(BannerHolderCreator creator, List<T> data) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Exactly one page per item, with no wrap-around, unlike ConvenientBanner, which
                // by default loops past the last page back to the first.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(creator.getCount(), container, false);
                Holder<T> holder = creator.createHolder(page);
                holder.a(data.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicatorIds != null) {
            a(indicatorIds);
        }
        return this;
    }

    /** Goes to a page (setCurrentItem). */
    public ConvenientBanner a(int page, boolean smoothScroll) {
        viewPager.setCurrentItem(page, smoothScroll);
        return this;
    }

    /**
     * Shows one indicator image per page (setPageIndicator).
     *
     * @param ids drawable of an unselected page, then of the selected page
     */
    public ConvenientBanner a(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            indicator.addView(new ImageView(getContext()));
        }
        markIndicator(viewPager.getCurrentItem());
        return this;
    }

    private void markIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == selected ? 1 : 0]);
        }
    }
}
