// Stand-in for MPAndroidChart's BarEntry: one bar (x, height) of a bar data set.
package com.github.mikephil.charting.data;

/**
 * A single bar.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
