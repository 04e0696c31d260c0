/*
 * Formats chart values as text using the DecimalFormat held in the public formatter field, which
 * must be set before any label is drawn.
 */
package app.chart3;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends ValueFormatter {

    public int digits;

    public DecimalFormat formatter;

    @Override
    public final String formatValue(float f) {
        return this.formatter.format(f);
    }
}
