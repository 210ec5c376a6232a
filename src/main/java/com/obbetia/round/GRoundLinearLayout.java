package com.obbetia.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The company view library's rounded LinearLayout, used in layouts; its corners come from its background.
 */
public class GRoundLinearLayout extends LinearLayout {
    /**
     * Only the XML-inflation constructor exists, so creating this view from code needs an
     * AttributeSet.
     */
    public GRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
