package app.chart3;

import chartdata.ChartEntry;

public abstract class ValueFormatter {
    /**
     * By default an entry is formatted by its value alone.
     */
    public String formatEntry(ChartEntry entry) {
        return formatValue(entry.value);
    }

    public abstract String formatValue(float f);
}
