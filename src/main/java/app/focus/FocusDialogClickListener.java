/*
 * Handles the buttons of the focus dialog, and both paths first kill the target app through the
 * activity. Kind 0 stops there. Any other kind then opens FocusModeActivity in a fresh task.
 */
package app.focus;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.ui.focus_mode.FocusDialogActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final FocusDialogActivity activity;
    public final Context context;

    public FocusDialogClickListener(FocusDialogActivity activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Throws before the kill if the activity's tag is null.
                Intrinsics.checkNotNullParameter(activity.tag, "tag");
                activity.killTargetApp(context);
                break;
            default:
                activity.killTargetApp(context);
                Intent intent = new Intent(context, FocusModeActivity.class);
                // NEW_TASK lets the start work from a non-activity context. CLEAR_TASK removes
                // whatever that task already held, so FocusModeActivity starts as its only
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
