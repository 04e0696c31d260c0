// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): draws each visible bar
// data set as filled rectangles (optionally over a full-height shadow), the value above each bar,
// and a translucent rectangle over highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    protected boolean mHorizontal;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Draws the bars horizontally (for HorizontalBarChart). */
    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = null;
            return;
        }
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, barData.getDataSetCount(), set.isStacked());
            mBarBuffers[i].setHorizontal(mHorizontal);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) initBuffers();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                if (mBarBuffers[i].size() < set.getEntryCount() * 4) initBuffers();
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        float[] pts = buffer.buffer;
        int used = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX()) * 4;
        trans.pointValuesToPixel(pts);
        boolean single = dataSet.getColors().size() == 1;
        if (single) mRenderPaint.setColor(dataSet.getColor());
        for (int j = 0; j + 3 < Math.min(used, pts.length); j += 4) {
            float left = Math.min(pts[j], pts[j + 2]);
            float right = Math.max(pts[j], pts[j + 2]);
            float top = Math.min(pts[j + 1], pts[j + 3]);
            float bottom = Math.max(pts[j + 1], pts[j + 3]);
            if (!mHorizontal && (!mViewPortHandler.isInBoundsLeft(right) || !mViewPortHandler.isInBoundsRight(left))) continue;
            if (mHorizontal && (!mViewPortHandler.isInBoundsTop(bottom) || !mViewPortHandler.isInBoundsBottom(top))) continue;
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                if (mHorizontal) {
                    c.drawRect(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), bottom, mShadowPaint);
                } else {
                    c.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mShadowPaint);
                }
            }
            if (!single) mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(left, top, right, bottom, mRenderPaint);
        }
    }

    /** Sets mBarRect to the pixel rectangle of a bar at x reaching from y1 to y2. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        if (mHorizontal) {
            mBarRect.set(y2, x - barWidthHalf, y1, x + barWidthHalf);
            trans.rectValueToPixel(mBarRect);
        } else {
            mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
            trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
        }
        mBarRect.sort();
    }

    /** Whether the entry lies within the x range currently shown. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        return e != null && e.getX() >= mChart.getLowestVisibleX() && e.getX() <= mChart.getHighestVisibleX();
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            prepareBarHighlight(e.getX(), e.getY(), 0f, barData.getBarWidth() / 2f, trans);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || barData.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount() * mAnimator.getPhaseX(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] pt = mHorizontal ? new float[]{e.getY() * mAnimator.getPhaseY(), e.getX()}
                        : new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsX(pt[0]) && !mHorizontal) continue;
                String text = formatter.getBarLabel(e);
                if (mHorizontal) {
                    c.drawText(text, pt[0] + offset + mValuePaint.measureText(text) / 2f, pt[1] + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    boolean above = mChart.isDrawValueAboveBarEnabled() == (e.getY() >= 0);
                    c.drawText(text, pt[0], above ? pt[1] - offset : pt[1] + offset + mValuePaint.getTextSize(), mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
