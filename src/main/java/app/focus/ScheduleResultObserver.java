/*
 * Observes two LiveData streams of the schedule editor. Kind 0 gets the selected
 * FocusModeScheduleModel and mirrors it into the form. Any other kind gets the group list and
 * pushes it into adapterHolder's StateController. A null model closes the screen through
 * onBackPressed and leaves the form unchanged.
 */
package app.focus;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import app.model2.FocusModeScheduleModel;
import core.DateUtils;
import app.state.StateController;
import response.ApiResponse;
import response.ResultStatus;

import java.util.List;

public final class ScheduleResultObserver implements Observer {
    public final int kind;
    public final CreateFocusModeScheduleActivity activity;

    public ScheduleResultObserver(CreateFocusModeScheduleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object entry) {
        switch (kind) {
            case 0:
                FocusModeScheduleModel model = (FocusModeScheduleModel) entry;
                if (model == null) {
                    activity.onBackPressed();
                }
                if (model != null) {
                    activity.getBinding().labelOne.setText(model.formatDays(activity));
                    // The text is replaced only when it differs from the model's name. Calling
                    // setText with the same text would reset the cursor while the user types.
                    if (!String.valueOf(activity.getBinding().searchInput.getText()).equals(model.getScheduleName())) {
                        activity.getBinding().searchInput.setText(model.getScheduleName());
                    }

                    // Start and end are stored as epoch millis, taken from a Calendar in
                    // ScheduleTimeSetListener, and shown as a time of day. labelTwo shows the end
                    // time and labelThree the start time.
                    String endTime = DateUtils.formatTimeOfDay(model.getEndTime());
                    activity.getBinding().labelTwo.setText(endTime);

                    String startTime = DateUtils.formatTimeOfDay(model.getStartTime());
                    activity.getBinding().labelThree.setText(startTime);

                    // setChecked is called only on a real difference, which is also the only case
                    // that fires FocusCheckedChangeListener and its saveSchedule.
                    if (activity.getBinding().switchOne.isChecked() != model.isAllDay()) {
                        activity.getBinding().switchOne.setChecked(model.isAllDay());
                    }

                    if (activity.getBinding().switchTwo.isChecked() != model.isDefaultFocusModeApps()) {
                        activity.getBinding().switchTwo.setChecked(model.isDefaultFocusModeApps());
                    }
                }
                break;
            default:
                List list = (List) entry;
                ((StateController) activity.adapterHolder.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, list, ""));
                // After setData, the content adapter is told to redraw all rows. A null
                // contentHolder is skipped.
                RecyclerView.Adapter adapter = ((StateController) activity.adapterHolder.getValue()).contentHolder;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
