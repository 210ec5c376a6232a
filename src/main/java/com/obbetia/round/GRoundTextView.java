package com.obbetia.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The company view library's rounded TextView, used in layouts; its corners come from its background.
 */
public class GRoundTextView extends TextView {
    /**
     * Only the XML-inflation constructor exists, so creating this view from code needs an
     * AttributeSet.
     */
    public GRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
