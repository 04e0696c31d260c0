package listeners;

import android.content.Intent;
import android.view.View;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

/**
 * A screen's click listener; kind picks the screen. Kind 25 is the focus-mode screen's title over
 * its schedule list (shown once a schedule exists, when the "schedule now" link is hidden): it
 * opens the schedule editor for a new schedule, as that link does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 25:
                FocusModeActivity activity = (FocusModeActivity) target;
                activity.startActivity(new Intent(activity, CreateFocusModeScheduleActivity.class));
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
