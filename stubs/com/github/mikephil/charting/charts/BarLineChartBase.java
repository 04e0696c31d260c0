// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the base of charts drawn
// on x/y axes (bar, line). It sizes the axes to the data, leaves room for the axis labels, draws
// grid, axis lines, labels and limit lines, then the data through its renderer, clipped to the
// content area. The x range shown can be limited (setVisibleXRange*); dragging scrolls it, double
// tap and pinch zoom when scaling is on. A tap highlights the entry nearest in x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragXEnabled = true;
    protected boolean mDragYEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected float mMinOffset = 15.f;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    // Set by init(), which runs from Chart's constructor, so these carry no initialiser.
    protected boolean mHorizontal;
    private boolean mCustomViewPortEnabled;
    private Paint mAxisLabelPaint;
    private Paint mLinePaint;
    private GestureDetector mGestures;
    private ScaleGestureDetector mScaleGestures;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mGestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onChartTapped(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mDragXEnabled && !mDragYEnabled) return false;
                Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                m.postTranslate(mDragXEnabled ? -dx : 0f, mDragYEnabled ? -dy : 0f);
                mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapToZoomEnabled && (mScaleXEnabled || mScaleYEnabled)) {
                    zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                    return true;
                }
                return false;
            }
        });
        mScaleGestures = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float f = detector.getScaleFactor();
                zoom(mScaleXEnabled ? f : 1f, (mScaleYEnabled || mPinchZoomEnabled) && mScaleYEnabled ? f : 1f,
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Fixes the offsets of the content area (in pixels) instead of computing them. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        calculateOffsets();
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / maxXRange);
    }

    /** At least this many x units are shown at once, however far zoomed in. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mViewPortHandler.setMaximumScaleX(mXAxis.mAxisRange / minXRange);
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mViewPortHandler.setMinMaxScaleX(mXAxis.mAxisRange / maxXRange, mXAxis.mAxisRange / minXRange);
    }

    public void fitScreen() {
        Matrix m = new Matrix();
        mViewPortHandler.refresh(m, this, true);
    }

    /** Zooms by the factors around the given view point. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, scaleY, x - mViewPortHandler.offsetLeft(), y - mViewPortHandler.contentBottom());
        mViewPortHandler.refresh(m, this, true);
    }

    /** Scrolls so the given x value sits at the left edge. */
    public void moveViewToX(float xValue) {
        float[] pts = {xValue, 0f};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(mViewPortHandler.contentLeft() - pts[0], 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * Moves the view so the given point is centred on x and sits half the visible y range up, on
     * the given axis's scale.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        float yInView = getAxis(axis).mAxisRange / mViewPortHandler.getScaleY();
        float xInView = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
        float[] pts = {xValue - xInView / 2f, yValue + yInView / 2f};
        getTransformer(axis).pointValuesToPixel(pts);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(mViewPortHandler.contentLeft() - pts[0], mViewPortHandler.contentTop() - pts[1]);
        mViewPortHandler.refresh(m, this, true);
    }

    public float getLowestVisibleX() {
        MPPointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, mHorizontal ? p.y : p.x);
    }

    public float getHighestVisibleX() {
        MPPointD p = mHorizontal
                ? getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop())
                : getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, mHorizontal ? p.y : p.x);
    }

    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private float maxLabelWidth(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            max = Math.max(max, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max;
    }

    private float labelHeight(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        return Utils.calcTextHeight(mAxisLabelPaint, "Q");
    }

    private boolean labelled(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    public void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float left = 0f, right = 0f, top = 0f, bottom = 0f;
            if (mHorizontal) {
                if (labelled(mXAxis)) left += maxLabelWidth(mXAxis) + mXAxis.getXOffset();
                if (labelled(mAxisLeft)) top += labelHeight(mAxisLeft) + mAxisLeft.getYOffset() * 2f;
                if (labelled(mAxisRight)) bottom += labelHeight(mAxisRight) + mAxisRight.getYOffset() * 2f;
            } else {
                if (labelled(mAxisLeft)) left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
                if (labelled(mAxisRight)) right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
                if (labelled(mXAxis)) {
                    float h = labelHeight(mXAxis) + mXAxis.getYOffset();
                    if (mXAxis.getLabelRotationAngle() != 0f) h = Math.max(h, maxLabelWidth(mXAxis) + mXAxis.getYOffset());
                    XAxis.XAxisPosition p = mXAxis.getPosition();
                    if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
                    if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += h;
                }
            }
            float min = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(Math.max(min, left + mExtraLeftOffset), Math.max(min, top + mExtraTopOffset),
                    Math.max(min, right + mExtraRightOffset), Math.max(min, bottom + mExtraBottomOffset));
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
        mViewPortHandler.limitTransAndScale(mViewPortHandler.getMatrixTouch(), mViewPortHandler.getContentRect());
    }

    protected void prepareValuePxMatrix() {
        if (mHorizontal) {
            mRightAxisTransformer.prepareMatrixValuePx(mAxisRight.mAxisMinimum, mAxisRight.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
            mLeftAxisTransformer.prepareMatrixValuePx(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
        } else {
            mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
            mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        }
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        MPPointD touch = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xValue = (float) (mHorizontal ? touch.y : touch.x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float distance = Math.abs(e.getX() - xValue);
            if (distance < bestDistance) {
                bestDistance = distance;
                MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(mHorizontal ? e.getY() : e.getX(), mHorizontal ? e.getX() : e.getY());
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        boolean handled = false;
        if (mScaleXEnabled || mScaleYEnabled) {
            handled = mScaleGestures.onTouchEvent(event);
        }
        if (!mScaleGestures.isInProgress()) {
            handled = mGestures.onTouchEvent(event) || handled;
        }
        if (handled && event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mViewPortHandler.getScaleX() > 1f);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        drawAxes(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawLimitLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawDescription(canvas);
    }

    /** The pixel position along the axis' direction of each label value. */
    private float[] positions(AxisBase axis, boolean alongX, YAxis.AxisDependency dependency) {
        float[] pts = new float[axis.mEntries.length * 2];
        for (int i = 0; i < axis.mEntries.length; i++) {
            pts[i * 2] = alongX ? axis.mEntries[i] : 0f;
            pts[i * 2 + 1] = alongX ? 0f : axis.mEntries[i];
        }
        getTransformer(dependency).pointValuesToPixel(pts);
        return pts;
    }

    private void drawAxes(Canvas c) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        // The x axis runs along the bottom of vertical charts and along the left of horizontal ones.
        if (mXAxis.isEnabled()) {
            float[] pts = positions(mXAxis, !mHorizontal, YAxis.AxisDependency.LEFT);
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float p = mHorizontal ? pts[i * 2 + 1] : pts[i * 2];
                if (mHorizontal ? (p < top - 1 || p > bottom + 1) : (p < left - 1 || p > right + 1)) continue;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    gridPaint(mXAxis);
                    if (mHorizontal) c.drawLine(left, p, right, p, mLinePaint);
                    else c.drawLine(p, top, p, bottom, mLinePaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    labelPaint(mXAxis, mHorizontal ? Paint.Align.RIGHT : Paint.Align.CENTER);
                    String label = mXAxis.getFormattedLabel(i);
                    if (mHorizontal) {
                        c.drawText(label, left - mXAxis.getXOffset(), p + labelHeight(mXAxis) / 2f, mAxisLabelPaint);
                    } else {
                        boolean onTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
                        float y = onTop ? top - mXAxis.getYOffset() : bottom + mXAxis.getYOffset() + labelHeight(mXAxis);
                        if (mXAxis.getLabelRotationAngle() != 0f) {
                            c.save();
                            c.rotate(mXAxis.getLabelRotationAngle(), p, y);
                            c.drawText(label, p, y, mAxisLabelPaint);
                            c.restore();
                        } else {
                            c.drawText(label, p, y, mAxisLabelPaint);
                        }
                    }
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                axisLinePaint(mXAxis);
                if (mHorizontal) c.drawLine(left, top, left, bottom, mLinePaint);
                else c.drawLine(left, bottom, right, bottom, mLinePaint);
            }
        }
        drawYAxis(c, mAxisLeft, left, right, top, bottom);
        drawYAxis(c, mAxisRight, left, right, top, bottom);
    }

    private void drawYAxis(Canvas c, YAxis axis, float left, float right, float top, float bottom) {
        if (!axis.isEnabled()) return;
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float[] pts = positions(axis, mHorizontal, axis.getAxisDependency());
        for (int i = 0; i < axis.mEntries.length; i++) {
            float p = mHorizontal ? pts[i * 2] : pts[i * 2 + 1];
            if (mHorizontal ? (p < left - 1 || p > right + 1) : (p < top - 1 || p > bottom + 1)) continue;
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                if (mHorizontal) c.drawLine(p, top, p, bottom, mLinePaint);
                else c.drawLine(left, p, right, p, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getFormattedLabel(i);
                if (mHorizontal) {
                    labelPaint(axis, Paint.Align.CENTER);
                    c.drawText(label, p, isLeft ? top - axis.getYOffset() - 2f : bottom + axis.getYOffset() + labelHeight(axis), mAxisLabelPaint);
                } else {
                    labelPaint(axis, isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.drawText(label, isLeft ? left - axis.getXOffset() : right + axis.getXOffset(), p + labelHeight(axis) / 2f, mAxisLabelPaint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisLinePaint(axis);
            if (mHorizontal) c.drawLine(left, isLeft ? top : bottom, right, isLeft ? top : bottom, mLinePaint);
            else c.drawLine(isLeft ? left : right, top, isLeft ? left : right, bottom, mLinePaint);
        }
    }

    private void drawLimitLines(Canvas c) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) continue;
                float[] pt = mHorizontal ? new float[]{line.getLimit(), 0f} : new float[]{0f, line.getLimit()};
                getTransformer(axis.getAxisDependency()).pointValuesToPixel(pt);
                mLinePaint.setColor(line.getLineColor());
                mLinePaint.setStrokeWidth(line.getLineWidth());
                mLinePaint.setPathEffect(line.getDashPathEffect());
                Path path = new Path();
                if (mHorizontal) {
                    path.moveTo(pt[0], mViewPortHandler.contentTop());
                    path.lineTo(pt[0], mViewPortHandler.contentBottom());
                } else {
                    path.moveTo(mViewPortHandler.contentLeft(), pt[1]);
                    path.lineTo(mViewPortHandler.contentRight(), pt[1]);
                }
                c.drawPath(path, mLinePaint);
                mLinePaint.setPathEffect(null);
                String label = line.getLabel();
                if (label != null && !label.isEmpty()) {
                    mAxisLabelPaint.setStyle(line.getTextStyle());
                    mAxisLabelPaint.setColor(line.getTextColor());
                    mAxisLabelPaint.setTextSize(line.getTextSize());
                    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - line.getXOffset(), pt[1] - line.getYOffset() - line.getLineWidth(), mAxisLabelPaint);
                    mAxisLabelPaint.setStyle(Paint.Style.FILL);
                }
            }
        }
    }

    private void gridPaint(AxisBase axis) {
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
    }

    private void axisLinePaint(AxisBase axis) {
        mLinePaint.setColor(axis.getAxisLineColor());
        mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextAlign(align);
    }
}
