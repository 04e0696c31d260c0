package chartdata;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import app.chart.RadiusValue;

/**
 * The storage breakdown's pie slices (one per file category) with the chart options the
 * breakdown (StorageStatsCollector) picks for them; applyTo sets those options on the chart that
 * shows the slices, before ChartUpdater draws it.
 */
public final class ProgressDialogHelper extends PieDataSet {
    public boolean drawHole;
    public float holeRadius = 50f;
    public float transparentCircleRadius = 55f;
    public boolean highlightPerTap;
    public boolean animate;
    public boolean drawCenterText;
    public int transparentCircleAlpha = 255;
    public boolean touchEnabled;

    public ProgressDialogHelper(List<PieEntry> entries) {
        super(entries, "");
    }

    /** Slices are drawn as a ring around a hole. */
    public void setCircle() {
        drawHole = true;
    }

    public void setHoleRadius(RadiusValue radius) {
        holeRadius = radius.percent;
    }

    /** The translucent circle shows as a 5 percent band around the hole. */
    public void setCircleRadius() {
        transparentCircleRadius = holeRadius + 5f;
    }

    /** A tap on a slice highlights it. */
    public void setClickable() {
        highlightPerTap = true;
        setHighlightEnabled(true);
    }

    /** The slices grow in when the chart is shown. */
    public void setSlideAnimation() {
        animate = true;
    }

    public void setCenterText() {
        drawCenterText = true;
    }

    /** The translucent circle is drawn at 110 of 255. */
    public void setTransAlpha() {
        transparentCircleAlpha = 110;
    }

    public void setTouchActive() {
        touchEnabled = true;
    }

    /** One colour per slice, in slice order; a category without a colour is drawn grey. */
    public void setEntryColors(List<Integer> colors) {
        ArrayList<Integer> list = new ArrayList<>();
        for (Integer color : colors) {
            list.add(color != null ? color : Color.GRAY);
        }
        setColors(list);
    }

    /** The data set the chart draws (this one, with its options). */
    public ProgressDialogHelper getChartData() {
        return this;
    }

    public void applyTo(PieChart chart) {
        chart.setDrawHoleEnabled(drawHole);
        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(transparentCircleRadius);
        chart.setTransparentCircleColor(Color.argb(transparentCircleAlpha, 255, 255, 255));
        chart.setHighlightPerTapEnabled(highlightPerTap);
        chart.setDrawCenterText(drawCenterText);
        chart.setTouchEnabled(touchEnabled);
        if (animate) {
            chart.animateY(1400, Easing.EaseInOutQuad);
        }
    }
}
