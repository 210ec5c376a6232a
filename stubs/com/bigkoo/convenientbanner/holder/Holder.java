// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served here): the holder of one
// banner page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * One banner page: finds its views once, then shows one item.
 */
public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    /** Looks up the page's views. */
    public abstract void initView(View itemView);

    /** Shows one item on the page (updateUI). */
    public abstract void a(T data);
}
