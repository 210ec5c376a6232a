// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the view shown
// above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown above the content while refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}
