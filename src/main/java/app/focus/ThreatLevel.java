package app.focus;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;

/**
 * The link in the flagged-apps screen's intro text (kind 1): it opens the safety checklist.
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
        SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this.target;
        activity.startActivity(new Intent(activity, SafetyCheckActivity.class));
    }
}
