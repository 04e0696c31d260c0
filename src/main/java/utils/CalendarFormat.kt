package utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Whether this calendar's date is today's date in the default time zone. */
fun Calendar.isToday(): Boolean {
    val now = Calendar.getInstance()
    return get(Calendar.YEAR) == now.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

/** This calendar's time written with the given SimpleDateFormat pattern in the default locale. */
fun Calendar.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
