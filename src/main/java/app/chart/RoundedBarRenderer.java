/*
 * A bar chart renderer that draws bars, their optional shadows and highlights with rounded top
 * corners. drawDataSet lets the inherited buffer turn entries into pixel rectangles and draws each
 * one through roundedRect or drawRect, depending on cornerRadius. drawHighlighted reuses the
 * inherited mBarRect filled by prepareBarHighlight. cornerRadius is read on every draw, so
 * changing it affects the next redraw.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.DataSet;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public final class RoundedBarRenderer extends BarChartRenderer {
    /**
     * This is the radius in pixels for both axes. Zero or below makes drawDataSet draw plain
     * rectangles, while roundedRect clamps it between 0 and half the bar's width or height.
     */
    public float cornerRadius;

    public RoundedBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        BarChart barChart = (BarChart) this.mChart;
        BarData barData = barChart.getBarData();
        // Each highlight names a data set by index, and missing sets or sets with highlighting
        // turned off are skipped.
        for (Highlight high : indices) {
            BarDataSet dataSet = (BarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());
            if (dataSet != null && dataSet.isHighlightEnabled()) {
                // CLOSEST picks the entry nearest the highlighted x, and isInBoundsX then drops
                // entries outside the visible x range.
                Entry entry = dataSet.getEntryForXValue(high.getX(), high.getY(), DataSet.Rounding.CLOSEST);
                if (isInBoundsX(entry, dataSet)) {
                    Transformer trans = barChart.getTransformer(dataSet.getAxisDependency());
                    mHighlightPaint.setColor(dataSet.getHighLightColor());
                    mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());
                    if (high.getStackIndex() >= 0) {
                        entry.getClass();
                    }
                    RectF rectF = this.mBarRect;
                    // This fills mBarRect (read through rectF) with the pixel rectangle of a bar
                    // centred on the entry's x, half the bar width to each side, spanning from the
                    // entry's y to 0.
                    prepareBarHighlight(entry.getX(), entry.getY(), 0f, barData.getBarWidth() / 2f, trans);
                    rectF.centerX();
                    // The highlight always goes through roundedRect, so with cornerRadius 0 it
                    // becomes a plain rectangular path.
                    c.drawPath(roundedRect(rectF.left, rectF.top, rectF.right, rectF.bottom, cornerRadius, cornerRadius), mHighlightPaint);
                }
            }
        }
    }

    @Override
    public final void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarChart chart = (BarChart) this.mChart;
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        Paint paint = this.mShadowPaint;
        paint.setColor(dataSet.getBarShadowColor());
        this.mAnimator.getClass();
        BarBuffer[] buffers = this.mBarBuffers;
        // Until the buffers exist there is nothing to draw, so the method returns.
        if (buffers == null) {
            return;
        }
        BarBuffer buffer = buffers[index];
        // The animator phases scale the bars as they are fed, so bars mid-animation are drawn
        // partly grown.
        buffer.setPhases(this.mAnimator.getPhaseX(), this.mAnimator.getPhaseY());
        buffer.setBarWidth(chart.getBarData().getBarWidth());
        /* Not compiled: an R8-renamed no-argument BarChart internal whose result is unused; the chart stand-in has no such member.
        chart.n();
        */
        buffer.feed(dataSet);
        float[] bufferValues = buffer.buffer;
        // This converts the buffer to screen pixels in place, leaving four floats per bar: left,
        // top, right, bottom.
        trans.pointValuesToPixel(bufferValues);
        // More than one colour means each bar gets its own colour; otherwise one colour is set
        // once before the loop.
        int size = ((List) dataSet.getColors()).size();
        Paint bar = this.mRenderPaint;
        ViewPortHandler vph = mViewPortHandler;
        if (size > 1) {
            for (int j = 0; j < bufferValues.length; j += 4) {
                int bodyIndex = j + 2;
                // Bars ending left of the content area are skipped. The loop stops at the first
                // bar starting past the right edge, treating every later bar as off screen too.
                if (vph.isInBoundsLeft(bufferValues[bodyIndex])) {
                    if (!vph.isInBoundsRight(bufferValues[j])) {
                        return;
                    }
                    // The background runs from the content rect top to bottom and is drawn first, so the bar
                    // paints over it.
                    if (chart.isDrawBarShadowEnabled()) {
                        if (cornerRadius > 0) {
                            c.drawPath(roundedRect(
                                bufferValues[j], vph.getContentRect().top,
                                bufferValues[j + 2], vph.getContentRect().bottom,
                                cornerRadius, cornerRadius), paint);
                        } else {
                            c.drawRect(bufferValues[j], vph.getContentRect().top,
                                bufferValues[j + 2], vph.getContentRect().bottom, paint);
                        }
                    }
                    // j / 4 is the bar number, so floats 8 to 11 belong to bar 2 and take
                    // dataSet.getColor(2).
                    bar.setColor(dataSet.getColor(j / 4));
                    if (cornerRadius > 0) {
                        c.drawPath(roundedRect(
                            bufferValues[j], bufferValues[j + 1],
                            bufferValues[j + 2], bufferValues[j + 3],
                            cornerRadius, cornerRadius), bar);
                    } else {
                        c.drawRect(bufferValues[j], bufferValues[j + 1],
                            bufferValues[j + 2], bufferValues[j + 3], bar);
                    }
                }
            }
        } else {
            bar.setColor(dataSet.getColor());
            for (int j = 0; j < bufferValues.length; j += 4) {
                int bodyIndex = j + 2;
                // The same visibility rule applies as in the multi-colour loop.
                if (vph.isInBoundsLeft(bufferValues[bodyIndex])) {
                    if (!vph.isInBoundsRight(bufferValues[j])) {
                        return;
                    }
                    if (chart.isDrawBarShadowEnabled()) {
                        if (cornerRadius > 0) {
                            c.drawPath(roundedRect(
                                bufferValues[j], vph.getContentRect().top,
                                bufferValues[j + 2], vph.getContentRect().bottom,
                                cornerRadius, cornerRadius), paint);
                        } else {
                            c.drawRect(bufferValues[j], vph.getContentRect().top,
                                bufferValues[j + 2], vph.getContentRect().bottom, paint);
                        }
                    }

                    if (cornerRadius > 0) {
                        c.drawPath(roundedRect(
                            bufferValues[j], bufferValues[j + 1],
                            bufferValues[j + 2], bufferValues[j + 3],
                            cornerRadius, cornerRadius), bar);
                    } else {
                        c.drawRect(bufferValues[j], bufferValues[j + 1],
                            bufferValues[j + 2], bufferValues[j + 3], bar);
                    }
                }
            }
        }
    }

    // Bar outline with rounded top corners and square bottom corners.
    public static Path roundedRect(float left, float top, float right, float bottom, float rx, float ry) {
        float _rx;
        float _ry;
        Path path = new Path();
        // Negative radii become 0, which reduces the outline to a plain rectangle.
        if (rx < 0) _rx = 0;
        else _rx = rx;
        if (ry < 0) _ry = 0;
        else _ry = ry;
        float width = right - left;
        float height = bottom - top;
        // Capping each radius at half the side keeps the two top arcs from overlapping. A
        // 20-pixel-wide bar with radius 15 gets rx 10, leaving no straight top edge.
        if (_rx > width / 2) _rx = width / 2;
        if (_ry > height / 2) _ry = height / 2;
        // For left 0, top 0, right 20, bottom 50 and radius 4, these are 12 and 42, and the arcs
        // sit in the boxes x 0..8 and 12..20, y 0..8.
        float widthMinusCorners = (width - 2 * _rx);
        float heightMinusCorners = (height - 2 * _ry);

        // The outline starts on the right edge at top + _ry and arcs over both top corners. It
        // then goes down the left side by height - _ry, across the bottom, and back up to the
        // start, keeping the bottom corners square.
        path.moveTo(right, top + _ry);
        path.arcTo(right - 2 * _rx, top, right, top + 2 * _ry, 0f, -90f, false);
        path.rLineTo(-widthMinusCorners, 0);
        path.arcTo(left, top, left + 2 * _rx, top + 2 * _ry, 270f, -90f, false);
        path.rLineTo(0, heightMinusCorners);
        path.rLineTo(0, _ry);
        path.rLineTo(width, 0);
        path.rLineTo(0, -_ry);
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }
}
