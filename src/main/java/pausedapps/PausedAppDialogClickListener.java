package pausedapps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import landatro.device.manager.ui.paused_apps.PausedAppDialogActivity;

/**
 * Buttons of the paused-app lock screen, as FocusDialogClickListener does for the focus dialog:
 * kind 0 leaves the paused app (killApp), kind 1 leaves it and opens the paused apps list, where
 * the pause can be changed.
 */
public final class PausedAppDialogClickListener implements View.OnClickListener {
    public final PausedAppDialogActivity activity;
    public final int kind;

    public PausedAppDialogClickListener(PausedAppDialogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity.getContext();
        this.activity.killApp(context);
        if (this.kind != 0) {
            Intent intent = new Intent(context, PausedAppActivity.class);
            // A new task with the old one cleared, so back does not return to the paused app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
