// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the legend of a chart
// (one coloured square and label per data set, drawn along the bottom).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private float mFormSize = 8f;

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }
}
