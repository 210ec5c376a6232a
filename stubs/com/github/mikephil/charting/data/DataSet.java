// Stand-in for MPAndroidChart's DataSet: the entries, label and shared style of a data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries with their label and style settings; the style is kept, not drawn.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> values;
    private final String label;
    protected int[] colors = {Color.rgb(140, 234, 255)};
    protected float valueTextSize = 17f;
    protected boolean drawValues = true;
    protected ValueFormatter valueFormatter;
    protected boolean highlightEnabled = true;
    protected float formLineWidth = Float.NaN;
    protected float formSize = Float.NaN;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors.clone();
    }

    public void setValueTextSize(float size) {
        // Kept in dp; the library converts it to pixels.
        valueTextSize = size;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}
