// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): makes the header
// of every refresh layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the header of every refresh layout that has none.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
