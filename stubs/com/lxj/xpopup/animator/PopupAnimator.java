// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the animation of a popup's view
// as it shows and dismisses.
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Animates the target view of a popup.
 */
public abstract class PopupAnimator {

    public View targetView;
    public int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    /** Prepares the target view before it is first shown. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
