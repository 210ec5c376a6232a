/*
 * Chart marker that pops up above a highlighted point and labels its x and y values by chart type:
 * 1 gives hourly power in 千瓦, 2 gives daily energy in 度, and any other value gives monthly energy
 * in 度.
 */
package com.obbetia.tenant.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obbetia.tenant.R;

import unnamed.LogUtil;

public class DetailsMarkerView extends MarkerView {
    public final TextView titleView;
    public final TextView valueView;
    public int chartType;

    public DetailsMarkerView(Context context, int layoutResource, int type) {
        super(context, layoutResource);
        this.chartType = type;
        titleView = (TextView) findViewById(R.id.tv_title);
        valueView = (TextView) findViewById(R.id.tv_value);
    }

    /**
     * Shifts the marker up by its own height, so its bottom edge sits on the point.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(0, -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LogUtil.log("折线图", e.getX() + "----" + e.getY());
        // The x value is truncated to an int: an entry at x 14.0 with type 1 reads "14点发电功率".
        if (chartType == 1) {
            titleView.setText((int) e.getX() + "点发电功率");
            valueView.setText(e.getY() + "千瓦");
        } else if (chartType == 2) {
            titleView.setText((int) e.getX() + "日发电量");
            valueView.setText(e.getY() + "度");
        } else {
            titleView.setText((int) e.getX() + "月发电量");
            valueView.setText(e.getY() + "度");
        }
        // super runs after the text changes, so the base marker measures and lays out the new
        // text.
        super.refreshContent(e, highlight);
    }
}
