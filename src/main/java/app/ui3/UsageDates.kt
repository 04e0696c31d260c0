package app.ui3

import app.core.DateUtils2
import java.util.Calendar

/*
 * The calendar helpers the usage screens call with named flags (DateUtils2 takes them as a Java
 * flag list with a defaults mask).
 */

/**
 * A calendar at millis; truncateToHour clears the minutes and below, truncateToDay also the hour.
 */
fun truncateCalendarFromMillis(millis: Long, truncateToHour: Boolean = false, truncateToDay: Boolean = false): Calendar =
    DateUtils2.truncateCalendarFromMillis(millis, false, truncateToDay, truncateToHour, false, 0)

/**
 * Now; isStartOfDay gives today's 00:00:00.000 and isEndTime today's 23:59:59.999.
 */
fun truncateCalendar2(isStartOfDay: Boolean = false, isEndTime: Boolean = false): Calendar {
    val cal = DateUtils2.truncateNow(false, isStartOfDay || isEndTime, false, false, false, 0)
    if (isEndTime) {
        cal.add(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.MILLISECOND, -1)
    }
    return cal
}
