/*
 * Handles clicks on the usage-stats period tabs and step arrows. Actions 0 to 2 select one tab
 * view, store that period index and refresh. Action 3 moves the fragment's calendar forward one
 * unit, and any other action moves it back. Every branch ends in refreshStats, which sees the
 * updated selectedPeriod or calendar.
 */
package app.ui3;

import android.view.View;

import java.util.Calendar;

public final class TabClickListener implements View.OnClickListener {
    public final int action;
    public final UsageStatsFragment fragment;

    public TabClickListener(UsageStatsFragment usageStatsFragment, int action) {
        this.action = action;
        this.fragment = usageStatsFragment;
    }

    @Override
    public final void onClick(View view) {
        UsageStatsFragment usageStatsFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Exactly one tab view stays selected: titleText for period 0, changeText for
                // period 1 and valueText for period 2.
                usageStatsFragment.getBinding().changeText.setSelected(false);
                usageStatsFragment.getBinding().titleText.setSelected(true);
                usageStatsFragment.getBinding().valueText.setSelected(false);
                usageStatsFragment.selectedPeriod = 0;
                usageStatsFragment.refreshStats();
                return;
            case 1:
                usageStatsFragment.getBinding().changeText.setSelected(true);
                usageStatsFragment.getBinding().titleText.setSelected(false);
                usageStatsFragment.getBinding().valueText.setSelected(false);
                usageStatsFragment.selectedPeriod = 1;
                usageStatsFragment.refreshStats();
                return;
            case 2:
                usageStatsFragment.getBinding().changeText.setSelected(false);
                usageStatsFragment.getBinding().titleText.setSelected(false);
                usageStatsFragment.getBinding().valueText.setSelected(true);
                usageStatsFragment.selectedPeriod = 2;
                usageStatsFragment.refreshStats();
                return;
            case 3: {
                int period = usageStatsFragment.selectedPeriod;
                Calendar calendar = usageStatsFragment.calendar;
                // Period 2 steps by hour, the others by day
                if (period == 2) {
                    // 11 is Calendar.HOUR_OF_DAY and 5 is Calendar.DAY_OF_MONTH. Calendar.add
                    // carries into larger fields, so 23:00 plus one hour becomes 00:00 of the next
                    // day.
                    calendar.add(11, 1);
                } else {
                    calendar.add(5, 1);
                }
                usageStatsFragment.refreshStats();
                return;
            }
            default: {
                int period = usageStatsFragment.selectedPeriod;
                Calendar calendar = usageStatsFragment.calendar;
                // This mirrors the forward step. For example, the 1st of a month minus one day
                // becomes the last day of the previous month.
                if (period == 2) {
                    calendar.add(11, -1);
                } else {
                    calendar.add(5, -1);
                }
                usageStatsFragment.refreshStats();
                return;
            }
        }
    }
}
