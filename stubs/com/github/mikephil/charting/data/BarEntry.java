// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    @Override
    public BarEntry copy() {
        return new BarEntry(getX(), getY(), getData());
    }

    /** Stacked bars are not made here, so a bar has no stack values. */
    public float[] getYVals() {
        return null;
    }

    public boolean isStacked() {
        return false;
    }
}
