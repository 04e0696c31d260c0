/*
 * Click handler for the two rows of FingerprintSettingsFragment, with the behaviour chosen by the
 * mode given at construction. Each click first stores the switch's current checked state under
 * ALLOW_FINGER_PRINT. It then marks one of the two icons as selected and passes a choice number to
 * the fragment's onOptionSelected callback. Mode 0 is attached to secondRow and every other mode
 * to firstRow.
 */
package app.listeners2;

import app.databinding.SwitchRowBinding;

import android.content.SharedPreferences;
import android.view.View;

import app.core.AppPrefs;

import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the end icon and reports 1; any other value selects the start icon and reports 2.
     */
    public final int mode;
    public final FingerprintSettingsFragment fragment;

    public OptionClickListener(FingerprintSettingsFragment fingerprintSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = fingerprintSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    FingerprintSettingsFragment fingerprintSettingsFragment = this.fragment;
                    AppPrefs appPrefs = fingerprintSettingsFragment.prefs;
                    SwitchRowBinding switchRowBinding = fingerprintSettingsFragment.binding;
                    // The saved value comes from the switch, not from the row, so clicking a row
                    // re-saves the current toggle without changing it.
                    boolean checked = switchRowBinding.toggleSwitch.isChecked();
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("ALLOW_FINGER_PRINT", checked);
                    editor.apply();
                    // The two icons are set as opposites, so exactly one shows as selected after a
                    // click.
                    fingerprintSettingsFragment.binding.startIcon.setSelected(false);
                    fingerprintSettingsFragment.binding.endIcon.setSelected(true);
                    Function1 function1 = fingerprintSettingsFragment.onOptionSelected;
                    if (function1 != null) {
                        function1.invoke(1);
                    }
                    return;
                }
            default:
                {
                    FingerprintSettingsFragment fingerprintSettingsFragment = this.fragment;
                    AppPrefs appPrefs = fingerprintSettingsFragment.prefs;
                    SwitchRowBinding switchRowBinding = fingerprintSettingsFragment.binding;
                    boolean checked = switchRowBinding.toggleSwitch.isChecked();
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("ALLOW_FINGER_PRINT", checked);
                    editor.apply();
                    // Mirror of mode 0: the start icon becomes selected and the end icon is
                    // cleared.
                    fingerprintSettingsFragment.binding.startIcon.setSelected(true);
                    fingerprintSettingsFragment.binding.endIcon.setSelected(false);
                    Function1 function1 = fingerprintSettingsFragment.onOptionSelected;
                    if (function1 != null) {
                        function1.invoke(2);
                    }
                    return;
                }
        }
    }
}
