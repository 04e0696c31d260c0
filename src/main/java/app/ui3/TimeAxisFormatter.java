/*
 * Formats chart axis values as whole numbers: mode 0 prints the rounded value, and any other mode
 * reads the value as minutes and switches to hours above 60.
 */
package app.ui3;

import app.chart3.BaseValueFormatter;

import java.util.Arrays;

public final class TimeAxisFormatter extends BaseValueFormatter {
    public final int mode;

    public TimeAxisFormatter(int i) {
        this.mode = i;
    }

    @Override
    public final String formatValue(float f) {
        switch (mode) {
            case 0:
                return String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            default:
                // Only values strictly above 60 become hours, rounded half up: 90 gives "2 h",
                // while 60 stays "60 m".
                return f > 60.0f ? String.format("%.0f h", Arrays.copyOf(new Object[]{Float.valueOf(f / 60)}, 1)) : String.format("%.0f m", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        }
    }
}
