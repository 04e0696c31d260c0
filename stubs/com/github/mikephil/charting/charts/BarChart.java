// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a bar chart: one bar per
// entry, barWidth wide (see BarData), from 0 to its value, drawn by BarChartRenderer. The value axis
// always includes 0; with setFitBars the x range takes in the whole first and last bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
    }

    @Override
    protected void calcMinMax() {
        float half = mData.getBarWidth() / 2f;
        mXAxis.setSpaceMin(mFitBars ? half : 0.5f);
        mXAxis.setSpaceMax(mFitBars ? half : 0.5f);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = Math.min(0f, mData.getYMin(axis.getAxisDependency()));
            float max = Math.max(0f, mData.getYMax(axis.getAxisDependency()));
            float bottomSpace = axis.getSpaceBottom();
            if (min >= 0f) axis.setSpaceBottom(0f);
            axis.calculate(min, max);
            axis.setSpaceBottom(bottomSpace);
        }
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
