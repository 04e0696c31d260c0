/*
 * Formats chart values: mode 0 blanks every label, and other modes append " %" to the float, so
 * 12.5 gives "12.5 %" and 40 gives "40.0 %".
 */
package app.ui3;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PercentValueFormatter extends ValueFormatter {
    public final int mode;

    public PercentValueFormatter(int i) {
        this.mode = i;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.mode) {
            case 0:
                return "";
            default:
                return f + " %";
        }
    }
}
