// Stand-in for MPAndroidChart's ValueFormatter: turns a chart value into its label text.
package com.github.mikephil.charting.formatter;

/**
 * Formats values shown on a chart.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
