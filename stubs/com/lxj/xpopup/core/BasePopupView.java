// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup laid over the whole
// activity window on a dimmed background.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over the activity (its context) until dismissed; a tap on the dimmed
 * background dismisses it.
 */
public class BasePopupView extends FrameLayout {

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    /** Builds the popup's content; called once, before it is first shown. */
    protected void onCreate() {
    }

    /** Shows the popup over the activity window. */
    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** Hides the popup. */
    public void dismiss() {
        // Removed at once here; XPopup first plays the dismiss animation.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
