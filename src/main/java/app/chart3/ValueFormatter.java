/*
 * Routes the chart library's formatter callbacks into one abstract formatValue method, so a
 * subclass only has to turn a float into text. Axis values, point labels and bar labels all end up
 * there.
 */
package app.chart3;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public String formatEntry(Entry entry) {
        // An entry is labeled by its y value alone, so a bar at y 12.5 is passed to formatValue as
        // 12.5.
        return formatValue(entry.getY());
    }

    public abstract String formatValue(float f);

    // The chart asks for its labels through the library's formatter methods.
    @Override
    public String getFormattedValue(float value) {
        return formatValue(value);
    }

    @Override
    public String getPointLabel(Entry entry) {
        return formatEntry(entry);
    }

    @Override
    public String getBarLabel(com.github.mikephil.charting.data.BarEntry barEntry) {
        // Bar entries take the same path as points, so bars and points with equal y values get
        // identical labels.
        return formatEntry(barEntry);
    }
}
