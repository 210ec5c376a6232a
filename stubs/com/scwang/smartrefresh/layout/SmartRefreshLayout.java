// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a layout around
// one scrolling content view; pulling down past its top refreshes, pulling up past its end
// loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view between a header and a footer. A pull down at the content's top starts
 * a refresh (header shown, refresh listener called) and a pull up at its end starts a load-more
 * (footer shown, load-more listener called); the finish calls hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    /** Adds the header and footer (from the default creators) and lets the content fill the rest. */
    private void ensureParts() {
        if (header != null) {
            return;
        }
        // Every child becomes content here, each given an equal share of the height;
        // SmartRefreshLayout takes a child that is a header or footer as one.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this)
                : new ClassicsHeader(getContext());
        footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this)
                : new ClassicsFooter(getContext());
        header.getView().setVisibility(GONE);
        footer.getView().setVisibility(GONE);
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RefreshHeader getRefreshHeader() {
        ensureParts();
        return header;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Same as {@link #setOnRefreshListener}. */
    public SmartRefreshLayout a(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    /** Also turns load-more on, unless it was set with {@link #setEnableLoadMore}. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    /** Same as {@link #setOnLoadMoreListener}. */
    public SmartRefreshLayout a(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Same as {@link #setEnableLoadMore}. */
    public SmartRefreshLayout e(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /**
     * Marks that all data is loaded: a pull up then only shows so in the footer. A finished
     * refresh clears it.
     */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        ensureParts();
        footer.setNoMoreData(noMoreData);
        return this;
    }

    /** Same as {@link #setNoMoreData}. */
    public SmartRefreshLayout d(boolean noMoreData) {
        return setNoMoreData(noMoreData);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            hideLater(header.getView(), header.onFinish(this, true));
            if (noMoreData) {
                setNoMoreData(false);
            }
        }
        return this;
    }

    /** Same as {@link #finishRefresh()}. */
    public SmartRefreshLayout b() {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            hideLater(footer.getView(), footer.onFinish(this, true));
        }
        return this;
    }

    /** Same as {@link #finishLoadMore()}. */
    public SmartRefreshLayout a() {
        return finishLoadMore();
    }

    private void hideLater(View view, int delay) {
        postDelayed(() -> {
            if (!refreshing && !loading) {
                view.setVisibility(GONE);
            }
        }, delay);
    }

    private void startRefresh() {
        refreshing = true;
        header.getView().setVisibility(VISIBLE);
        header.onStartAnimator(this, header.getView().getHeight(), triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        footer.getView().setVisibility(VISIBLE);
        if (noMoreData) {
            footer.setNoMoreData(true);
            hideLater(footer.getView(), 1000);
            return;
        }
        loading = true;
        footer.onStartAnimator(this, footer.getView().getHeight(), triggerDistance);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The content view (the one child that is neither header nor footer), or null. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    /** Which way a pull of dy pixels goes that this layout should handle: 1 down, -1 up, 0 none. */
    private int pullFor(float dy) {
        if (refreshing || loading || header == null) {
            return 0;
        }
        View content = content();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullFor(ev.getY() - downY);
                return pull != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullFor(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // The pull only counts once the finger lifts, and nothing moves during it here;
                // SmartRefreshLayout drags the header and content with the finger.
                if (pull == 1 && dy >= triggerDistance) {
                    startRefresh();
                } else if (pull == -1 && -dy >= triggerDistance) {
                    startLoadMore();
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
