package app.chart;

import W4.h_2;

import Y4.c_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import e5.i_2;

import java.util.List;

public final class RoundedBarRenderer extends d5.b_2 {
    /**
     * Zero or less draws plain rectangles in h0.
     */
    public float cornerRadius;

    public RoundedBarRenderer(BarChart chart, S4.a_2 animator, i_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void b0(Canvas c, c_2[] indices) {
        BarChart barChart = this.q;
        W4.a_2 barData = barChart.getBarData();
        for (c_2 high : indices) {
            W4.b_2 dataSet = (W4.b_2) barData.b(high.e);
            if (dataSet != null && dataSet.d) {
                h_2 entry = (W4.c_2) dataSet.h(high.a, high.b, 3);
                if (f0(entry, dataSet)) {
                    V8.c_2 trans = barChart.p0;
                    d.setColor(dataSet.o);
                    d.setAlpha(dataSet.s);
                    if (high.f >= 0) {
                        entry.getClass();
                    }
                    RectF rectF = this.w;
                    j0(entry.c, entry.a, barData.j / 2f, trans);
                    rectF.centerX();
                    // Highlights use the same radius on both axes, like the bars.
                    c.drawPath(roundedRect(rectF.left, rectF.top, rectF.right, rectF.bottom, cornerRadius, cornerRadius), d);
                }
            }
        }
    }

    @Override
    public final void h0(Canvas c, W4.b_2 dataSet, int index) {
        BarChart chart = this.q;
        V8.c_2 trans = chart.p0;
        Paint paint = this.y;
        paint.setColor(dataSet.q);
        this.b.getClass();
        T4.a_2[] buffers = this.x;
        if (buffers == null) {
            return;
        }
        T4.a_2 buffer = buffers[index];
        buffer.getClass();
        buffer.c = chart.getBarData().j;
        chart.n();
        buffer.b(dataSet);
        // Four floats per bar, used as left, top, right and bottom.
        float[] bufferValues = buffer.b;
        trans.k(bufferValues);
        int size = ((List) dataSet.a).size();
        Paint bar = this.c;
        i_2 vph = (i_2) a;
        // With several entries each bar takes its own colour. Otherwise one colour, set once,
        // serves all bars.
        if (size > 1) {
            for (int j = 0; j < bufferValues.length; j += 4) {
                int bodyIndex = j + 2;
                if (vph.e(bufferValues[bodyIndex])) {
                    if (!vph.f(bufferValues[j])) {
                        // Returns rather than skipping, so no later bar in this data set is drawn.
                        return;
                    }
                    // The background runs from vph.b top to bottom and is drawn first, so the bar
                    // paints over it.
                    if (chart.B0) {
                        if (cornerRadius > 0) {
                            c.drawPath(roundedRect(
                                bufferValues[j], vph.b.top,
                                bufferValues[j + 2], vph.b.bottom,
                                cornerRadius, cornerRadius), paint);
                        } else {
                            c.drawRect(bufferValues[j], vph.b.top,
                                bufferValues[j + 2], vph.b.bottom, paint);
                        }
                    }
                    // j / 4 is the bar number, so j 8 takes the colour of bar 2.
                    bar.setColor(dataSet.e(j / 4));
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
            bar.setColor(dataSet.d());
            for (int j = 0; j < bufferValues.length; j += 4) {
                int bodyIndex = j + 2;
                if (vph.e(bufferValues[bodyIndex])) {
                    if (!vph.f(bufferValues[j])) {
                        return;
                    }
                    if (chart.B0) {
                        if (cornerRadius > 0) {
                            c.drawPath(roundedRect(
                                bufferValues[j], vph.b.top,
                                bufferValues[j + 2], vph.b.bottom,
                                cornerRadius, cornerRadius), paint);
                        } else {
                            c.drawRect(bufferValues[j], vph.b.top,
                                bufferValues[j + 2], vph.b.bottom, paint);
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
        // Negative radii count as zero, which yields a plain rectangle.
        if (rx < 0) _rx = 0;
        else _rx = rx;
        if (ry < 0) _ry = 0;
        else _ry = ry;
        float width = right - left;
        float height = bottom - top;
        // Each corner arc spans 2 * radius, so radii are capped at half the side. Width 20 with rx
        // 15 gives rx 10 and no straight top edge.
        if (_rx > width / 2) _rx = width / 2;
        if (_ry > height / 2) _ry = height / 2;
        float widthMinusCorners = (width - 2 * _rx);
        float heightMinusCorners = (height - 2 * _ry);

        path.moveTo(right, top + _ry);
        path.arcTo(right - 2 * _rx, top, right, top + 2 * _ry, 0f, -90f, false);
        path.rLineTo(-widthMinusCorners, 0);
        path.arcTo(left, top, left + 2 * _rx, top + 2 * _ry, 270f, -90f, false);
        // The left side runs down heightMinusCorners plus ry to the bottom, which leaves the
        // bottom corners square. Top 0, bottom 100 and ry 10 end at y 100.
        path.rLineTo(0, heightMinusCorners);
        path.rLineTo(0, _ry);
        path.rLineTo(width, 0);
        path.rLineTo(0, -_ry);
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }
}
