// Stand-in for MPAndroidChart's ComponentBase: the settings shared by axes, legend and
// description; kept, not drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Settings common to every chart component.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        // Stored raw; the library clamps to 6 to 24.
        textSize = size;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
