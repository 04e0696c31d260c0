/*
 * Applies a picked hour and minute to a shared Calendar and stores the resulting millis as the
 * selected schedule's start or end time, then saves the schedule. The MatchSource ordinal decides
 * which: 0 sets the start time and 1 sets the end time. Any other ordinal throws
 * NoWhenBranchMatchedException before anything is saved.
 */
package app.focus;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import app.model2.FocusModeScheduleModel;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CreateFocusModeScheduleActivity activity;
    public final MatchSource scheduleType;
    /**
     * Shared with the caller, and only HOUR_OF_DAY and MINUTE are changed. For example, picking
     * 14:30 on a calendar at 09:05:12 gives 14:30:12 on the same date, and that value is stored.
     */
    public final Calendar calendar;

    public ScheduleTimeSetListener(CreateFocusModeScheduleActivity activity, MatchSource scheduleType, Calendar calendar) {
        this.activity = activity;
        this.scheduleType = scheduleType;
        this.calendar = calendar;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        FocusModeScheduleModel model = (FocusModeScheduleModel) activity.getViewModel().getSelectedGroup().getValue();
        int ordinal = scheduleType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            if (model != null) model.setEndTime(calendar.getTimeInMillis());
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            if (model != null) model.setStartTime(calendar.getTimeInMillis());
        }
        // Called in both branches, even when the selected model is null.
        activity.getViewModel().saveSchedule(model);
    }
}
