/*
 * Handles clicks on a DateRangeFragment's three period tabs and its step buttons, choosing the
 * action by the mode fixed at construction. Modes 0, 1 and 2 select the daily, period or hourly
 * tab, store that mode as rangeMode and refresh; mode 3 steps the date forward and any other mode
 * steps it back.
 */
package app.ui3;

import android.view.View;

public final class CalendarClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final DateRangeFragment owner;

    public CalendarClickListener(DateRangeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DateRangeFragment dateRangeFragment = owner;
                // Exactly one of the three tabs stays selected, and rangeMode takes the same
                // number as the mode.
                dateRangeFragment.getBinding().periodTab.setSelected(false);
                dateRangeFragment.getBinding().dailyTab.setSelected(true);
                dateRangeFragment.getBinding().hourlyTab.setSelected(false);
                dateRangeFragment.rangeMode = 0;
                // Each branch ends with showMessageDialog, which is where the new tab or date
                // takes effect.
                dateRangeFragment.showMessageDialog();
                return;
            case 1:
                DateRangeFragment dateRangeFragment2 = owner;
                dateRangeFragment2.getBinding().periodTab.setSelected(true);
                dateRangeFragment2.getBinding().dailyTab.setSelected(false);
                dateRangeFragment2.getBinding().hourlyTab.setSelected(false);
                dateRangeFragment2.rangeMode = 1;
                dateRangeFragment2.showMessageDialog();
                return;
            case 2:
                DateRangeFragment dateRangeFragment3 = owner;
                dateRangeFragment3.getBinding().periodTab.setSelected(false);
                dateRangeFragment3.getBinding().dailyTab.setSelected(false);
                dateRangeFragment3.getBinding().hourlyTab.setSelected(true);
                dateRangeFragment3.rangeMode = 2;
                dateRangeFragment3.showMessageDialog();
                return;
            case 3:
                DateRangeFragment dateRangeFragment4 = owner;
                // Calendar field 11 is HOUR_OF_DAY and 5 is DATE, so in hourly mode (rangeMode 2)
                // a step moves one hour and otherwise one day; both roll into the next field, so
                // 23:00 plus one hour becomes 00:00 the next day.
                if (dateRangeFragment4.rangeMode == 2) dateRangeFragment4.calendar.add(11, 1);
                else dateRangeFragment4.calendar.add(5, 1);
                dateRangeFragment4.showMessageDialog();
                return;
            default:
                DateRangeFragment dateRangeFragment5 = owner;
                // Same rule backwards: one hour back in hourly mode, otherwise one day back, with
                // no lower limit.
                if (dateRangeFragment5.rangeMode == 2) dateRangeFragment5.calendar.add(11, -1);
                else dateRangeFragment5.calendar.add(5, -1);
                dateRangeFragment5.showMessageDialog();
                return;
        }
    }
}
