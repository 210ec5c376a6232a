// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the view shown
// below the content while loading more.
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown below the content while loading more.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * Shows or clears the "no more data" state.
     *
     * @return whether the footer shows that state
     */
    boolean setNoMoreData(boolean noMoreData);
}
