// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup whose layout sits at the
// bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A popup showing its subclass's layout at the bottom of the window.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The layout id of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates the content at the bottom; subclasses look up its views after calling this. */
    @Override
    protected void onCreate() {
        super.onCreate();
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
