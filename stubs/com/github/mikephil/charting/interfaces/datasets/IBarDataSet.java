// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    boolean isStacked();

    int getBarShadowColor();

    int getHighLightAlpha();
}
