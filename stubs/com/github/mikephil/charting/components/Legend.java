// Stand-in for MPAndroidChart's Legend: keeps its settings; nothing is drawn.
package com.github.mikephil.charting.components;

/**
 * The chart legend.
 */
public class Legend extends ComponentBase {
    /** Shape drawn beside each legend label. */
    public enum LegendForm { NONE, SQUARE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
