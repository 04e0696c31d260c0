package app.chart;

/** A pie chart radius in percent of the chart's own radius (the storage breakdown's hole: 35). */
public final class RadiusValue {
    public final float percent;

    public RadiusValue(float percent) {
        this.percent = percent;
    }
}
