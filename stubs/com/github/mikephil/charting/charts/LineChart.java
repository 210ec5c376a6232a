// Stand-in for MPAndroidChart's LineChart: a chart view that keeps its line data; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Line chart; takes any chart data of line data sets (the app passes a LineData typed as
 * ChartData).
 */
public class LineChart extends Chart<ChartData<ILineDataSet>> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
