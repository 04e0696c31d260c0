// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    int getCircleColor(int index);
}
