/*
 * Click handler that flips one switch of the settings binding, chosen by mode: 0 flips switch2, 1
 * flips switch1, and any other value flips switch3. The value passed is always the opposite of the
 * current state, so setChecked always changes it and runs any OnCheckedChangeListener on that
 * switch, just as a tap on the switch would.
 */
package app.passmanager.ui;

import app.databinding.SettingsBaseBinding;

import android.view.View;

import landatro.device.manager.passmanager.PasswordSettingsActivity;

public final class SwitchToggleListener implements View.OnClickListener {
    public final int mode;
    public final SettingsBaseBinding binding;

    public SwitchToggleListener(SettingsBaseBinding settingsBaseBinding, int i) {
        this.mode = i;
        this.binding = settingsBaseBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsBaseBinding settingsBaseBinding = this.binding;
        switch (this.mode) {
            case 0:
                int i = PasswordSettingsActivity.DEFAULT_VALUE;
                settingsBaseBinding.switch2.setChecked(!settingsBaseBinding.switch2.isChecked());
                return;
            case 1:
                int i2 = PasswordSettingsActivity.DEFAULT_VALUE;
                settingsBaseBinding.switch1.setChecked(!settingsBaseBinding.switch1.isChecked());
                return;
            default:
                int i3 = PasswordSettingsActivity.DEFAULT_VALUE;
                settingsBaseBinding.switch3.setChecked(!settingsBaseBinding.switch3.isChecked());
                return;
        }
    }
}
