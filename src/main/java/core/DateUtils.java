package core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times as the focus-schedule form shows them.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** The time of day of an instant, in the device's zone, as 12-hour clock time: "09:30 PM". */
    public static String formatTimeOfDay(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(millis);
    }
}
