package app.lock2;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import landatro.device.manager.ui.app_lock.AccessibilityDisclosureActivity;

/**
 * Buttons of the accessibility disclosure. Kind 0 (agree) opens the system accessibility settings,
 * where the user switches on the app's accessibility service, and closes the disclosure; kind 1
 * (decline) only closes it.
 */
public final class AccessibilityDisclosureClickListener implements View.OnClickListener {
    public final AccessibilityDisclosureActivity activity;
    public final int kind;

    public AccessibilityDisclosureClickListener(AccessibilityDisclosureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
