/*
 * Formats chart axis values as weekday names, treating each value as a position in a list of date
 * labels.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DateAxisFormatter extends ValueFormatter {
    public final ArrayList<String> labels;

    public DateAxisFormatter(ArrayList<String> labels) {
        this.labels = labels;
    }

    // Maps the axis index to the short weekday name of the stored "dd/MM/yyyy" date.
    @Override
    public final String getFormattedValue(float value) {
        // The float is truncated, so 2.7 reads labels.get(2), and a position outside the list
        // throws.
        String dateTimeStr = this.labels.get((int) value);
        Intrinsics.checkNotNullParameter(dateTimeStr, "dateTimeStr");
        Calendar calendar;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(dateTimeStr));
        } catch (Exception unused) {
            calendar = null;
        }
        // A label that fails to parse leaves calendar null, so the fallback uses the current date
        // and a bad label shows today's weekday instead of failing.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        Intrinsics.checkNotNull(calendar);
        // "EE" formats with the default locale, giving for example "Mon" in English.
        String dayName = new SimpleDateFormat("EE").format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(dayName, "format(...)");
        return dayName;
    }
}
