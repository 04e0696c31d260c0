// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a data set drawn on x/y
// axes, with the colour of its highlight.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
