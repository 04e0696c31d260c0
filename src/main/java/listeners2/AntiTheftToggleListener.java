/*
 * Switch listener that writes one anti-theft alert setting into the activity's shared toneStore
 * and then saves that store through the activity's AntiTheftViewModel. The kind given at
 * construction picks the setting: 0 is sound, 1 is vibration, and any other value is flashlight.
 */
package listeners2;

import android.widget.CompoundButton;

import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import kotlin.jvm.internal.Intrinsics;
import antitheft.AntiTheftViewModel;

public final class AntiTheftToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses which toneStore flag this listener writes; it is fixed for the listener's lifetime.
     */
    public final int kind;
    public final AntiTheftSettingsActivity activity;

    public AntiTheftToggleListener(AntiTheftSettingsActivity antiTheftSettingsActivity, int i) {
        this.kind = i;
        this.activity = antiTheftSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AntiTheftSettingsActivity antiTheftSettingsActivity = this.activity;
        // Each case sets one flag from isChecked and then saves the whole toneStore, so every save
        // also carries the current values of the other flags.
        switch (this.kind) {
            case 0:
                int i = AntiTheftSettingsActivity.ACTIVITY_ID;
                // A null switch throws here, before toneStore is changed or saved.
                Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
                antiTheftSettingsActivity.toneStore.setSoundEnabled(isChecked);
                ((AntiTheftViewModel) antiTheftSettingsActivity.viewModel.getValue()).save(antiTheftSettingsActivity.toneStore);
                return;
            case 1:
                int i2 = AntiTheftSettingsActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
                antiTheftSettingsActivity.toneStore.setVibrationEnabled(isChecked);
                ((AntiTheftViewModel) antiTheftSettingsActivity.viewModel.getValue()).save(antiTheftSettingsActivity.toneStore);
                return;
            default:
                int i3 = AntiTheftSettingsActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
                antiTheftSettingsActivity.toneStore.setFlashlightEnabled(isChecked);
                ((AntiTheftViewModel) antiTheftSettingsActivity.viewModel.getValue()).save(antiTheftSettingsActivity.toneStore);
                return;
        }
    }
}
