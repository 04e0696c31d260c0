package contracts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.callbacks2.BaseActivity;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

/**
 * Runs the focus-mode screen's injection once its context is available. kind picks the screen the
 * activity is cast to: 12 AppsGroupActivity, 13 CreateFocusModeScheduleActivity.
 */
public final class ActivityOutputContract implements OnContextAvailableListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityOutputContract(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 12:
                ((AppsGroupActivity) this.activity).injectMembers();
                return;
            default:
                ((CreateFocusModeScheduleActivity) this.activity).injectMembers();
        }
    }
}
