package app.core;

/**
 * Holds one pie slice: integer value, color, label and subtitle, fixed at construction and read by
 * PieChartView.
 */
public final class PieSlice {
    public final String label;
    public final int value;
    public final String subtitle;
    public final int color;

    public PieSlice(int value, int color, String label, String subtitle) {
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
        this.color = color;
    }
}
