/*
 * Writes a schedule-editor switch state into the selected FocusModeScheduleModel and saves it.
 * Mode 0 sets the all-day flag, and any other mode sets the default-focus-apps flag. The model is
 * read from the view model's getSelectedGroup LiveData, changed in place, and then passed to
 * saveSchedule.
 */
package app.focus;

import android.widget.CompoundButton;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import app.model2.FocusModeScheduleModel;

import kotlin.jvm.internal.Intrinsics;

public final class FocusCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CreateFocusModeScheduleActivity activity;

    public FocusCheckedChangeListener(CreateFocusModeScheduleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                // ScheduleResultObserver calls setChecked on these switches only when the switch
                // differs from the model. So a saved value coming back through the model does not
                // trigger this listener a second time.
                FocusModeScheduleModel model = (FocusModeScheduleModel) activity.getViewModel().getSelectedGroup().getValue();
                if (model != null) model.setAllDay(isChecked);
                activity.getViewModel().saveSchedule(model);
                break;
            default:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                FocusModeScheduleModel model2 = (FocusModeScheduleModel) activity.getViewModel().getSelectedGroup().getValue();
                if (model2 != null) model2.setDefaultFocusModeApps(isChecked);
                activity.getViewModel().saveSchedule(model2);
                break;
        }
    }
}
