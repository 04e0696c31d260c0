/*
 * Takes the date chosen in a picker on the advanced-search form and turns it into one bound of a
 * time range. Mode 0 moves fromCalendar to the start of that day, and any other mode moves
 * toCalendar to its last second. Each branch then stores the calendar's epoch milliseconds in the
 * activity's fromTime or toTime and writes the date as day/month/year into a text field of the
 * form binding. The activity's calendars must exist before a date is set, or the stored bound
 * stays 0.
 */
package app.filemanager;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.ProfileFormBindingBase;
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity;

import java.util.Calendar;

public final class AdvancedSearchDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the lower bound (fromCalendar, fromTime, passwordEditText), and any other value
     * selects the upper bound (toCalendar, toTime, repasswordEditText).
     */
    public final int mode;
    public final AdvanceSearchActivity activity;

    public AdvancedSearchDateListener(AdvanceSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0:
                AdvanceSearchActivity advanceSearchActivity = this.activity;
                // The field numbers are the Calendar constants YEAR (1), MONTH (2), DAY_OF_MONTH
                // (5), HOUR_OF_DAY (11), MINUTE (12) and SECOND (13), and each set is guarded
                // because the calendar may be null.
                Calendar calendar = advanceSearchActivity.fromCalendar;
                if (calendar != null) {
                    calendar.set(1, year);
                }
                Calendar calendar2 = advanceSearchActivity.fromCalendar;
                if (calendar2 != null) {
                    // The picker's month is zero-based, as Calendar.MONTH is, so it is stored
                    // unchanged.
                    calendar2.set(2, month);
                }
                Calendar calendar3 = advanceSearchActivity.fromCalendar;
                if (calendar3 != null) {
                    calendar3.set(5, dayOfMonth);
                }
                Calendar calendar4 = advanceSearchActivity.fromCalendar;
                if (calendar4 != null) {
                    // Clearing hour, minute and second makes the lower bound the first second of
                    // the chosen day, so files from earlier that same day still fall inside the
                    // range.
                    calendar4.set(11, 0);
                }
                Calendar calendar5 = advanceSearchActivity.fromCalendar;
                if (calendar5 != null) {
                    calendar5.set(12, 0);
                }
                Calendar calendar6 = advanceSearchActivity.fromCalendar;
                if (calendar6 != null) {
                    calendar6.set(13, 0);
                }
                Calendar calendar7 = advanceSearchActivity.fromCalendar;
                // With no calendar the bound falls back to 0, the epoch.
                advanceSearchActivity.fromTime = calendar7 != null ? calendar7.getTimeInMillis() : 0L;
                ProfileFormBindingBase profileFormBindingBase = advanceSearchActivity.getBinding();
                Calendar calendar8 = advanceSearchActivity.fromCalendar;
                Integer fromDay = calendar8 != null ? Integer.valueOf(calendar8.get(5)) : null;
                Calendar calendar9 = advanceSearchActivity.fromCalendar;
                // Adds 1 to turn the zero-based month back into the usual 1 to 12 for display, so
                // a picker month of 2 shows as 3.
                Integer fromMonth = calendar9 != null ? Integer.valueOf(calendar9.get(2) + 1) : null;
                Calendar calendar10 = advanceSearchActivity.fromCalendar;
                Integer fromYear = calendar10 != null ? Integer.valueOf(calendar10.get(1)) : null;
                // For day 5, month index 2 and a year Y the text becomes 5/3/Y with no zero
                // padding; if the calendar is null, each part is appended as the word null.
                StringBuilder sb = new StringBuilder();
                sb.append(fromDay);
                sb.append('/');
                sb.append(fromMonth);
                sb.append('/');
                sb.append(fromYear);
                profileFormBindingBase.passwordEditText.setText(sb.toString());
                return;
            default:
                AdvanceSearchActivity advanceSearchActivity2 = this.activity;
                Calendar calendar11 = advanceSearchActivity2.toCalendar;
                if (calendar11 != null) {
                    calendar11.set(1, year);
                }
                Calendar calendar12 = advanceSearchActivity2.toCalendar;
                if (calendar12 != null) {
                    calendar12.set(2, month);
                }
                Calendar calendar13 = advanceSearchActivity2.toCalendar;
                if (calendar13 != null) {
                    calendar13.set(5, dayOfMonth);
                }
                Calendar calendar14 = advanceSearchActivity2.toCalendar;
                if (calendar14 != null) {
                    // 23:59:59 makes the upper bound the last second of the chosen day, so picking
                    // the same day for both bounds still covers that whole day.
                    calendar14.set(11, 23);
                }
                Calendar calendar15 = advanceSearchActivity2.toCalendar;
                if (calendar15 != null) {
                    calendar15.set(12, 59);
                }
                Calendar calendar16 = advanceSearchActivity2.toCalendar;
                if (calendar16 != null) {
                    calendar16.set(13, 59);
                }
                Calendar calendar17 = advanceSearchActivity2.toCalendar;
                advanceSearchActivity2.toTime = calendar17 != null ? calendar17.getTimeInMillis() : 0L;
                ProfileFormBindingBase profileFormBindingBase2 = advanceSearchActivity2.getBinding();
                Calendar calendar18 = advanceSearchActivity2.toCalendar;
                Integer toDay = calendar18 != null ? Integer.valueOf(calendar18.get(5)) : null;
                Calendar calendar19 = advanceSearchActivity2.toCalendar;
                Integer toMonth = calendar19 != null ? Integer.valueOf(calendar19.get(2) + 1) : null;
                Calendar calendar20 = advanceSearchActivity2.toCalendar;
                Integer toYear = calendar20 != null ? Integer.valueOf(calendar20.get(1)) : null;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(toDay);
                sb2.append('/');
                sb2.append(toMonth);
                sb2.append('/');
                sb2.append(toYear);
                // The upper bound's text goes to the second field of the binding,
                // repasswordEditText.
                profileFormBindingBase2.repasswordEditText.setText(sb2.toString());
                return;
        }
    }
}
