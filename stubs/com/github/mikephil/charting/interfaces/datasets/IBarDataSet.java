// Stand-in for MPAndroidChart's IBarDataSet: a data set of a bar chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Bar data set type.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
