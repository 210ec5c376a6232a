package com.obbetia.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The company view library's rounded FrameLayout, used in layouts; its corners come from its background.
 */
public class GRoundFrameLayout extends FrameLayout {
    /**
     * Only the XML-inflation constructor exists, so creating this view from code needs an
     * AttributeSet.
     */
    public GRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
