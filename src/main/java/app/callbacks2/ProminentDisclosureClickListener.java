/*
 * Handles the two buttons of a ProminentDisclosureActivity by action number. Action 0 reads
 * permission_type from the launching intent, defaulting to "usage_stats"; for that type it opens
 * the system usage-access settings and shows a HUD message, and any other type does nothing. Every
 * other action closes the screen with result code 0.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog3.DialogUtils;

import landatro.device.manager.activity.ProminentDisclosureActivity;

public final class ProminentDisclosureClickListener implements View.OnClickListener {
    public final int action;
    public final ProminentDisclosureActivity activity;

    public ProminentDisclosureClickListener(ProminentDisclosureActivity prominentDisclosureActivity, int i) {
        this.action = i;
        this.activity = prominentDisclosureActivity;
    }

    @Override
    public void onClick(View view) {
label:
        switch (action) {
            case 0: {
                int flag = ProminentDisclosureActivity.STABILITY;
                String type = activity.getIntent().getStringExtra("permission_type");
                if (type == null) {
                    type = "usage_stats";
                }
                String val = "usage_stats";
                if (type.equals(val)) {
                    // The settings screen is opened with request code 55, which comes back to the
                    // activity's result callback when the user returns.
                    activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 55);
                    Context context = activity.getActivityContext();
                    DialogUtils.showHudMessage(context, activity.getString(2131952664));
                    break label;
                } else {
                    break label;
                }
            }
            default:
                int flag1 = ProminentDisclosureActivity.STABILITY;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the disclosure as
                // declined.
                activity.setResult(0);
                activity.finish();
                break label;


        }
    }
}
