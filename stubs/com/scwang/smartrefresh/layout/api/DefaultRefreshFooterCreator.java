// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): makes the footer
// of every refresh layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the footer of every refresh layout that has none.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
