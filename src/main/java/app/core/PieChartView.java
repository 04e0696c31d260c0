/*
 * Draws a pie chart in which every slice gets the same angle, while its share of the total sets
 * how far the slice reaches from the center. Each onDraw pass walks the slices from the current
 * start angle. For each slice it draws a wedge, a label near the center, and a subtitle with a
 * colored dot past the wedge's edge. It then covers the middle with a circle holding centerText.
 * The start angle is advanced per slice and restored afterwards, and loading mode blurs every
 * shape and text drawn.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.dialog3.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class PieChartView extends View {
    public static final int DEFAULT_STATE = 0;

    public final String centerText;
    /**
     * Kept by reference, so changes made to the list later show up at the next draw. An empty list
     * draws nothing at all.
     */
    public final ArrayList<PieSlice> listEntry;
    /**
     * When true, every paint gets a blur of shadowRadius, and the center circle gets no drop
     * shadow.
     */
    public final boolean inLoadingMode;
    /**
     * Blur radius in pixels for loading mode.
     */
    public final float shadowRadius;

    /**
     * Set to width / 10 at the start of each non-empty draw, so a value set from outside lasts
     * only until then. It also sizes label placement and center-text wrapping.
     */
    public int CENTER_CIRCLE_RADIUS;
    public int cx;
    public int cy;
    /**
     * Angle in degrees of the first slice's starting edge. drawArc measures it from the positive x
     * axis, clockwise on screen.
     */
    public float start;

    public PieChartView(FragmentActivity context, String centerText, ArrayList<PieSlice> entries, boolean loading) {
        super(context);

        this.centerText = centerText;
        this.listEntry = entries;
        this.inLoadingMode = loading;

        this.shadowRadius = 7.0f;

        setFocusable(true);
    }

    /**
     * Adds every slice value as a float; values 1 and 9 give 10. onDraw calls it once per slice.
     */
    private float getTotal() {
        float total = 0.0f;
        Iterator it = this.listEntry.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            total += ((PieSlice) next).value;
        }
        return total;
    }

    public final int getCENTER_CIRCLE_RADIUS() {
        return this.CENTER_CIRCLE_RADIUS;
    }

    public final String getCenterText() {
        return this.centerText;
    }

    public final int getCx() {
        return this.cx;
    }

    public final int getCy() {
        return this.cy;
    }

    public final boolean getInLoadingMode() {
        return this.inLoadingMode;
    }

    public final ArrayList<PieSlice> getListEntry() {
        return this.listEntry;
    }

    public final float getSHADOW_RADIUS() {
        return this.shadowRadius;
    }

    public final float getStart() {
        return this.start;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<PieSlice> arrayList = this.listEntry;
        if (arrayList.size() > 0) {
            // A 1000 px wide view gives a 100 px center circle.
            this.CENTER_CIRCLE_RADIUS = getWidth() / 10;
            int width = getWidth() / 2;
            int height = getHeight() / 2;
            // Angles ignore values: 4 slices get 90 degrees each.
            float size = 360f / arrayList.size();
            float initialStart = this.start;
            if (arrayList.size() > 0) {
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    // The base radius is 20% of the width, and the value share only adds length on
                    // top of it.
                    float width2 = getWidth() * 0.2f;
                    PieSlice pieSlice = arrayList.get(i);
                    float total = getTotal();
                    // The share is multiplied by 900 and capped at 170 px. With width 1000 and
                    // values 1 and 9, the radii are 200+90=290 and 200+170=370. A zero total gives
                    // NaN or infinity, which the negated comparison also caps at 170.
                    float extent = pieSlice.value / total * 360 * 2.5f;
                    if (!(extent < 170.0f)) {
                        extent = 170.0f;
                    }
                    float radius = width2 + extent;
                    PieSlice pieSlice2 = arrayList.get(i);
                    Paint paint4 = new Paint();
                    paint4.setAntiAlias(true);
                    paint4.setColor(-65536);
                    paint4.setStyle(Paint.Style.STROKE);
                    paint4.setStrokeWidth(0.0f);
                    paint4.setStyle(Paint.Style.FILL);
                    float centerX = width;
                    float centerY = height;
                    // The wedge bounds are a square around the view center, so a larger share
                    // sticks out further.
                    RectF rectF2 = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                    paint4.setColor(pieSlice2.color);
                    paint4.setStyle(Paint.Style.FILL);
                    if (this.inLoadingMode) {
                        paint4.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
                    }
                    canvas.drawArc(rectF2, this.start, size, true, paint4);

                    // Label placed just outside the center circle, halfway along the slice.
                    PieSlice pieSlice3 = arrayList.get(i);
                    // Mid-angle of the slice, start plus half of size, in radians: start 0 and
                    // size 90 give 45 degrees, about 0.785.
                    double labelAngle = (this.start * 2f + size) / 2f * 3.141592653589793d / 180;
                    // Labels sit 25 dp outside the center circle, however long the wedge is.
                    float labelRadius = this.CENTER_CIRCLE_RADIUS + 25 * getResources().getDisplayMetrics().density;
                    double labelX = Math.cos(labelAngle) * labelRadius + centerX;
                    double labelY = Math.sin(labelAngle) * labelRadius + centerY;
                    TextPaint textPaint = new TextPaint();
                    textPaint.setAntiAlias(true);
                    textPaint.setTextSize(getResources().getDisplayMetrics().density * 10);
                    textPaint.setColor(-1);
                    if (this.inLoadingMode) {
                        textPaint.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
                    }
                    String str = pieSlice3.label;
                    // A null label is measured and drawn as empty text, and subtracting half its
                    // width centers it on the point.
                    float measureText = textPaint.measureText(str == null ? "" : str);
                    if (str == null) {
                        str = "";
                    }
                    canvas.drawText(str, (float) labelX - measureText / 2, (float) labelY, textPaint);

                    // Subtitle placed past the outer edge of the slice.
                    PieSlice pieSlice4 = arrayList.get(i);
                    TextPaint textPaint2 = new TextPaint();
                    textPaint2.setAntiAlias(true);
                    textPaint2.setTextSize(getResources().getDisplayMetrics().density * 10);
                    textPaint2.setColor(DialogUtils.getThemeColor(getContext(), 2130968911));
                    Rect rect = new Rect();
                    String subtitle = pieSlice4.subtitle;
                    // The bounds give the subtitle's pixel width, used both for the outward shift
                    // and to center the dot.
                    textPaint2.getTextBounds(subtitle == null ? "" : subtitle, 0, subtitle != null ? subtitle.length() : 0, rect);
                    double subtitleAngle = (this.start * 2f + size) / 2f * 3.141592653589793d / 180;
                    int textWidth = rect.width();
                    // Starts past the wedge edge by the center radius: a 370 px wedge with a 100
                    // px center circle puts the subtitle 470 px out.
                    float subtitleRadius = this.CENTER_CIRCLE_RADIUS + radius;
                    float sliceStart = this.start;
                    // Only the slice's start edge is tested. A start between 90 and 270 degrees,
                    // the chart's left half, pushes the subtitle half its width further out.
                    if (sliceStart > 90.0f && sliceStart < 270.0f) {
                        subtitleRadius += (float) (textWidth / 2);
                    }
                    double subtitleX = Math.cos(subtitleAngle) * subtitleRadius + centerX;
                    double subtitleY = Math.sin(subtitleAngle) * subtitleRadius + centerY;
                    if (this.inLoadingMode) {
                        textPaint2.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
                    }
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    float textX = (float) subtitleX;
                    float textY = (float) subtitleY;
                    canvas.drawText(subtitle, textX, textY, textPaint2);
                    Paint paint5 = new Paint();
                    paint5.setStyle(Paint.Style.FILL);
                    paint5.setColor(pieSlice4.color);
                    paint5.setAntiAlias(true);
                    if (this.inLoadingMode) {
                        paint5.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
                    }
                    // An 8 px dot in the slice color sits 10 dp below the baseline, centered under
                    // the subtitle.
                    canvas.drawCircle(textX + textWidth / 2, textY + 10 * getResources().getDisplayMetrics().density, 8.0f, paint5);
                    this.start += size;
                }
            }
            // Without this reset start would grow by 360 each draw, and the 90 to 270 test would
            // stop matching.
            this.start = initialStart;
            Paint paint6 = new Paint();
            paint6.setStyle(Paint.Style.FILL);
            paint6.setColor(-1);
            paint6.setAntiAlias(true);
            paint6.setStyle(Paint.Style.FILL_AND_STROKE);
            paint6.setStrokeJoin(Paint.Join.ROUND);
            paint6.setStrokeCap(Paint.Cap.ROUND);
            float baseOffset;
            if (this.inLoadingMode) {
                paint6.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
                baseOffset = 0.0f;
            } else {
                baseOffset = 0.0f;
                // Outside loading mode the center circle gets a 12 px shadow with no offset
                // instead of the blur.
                paint6.setShadowLayer(12.0f, 0.0f, 0.0f, -12303292);
            }
            float centerX = width;
            float centerY = height;
            canvas.drawCircle(centerX, centerY, this.CENTER_CIRCLE_RADIUS, paint6);
            TextPaint textPaint3 = new TextPaint();
            textPaint3.setAntiAlias(true);
            float density2 = 10 * getResources().getDisplayMetrics().density;
            textPaint3.setTextSize(density2);
            textPaint3.setColor(DialogUtils.getThemeColor(getContext(), 2130968911));
            textPaint3.setTextAlign(Paint.Align.CENTER);
            String str4 = this.centerText;
            textPaint3.measureText(str4);
            if (this.inLoadingMode) {
                textPaint3.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
            }
            // Two-line center text is shifted up by one line height.
            float offset = kotlin.text.StringsKt.contains(str4, ", ", false) ? density2 : baseOffset;
            // Each ", " becomes a line break. Text containing one is raised by one text size, 10
            // dp, however many breaks there are.
            String text = kotlin.text.StringsKt.replace(str4, ", ", "\n", false);
            // Lines wrap at the circle's diameter, and the layout is drawn from the circle center,
            // raised by the offset.
            Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint3, this.CENTER_CIRCLE_RADIUS * 2)
                    .build();
            canvas.save();
            canvas.translate(centerX, centerY - offset);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    public final void setCENTER_CIRCLE_RADIUS(int i) {
        this.CENTER_CIRCLE_RADIUS = i;
    }

    public final void setCx(int i) {
        this.cx = i;
    }

    public final void setCy(int i) {
        this.cy = i;
    }

    public final void setStart(float f) {
        this.start = f;
    }
}
