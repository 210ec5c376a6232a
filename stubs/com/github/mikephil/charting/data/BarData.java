// Stand-in for MPAndroidChart's BarData: the bar data sets of a bar chart and the bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Data of a bar chart.
 */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Bar width in x units; 1 makes bars one x apart touch. */
    public void setBarWidth(float width) {
        barWidth = width;
    }
}
