/*
 * Opens one of three safety screens from the suspicious apps screen, picked by the int given at
 * construction. 0 opens SafetyCheckActivity, 1 opens HotlinesActivity, and any other value opens
 * PhoneBackCheckActivity. Each branch builds an explicit Intent with the activity as Context and
 * starts it from that same activity.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.safety.HotlinesActivity;
import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;

public final class SuspiciousAppsClickListener implements View.OnClickListener {
    public final int type;

    public final SuspeciousAppsActivity activity;

    public SuspiciousAppsClickListener(SuspeciousAppsActivity suspeciousAppsActivity, int i) {
        this.type = i;
        this.activity = suspeciousAppsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is held as a Context because that is all the Intent constructor and
        // startActivity need here.
        Context suspeciousAppsActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = SuspeciousAppsActivity.DEFAULT_STATE;
                // checkNotNullParameter throws if the activity is null, before any Intent is
                // built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspeciousAppsActivity, "context");
                Intent intent = new Intent(suspeciousAppsActivity, SafetyCheckActivity.class);
                suspeciousAppsActivity.startActivity(intent);
                break;
            case 1:
                int i2 = SuspeciousAppsActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspeciousAppsActivity, "context");
                suspeciousAppsActivity.startActivity(new Intent(suspeciousAppsActivity, HotlinesActivity.class));
                break;
            // The default catches every type other than 0 and 1, so out-of-range values still open
            // PhoneBackCheckActivity.
            default:
                int i3 = SuspeciousAppsActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspeciousAppsActivity, "context");
                Intent intent2 = new Intent(suspeciousAppsActivity, PhoneBackCheckActivity.class);
                suspeciousAppsActivity.startActivity(intent2);
                break;
        }
    }
}
