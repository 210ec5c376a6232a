// Stand-in for MPAndroidChart's Description: the chart's description text component.
package com.github.mikephil.charting.components;

/**
 * Description shown in a chart corner; only enabled/disabled is used.
 */
public class Description extends ComponentBase {
}
