// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): what a bar renderer asks
// of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();

    float getLowestVisibleX();

    float getHighestVisibleX();

    int getMaxVisibleCount();
}
