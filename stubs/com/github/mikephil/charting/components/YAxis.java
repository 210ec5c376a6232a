// Stand-in for MPAndroidChart's YAxis: keeps its settings; nothing is drawn.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right).
 */
public class YAxis extends AxisBase {
}
