/*
 * Click listener that opens the tone bottom sheet on the AntiTheftSettingsActivity it was built
 * with.
 */
package listeners2;

import android.view.View;

import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

public final class AntiTheftClickListener implements View.OnClickListener {
    public final int kind;
    public final AntiTheftSettingsActivity activity;

    public AntiTheftClickListener(AntiTheftSettingsActivity antiTheftSettingsActivity, int i) {
        this.kind = i;
        this.activity = antiTheftSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other kind take the same path to showTonesBottomSheet, so the kind
        // value never changes what a click does.
        switch (this.kind) {
            case 0:
                int i = AntiTheftSettingsActivity.ACTIVITY_ID;
                this.activity.showTonesBottomSheet();
                return;
            default:
                int i2 = AntiTheftSettingsActivity.ACTIVITY_ID;
                this.activity.showTonesBottomSheet();
                return;
        }
    }
}
