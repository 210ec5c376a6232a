// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the entry point that hands out
// custom popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup entry point.
 */
public class XPopup {

    /**
     * Prepares a popup for the given activity.
     */
    public static class Builder {

        public Builder(Context context) {
        }

        /** Returns the custom popup, ready for {@link BasePopupView#show()}. */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Returned as is here; XPopup's builder first gives the popup its options.
            return popupView;
        }
    }
}
