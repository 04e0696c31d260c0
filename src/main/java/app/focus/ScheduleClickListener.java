/*
 * Handles clicks on CreateFocusModeScheduleActivity, with the action chosen by $t. Cases 0 and 2
 * open the activity's selection dialog, case 1 opens AppsGroupActivity for a result, case 3 asks
 * for the start time, and any other value asks for the end time. Both time cases first read the
 * selected schedule from the view model. When that schedule is all-day they show an info dialog
 * instead of the picker.
 */
package app.focus;

import android.content.Intent;
import android.view.View;

import app.callbacks2.BaseActivity;
import app.model2.FocusModeScheduleModel;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int $t;
    public final CreateFocusModeScheduleActivity this$0;

    public ScheduleClickListener(CreateFocusModeScheduleActivity createFocusModeScheduleActivity, int i) {
        this.$t = i;
        this.this$0 = createFocusModeScheduleActivity;
    }

    @Override
    public final void onClick(View it) {
        CreateFocusModeScheduleActivity createFocusModeScheduleActivity = this.this$0;
        switch (this.$t) {
            case 0:
                {
                    int i = CreateFocusModeScheduleActivity.$stable;
                    createFocusModeScheduleActivity.showSelectionDialog();
                    return;
                }
            case 1:
                {
                    int i2 = CreateFocusModeScheduleActivity.$stable;
                    Intent intent = new Intent(createFocusModeScheduleActivity, AppsGroupActivity.class);
                    // group_id is put as an explicit null string, so the key is present but
                    // carries no id.
                    intent.putExtra("group_id", (String) null);
                    if (createFocusModeScheduleActivity != null) {
                        // The result comes back to this activity tagged with request code 1358.
                        createFocusModeScheduleActivity.startActivityForResult(intent, 1358);
                    }
                    return;
                }
            case 2:
                {
                    int i3 = CreateFocusModeScheduleActivity.$stable;
                    createFocusModeScheduleActivity.showSelectionDialog();
                    return;
                }
            case 3:
                {
                    int i4 = CreateFocusModeScheduleActivity.$stable;
                    FocusModeScheduleModel focusScheduleModel = (FocusModeScheduleModel) createFocusModeScheduleActivity.getViewModel().getSelectedGroup().getValue();
                    // A null selection goes on to the picker; only a non-null all-day schedule
                    // blocks it. Example: isAllDay true shows the info dialog and no picker.
                    if (focusScheduleModel != null && focusScheduleModel.isAllDay()) {
                        BaseActivity.showInfoDialogDefaults(createFocusModeScheduleActivity, null, createFocusModeScheduleActivity.getString(2131952526), null, null, null, 29);
                    } else {
                        createFocusModeScheduleActivity.showTimePicker(MatchSource.START);
                    }
                    return;
                }
            // Every $t above 3, and any negative value, lands here and picks the end time.
            default:
                {
                    int i5 = CreateFocusModeScheduleActivity.$stable;
                    FocusModeScheduleModel focusScheduleModel2 = (FocusModeScheduleModel) createFocusModeScheduleActivity.getViewModel().getSelectedGroup().getValue();
                    // Same all-day check as the start case, but with a different message string.
                    if (focusScheduleModel2 != null && focusScheduleModel2.isAllDay()) {
                        BaseActivity.showInfoDialogDefaults(createFocusModeScheduleActivity, null, createFocusModeScheduleActivity.getString(2131952525), null, null, null, 29);
                    } else {
                        createFocusModeScheduleActivity.showTimePicker(MatchSource.END);
                    }
                    return;
                }
        }
    }
}
