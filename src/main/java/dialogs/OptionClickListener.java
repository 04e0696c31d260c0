/*
 * Handles clicks on the password sheet, with mode choosing the action. Mode 0 applies a strong
 * preset and mode 1 a medium one; any other mode dismisses the owner and passes the shown password
 * to the owner's listener. The presets only set switches and seek bar progress. When the progress
 * really changes, the owner's ProgressChangeListener regenerates the password and recolors the
 * buttons.
 */
package dialogs;

import app.databinding.SettingsFormBinding4;

import password.PasswordListener;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFormBinding4 binding;
    public final PasswordDialogFragment owner;

    public OptionClickListener(SettingsFormBinding4 settingsFormBinding4, PasswordDialogFragment passwordDialogFragment, int i) {
        this.mode = i;
        this.binding = settingsFormBinding4;
        this.owner = passwordDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // strongest preset: all character sets, at least 10 characters
                SettingsFormBinding4 settingsFormBinding4 = this.binding;
                settingsFormBinding4.switchThree.setChecked(true);
                settingsFormBinding4.switchOne.setChecked(true);
                settingsFormBinding4.switchFive.setChecked(true);
                settingsFormBinding4.switchSix.setChecked(true);
                // Progress counts characters above baseLength, so with baseLength 6 this sets
                // progress 4, a length of 10.
                settingsFormBinding4.volumeSeekBar.setProgress(10 - this.owner.baseLength);
                break;
            case 1:
                // medium preset, at least 8 characters
                SettingsFormBinding4 settingsFormBinding42 = this.binding;
                settingsFormBinding42.switchThree.setChecked(false);
                settingsFormBinding42.switchOne.setChecked(true);
                settingsFormBinding42.switchFive.setChecked(true);
                settingsFormBinding42.switchSix.setChecked(false);
                // 8 - 6 gives progress 2, a length of 8; uppercase (switchThree) and digits
                // (switchSix) are turned off.
                settingsFormBinding42.volumeSeekBar.setProgress(8 - this.owner.baseLength);
                break;
            default:
                PasswordDialogFragment passwordDialogFragment = this.owner;
                passwordDialogFragment.dismiss();
                PasswordListener passwordListener = passwordDialogFragment.listener;
                if (passwordListener != null) {
                    // The binding is still held after dismiss(), so the text can be read here; the
                    // owner's onDismiss also reports descriptionText to the same listener.
                    passwordListener.onPasswordSelected(this.binding.descriptionText.getText().toString());
                    break;
                }
                break;
        }
    }

    public OptionClickListener(SettingsFormBinding4 binding, PasswordDialogFragment owner) {
        // Mode 2 always reaches the default branch.
        this.mode = 2;
        this.owner = owner;
        this.binding = binding;
    }
}
