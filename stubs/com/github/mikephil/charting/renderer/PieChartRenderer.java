// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): draws a pie chart's
// slices (a highlighted slice moved out by the selection shift), the hole and the ring around it,
// the centre text, and each slice's value and label at the middle of its arc.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    private final Paint mCenterTextPaint;
    private final Paint mEntryLabelsPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) return;
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        RectF box = mChart.getCircleBox();
        MPPointF center = mChart.getCenterCircleBox();
        for (int i = 0; i < drawAngles.length && i < set.getEntryCount(); i++) {
            float sweep = drawAngles[i] * mAnimator.getPhaseY();
            float gap = Math.min(sweep, set.getSliceSpace() > 0 ? (float) Math.toDegrees(set.getSliceSpace() / Math.max(1f, mChart.getRadius())) : 0f);
            if (sweep > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                RectF slice = box;
                if (mChart.needsHighlight(i) && set.isHighlightEnabled()) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float shift = set.getSelectionShift();
                    slice = new RectF(box);
                    slice.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                c.drawArc(slice, angle + gap / 2f, sweep - gap, true, mRenderPaint);
            }
            angle += sweep * mAnimator.getPhaseX();
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float ring = radius * mChart.getTransparentCircleRadius() / 100f;
            float hole = radius * mChart.getHoleRadius() / 100f;
            if (ring > hole && mTransparentCirclePaint.getAlpha() > 0) {
                int alpha = mTransparentCirclePaint.getAlpha();
                mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseX() * mAnimator.getPhaseY()));
                c.drawCircle(center.x, center.y, ring, mTransparentCirclePaint);
                mTransparentCirclePaint.setAlpha(alpha);
            }
            c.drawCircle(center.x, center.y, hole, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getTextSize() * 1.2f;
            float y = center.y - lineHeight * (lines.length - 1) / 2f + mCenterTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                c.drawText(line, center.x, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) return;
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) return;
        applyValueTextStyle(set);
        ValueFormatter formatter = set.getValueFormatter();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float labelRadius = mChart.isDrawHoleEnabled() ? (radius + radius * mChart.getHoleRadius() / 100f) / 2f : radius * 0.7f;
        float sum = data.getYValueSum();
        for (int i = 0; i < drawAngles.length && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float offset = i == 0 ? 0f : absoluteAngles[i - 1] * mAnimator.getPhaseX();
            double mid = Math.toRadians(mChart.getRotationAngle() + (offset + drawAngles[i] / 2f) * mAnimator.getPhaseY());
            float x = center.x + labelRadius * (float) Math.cos(mid);
            float y = center.y + labelRadius * (float) Math.sin(mid);
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            if (drawValues) {
                c.drawText(formatter.getPieLabel(value, e), x, y, mValuePaint);
            }
            if (drawLabels && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + (drawValues ? mValuePaint.getTextSize() * 1.2f : 0f), mEntryLabelsPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // Highlighted slices are drawn moved out in drawData.
    }
}
