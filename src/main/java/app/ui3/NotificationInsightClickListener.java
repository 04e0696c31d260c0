/*
 * Handles the date-step and period-tab clicks of a NotificationInsightFragment, chosen by the mode
 * given at construction, and reloads the insight data after each change. Modes 0 and 1 move the
 * fragment's calendar one day back or forward; mode 2 selects the daily tab with periodType 0, and
 * any other mode selects the hourly tab with periodType 2.
 */
package app.ui3;

import android.view.View;

import landatro.device.manager.fragment.NotificationInsightFragment;

import java.util.Calendar;

public final class NotificationInsightClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final NotificationInsightFragment fragment;

    public NotificationInsightClickListener(NotificationInsightFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NotificationInsightFragment insightFragment = fragment;
                // Field 5 is Calendar.DATE; stepping back has no lower limit.
                insightFragment.calendar.add(5, -1);
                insightFragment.loadInsightData();
                return;
            case 1:
                NotificationInsightFragment insightFragment2 = fragment;
                Calendar calendar = insightFragment2.calendar;
                // A forward step happens only while the calendar is before now, so it can pass now
                // once by under a day: at 09:00 today, from yesterday 10:00 it moves to today
                // 10:00, and further clicks only reload.
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(5, 1);
                }
                insightFragment2.loadInsightData();
                return;
            case 2:
                NotificationInsightFragment insightFragment3 = fragment;
                insightFragment3.periodType = 0;
                insightFragment3.getBinding().hourlyTab.setSelected(false);
                insightFragment3.getBinding().dailyTab.setSelected(true);
                insightFragment3.loadInsightData();
                return;
            default:
                NotificationInsightFragment insightFragment4 = fragment;
                insightFragment4.getBinding().hourlyTab.setSelected(true);
                insightFragment4.getBinding().dailyTab.setSelected(false);
                insightFragment4.periodType = 2;
                insightFragment4.loadInsightData();
                return;
        }
    }
}
