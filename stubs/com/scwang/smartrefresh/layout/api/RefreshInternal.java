// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): what a header
// and a footer share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A header or footer: its view, its colours and the start/end of its work.
 */
public interface RefreshInternal {

    @NonNull
    View getView();

    /**
     * @param colors the background colour, then the text colour
     */
    void setPrimaryColors(@ColorInt int... colors);

    /** A refresh or load-more has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * A refresh or load-more has ended.
     *
     * @return how long (ms) the finished state stays shown
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
