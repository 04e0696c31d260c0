// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the rectangles of a
// data set's bars in chart values, four floats each (left, top, right, bottom), bar width wide and
// reaching from 0 to the entry's y scaled by the animation phase. Horizontal bars give (left = 0 or
// y, top = x + width/2, right, bottom = x - width/2) for a chart whose value axis is horizontal.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends AbstractBuffer<IBarDataSet> {
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;
    protected int mDataSetIndex = 0;
    protected boolean mHorizontal = false;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    @Override
    public void feed(IBarDataSet data) {
        reset();
        float count = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float y = e.getY();
            float top = (y >= 0 ? y : 0f) * phaseY;
            float bottom = (y <= 0 ? y : 0f) * phaseY;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            if (mHorizontal) {
                buffer[index++] = bottom;
                buffer[index++] = x + half;
                buffer[index++] = top;
                buffer[index++] = x - half;
            } else {
                buffer[index++] = x - half;
                buffer[index++] = top;
                buffer[index++] = x + half;
                buffer[index++] = bottom;
            }
        }
        reset();
    }
}
