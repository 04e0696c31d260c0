package app.chart3;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    /**
     * By default an entry is formatted by its value alone.
     */
    public String formatEntry(Entry entry) {
        return formatValue(entry.value);
    }

    public abstract String formatValue(float f);
}
