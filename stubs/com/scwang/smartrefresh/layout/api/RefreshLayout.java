// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the refresh
// layout as its listeners and creators see it.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout handed to listeners and creators.
 */
public interface RefreshLayout {

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more. */
    RefreshLayout finishLoadMore();
}
