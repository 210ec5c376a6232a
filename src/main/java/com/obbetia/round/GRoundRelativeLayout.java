package com.obbetia.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The company view library's rounded RelativeLayout, used in layouts; its corners come from its background.
 */
public class GRoundRelativeLayout extends RelativeLayout {
    /**
     * Only the XML-inflation constructor exists, so creating this view from code needs an
     * AttributeSet.
     */
    public GRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
