package formatting;

import java.text.NumberFormat;

/**
 * Numbers as the screen-time labels show them: grouped the way the device's locale writes them
 * (1,234 in English).
 */
public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String formatNumber(int value) {
        return NumberFormat.getIntegerInstance().format(value);
    }
}
