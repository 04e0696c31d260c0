/*
 * Date and time helpers built on java.util.Calendar, SimpleDateFormat and TimeUnit. They parse
 * dd/MM/yyyy strings, turn durations into English or resource-based text, and truncate calendars
 * to the start of a week, day, hour or minute. The truncating methods take an int mask in which
 * each set bit forces the matching flag back to false, or in truncateCalendar replaces the
 * calendar with now. getCalendar and formatTimeOfDay call them with fixed masks. Each truncating
 * method makes its calendar non-lenient, with Sunday as first day of week, before clearing fields.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils2 {

   /**
    * Parses with pattern dd/MM/yyyy in the default locale into a new Calendar; any exception,
    * including one from a null or unparsable string, yields null instead.
    */
   public static final Calendar parseDate(String dateStr) {
      Calendar calendar;
      try {
         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy",
            Locale.getDefault()
         );
         calendar = Calendar.getInstance();
         calendar.setTime(dateFormat.parse(dateStr));
      } catch (Exception e) {
         calendar = null;
      }

      return calendar;
   }


   public static final String formatDuration(long durationMillis) {
      // Each smaller unit subtracts the larger units already counted, so for non-negative input
      // hours stay within 0 to 23 and minutes and seconds within 0 to 59, and leftover
      // milliseconds are dropped. Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second,
      // printed as "1 day 1 hour 1 minute 1 second".
      int days = (int) TimeUnit.MILLISECONDS.toDays(durationMillis);
      long hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
         - TimeUnit.DAYS.toHours((long) days);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
         - TimeUnit.DAYS.toMinutes((long) days)
         - TimeUnit.HOURS.toMinutes(hours);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
         - TimeUnit.DAYS.toSeconds((long) days)
         - TimeUnit.HOURS.toSeconds(hours)
         - TimeUnit.MINUTES.toSeconds(minutes);
      // Zero units are left out, so 0 ms gives an empty string; each unit except seconds adds a
      // trailing space, which stays when seconds is zero, e.g. 3600000 ms gives "1 hour ".
      String result = "";
      if (days != 0) {
         result = days + " day" + (days > 1 ? "s " : " ");
      }

      if (hours != 0L) {
         result = result + hours + " hour" + (hours > 1L ? "s " : " ");
      }

      if (minutes != 0L) {
         result = result + minutes + " minute" + (minutes > 1L ? "s " : " ");
      }

      return seconds != 0L
         ? result + seconds + " second" + (seconds > 1L ? "s" : "")
         : result;
   }

   // Each set bit in defaults makes the matching flag fall back to false.
   public static Calendar truncateCalendarFromMillis(
      long millis,
      boolean startOfWeek,
      boolean startOfDay,
      boolean startOfHour,
      boolean startOfMinute,
      int defaults
   ) {
      // Bit 4 clears startOfWeek, 8 clears startOfDay, 16 clears startOfHour and 32 clears
      // startOfMinute; bits 1 and 2 are not read here.
      if ((defaults & 4) != 0) {
         startOfWeek = false;
      }

      if ((defaults & 8) != 0) {
         startOfDay = false;
      }

      if ((defaults & 16) != 0) {
         startOfHour = false;
      }

      if ((defaults & 32) != 0) {
         startOfMinute = false;
      }

      Calendar cal = Calendar.getInstance();
      cal.setLenient(false);
      // Sunday (value 1) as first day of week makes the week truncation below land on the Sunday
      // that opens the current week.
      cal.setFirstDayOfWeek(1);
      cal.setTimeInMillis(millis);
      if (startOfWeek) {
         // Fields 7, 11, 12, 13 and 14 are DAY_OF_WEEK, HOUR_OF_DAY, MINUTE, SECOND and
         // MILLISECOND, so this moves to that Sunday at midnight.
         cal.set(7, 1);
         cal.set(11, 0);
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      // Each later flag clears a subset of what the earlier ones clear, so combining flags gives
      // the coarsest truncation requested.
      if (startOfDay) {
         cal.set(11, 0);
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfHour) {
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfMinute) {
         cal.set(13, 0);
         cal.set(14, 0);
      }

      return cal;
   }

   // getCalendar(resetDate): truncateNow with the other flags at their defaults (false).
   public static Calendar getCalendar(boolean resetDate) {
      // Mask 30 sets bits 2, 4, 8 and 16, which forces the four truncation flags to false, while
      // bit 1 stays clear so resetDate passes through.
      return truncateNow(resetDate, false, false, false, false, 30);
   }

   // Each set bit in defaults makes the matching flag fall back to false.
   public static Calendar truncateNow(
      boolean resetDate,
      boolean startOfDay,
      boolean startOfHour,
      boolean startOfMinute,
      boolean startOfSecond,
      int defaults
   ) {
      // Bit 1 clears resetDate, 2 clears startOfDay, 4 clears startOfHour, 8 clears startOfMinute
      // and 16 clears startOfSecond.
      if ((defaults & 1) != 0) {
         resetDate = false;
      }

      if ((defaults & 2) != 0) {
         startOfDay = false;
      }

      if ((defaults & 4) != 0) {
         startOfHour = false;
      }

      if ((defaults & 8) != 0) {
         startOfMinute = false;
      }

      if ((defaults & 16) != 0) {
         startOfSecond = false;
      }

      Calendar cal = Calendar.getInstance();
      cal.setLenient(false);
      cal.setFirstDayOfWeek(1);
      Calendar now = Calendar.getInstance();
      cal.setTimeInMillis(now.getTimeInMillis());
      if (resetDate) {
         // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR: the date becomes 1 January 1970 and
         // the time of day is kept.
         cal.set(5, 1);
         cal.set(2, 0);
         cal.set(1, 1970);
      }

      if (startOfDay) {
         cal.set(11, 0);
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfHour) {
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfMinute) {
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfSecond) {
         cal.set(14, 0);
      }

      return cal;
   }

   // Each set bit in defaults makes the matching argument fall back to its default.
   public static Calendar truncateCalendar(
      Calendar calendar,
      boolean resetDate,
      boolean startOfDay,
      boolean startOfMinute,
      int defaults
   ) {
      // Bit 1 substitutes the current time, so the passed calendar is ignored and may be null;
      // bits 2, 4 and 8 clear resetDate, startOfDay and startOfMinute.
      if ((defaults & 1) != 0) {
         calendar = Calendar.getInstance();
      }

      if ((defaults & 2) != 0) {
         resetDate = false;
      }

      if ((defaults & 4) != 0) {
         startOfDay = false;
      }

      if ((defaults & 8) != 0) {
         startOfMinute = false;
      }

      Intrinsics.checkNotNullParameter(calendar, "calendar");
      // No copy is made: the caller's calendar is reconfigured, changed in place and returned.
      Calendar cal = calendar;
      cal.setLenient(false);
      cal.setFirstDayOfWeek(1);
      if (resetDate) {
         cal.set(5, 1);
         cal.set(2, 0);
         cal.set(1, 1970);
      }

      if (startOfDay) {
         cal.set(11, 0);
         cal.set(12, 0);
         cal.set(13, 0);
         cal.set(14, 0);
      }

      if (startOfMinute) {
         cal.set(13, 0);
         cal.set(14, 0);
      }

      return cal;
   }

   /**
    * Formats now as yyyy-MM-dd HH:mm on a 24-hour clock with the US locale; any exception yields
    * an empty string.
    */
   public static final String currentDateTime() {
      String formatted;
      try {
         Calendar calendar = Calendar.getInstance();
         calendar.getTime().toString();
         SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.US
         );
         formatted = dateFormat.format(calendar.getTime());
         Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      } catch (Exception e) {
         formatted = "";
         String logStr = "" + e;
         Intrinsics.checkNotNullParameter(logStr, "log_str");
      }

      return formatted;
   }


   public static final String formatElapsed(Context context, long elapsedTimeMillis) {
      // Hours are whole elapsed hours with no wrap at a day, and minutes are the remainder.
      // Example: 5400000 ms gives hours 1 and minutes 30, producing "1 <word>, 30 <word>", with
      // each word taken from the plural resource for that count.
      long hours = TimeUnit.MILLISECONDS.toHours(elapsedTimeMillis);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMillis)
         - TimeUnit.HOURS.toMinutes(hours);
      StringBuilder strBlder = new StringBuilder();
      Resources resources;
      if (hours > 0L) {
         strBlder.append(hours);
         strBlder.append(" ");
         strBlder.append(
            context != null
               ? (resources = context.getResources()) != null
                  ? resources.getQuantityString(2131820557, (int) hours)
                  : null
               : null
         );
      }

      if (minutes > 0L) {
         // The comma separator is added only when an hours part already comes before the minutes.
         if (!StringUtils.isNullOrBlank(strBlder)) {
            strBlder.append(",");
            strBlder.append(" ");
         }

         strBlder.append(minutes);
         strBlder.append(" ");
         strBlder.append(
            context != null
               ? (resources = context.getResources()) != null
                  ? resources.getQuantityString(2131820558, (int) minutes)
                  : null
               : null
         );
      }

      // Input above zero but under one minute leaves the builder blank and gets this fixed text;
      // exactly 0 gets "0 minutes"; a negative input matches neither branch and returns an empty
      // string.
      if (StringUtils.isNullOrBlank(strBlder)
         && elapsedTimeMillis > 0L) {
         strBlder.append("Less than 1 Minute");
      }

      if (elapsedTimeMillis == 0L) {
         strBlder.append("0 minutes");
      }

      String elapsedString = strBlder.toString();
      Intrinsics.checkNotNullExpressionValue(elapsedString, "toString(...)");
      return elapsedString;
   }

   public static final String formatTimeOfDay(long milliseconds) {
      // Mask 126 sets bits 4, 8, 16 and 32, so every truncation flag is false and the calendar
      // just holds the given instant.
      Calendar calendar = truncateCalendarFromMillis(
         milliseconds,
         false,
         false,
         false,
         false,
         126
      );
      // The hh:mm aa pattern renders a 12-hour clock with an AM/PM marker.
      return format2(calendar, "hh:mm aa");
   }


   public static final String format2(Calendar calendar, String format) {
      Intrinsics.checkNotNullParameter(calendar, "calendar");
      // Uses the default locale, so the marker and digit forms follow the device setting.
      SimpleDateFormat dateFormat = new SimpleDateFormat(format);
      String close = dateFormat.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(close, "format(...)");
      return close;
   }

   /**
    * True when target has the same year, month and day of month as now; each calendar reports
    * these fields in its own time zone.
    */
   public static final boolean isSameDay(Calendar target) {
      Calendar calendar = Calendar.getInstance();
      return calendar.get(Calendar.YEAR) == target.get(Calendar.YEAR)
         && calendar.get(Calendar.MONTH) == target.get(Calendar.MONTH)
         && calendar.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH);
   }
}
