package app.focus;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

/**
 * The link in the flagged-apps screen's intro text (kind 1): it opens the safety checklist. Kind 0
 * is the focus-mode screen's schedule link.
 */
public final class ThreatLevel extends ClickableSpan {
    public final int kind;
    public final Object target;

    public ThreatLevel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0: the "schedule now" link of the focus-mode screen opens a new schedule.
        if (this.kind == 0) {
            FocusModeActivity focusModeActivity = (FocusModeActivity) this.target;
            focusModeActivity.startActivity(new Intent(focusModeActivity, CreateFocusModeScheduleActivity.class));
            return;
        }
        SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this.target;
        activity.startActivity(new Intent(activity, SafetyCheckActivity.class));
    }
}
