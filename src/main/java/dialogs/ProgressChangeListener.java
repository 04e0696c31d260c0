/*
 * Listens to the password sheet's seek bar. On every progress change, whether from the user or
 * from setProgress, it refreshes the length label and calls back into the owner to regenerate the
 * password and recolor the preset buttons. The touch-tracking callbacks do nothing.
 */
package dialogs;

import app.databinding.SettingsFormBinding4;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFormBinding4 binding;
    public final PasswordDialogFragment owner;

    public ProgressChangeListener(SettingsFormBinding4 binding, PasswordDialogFragment owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        TextView textView = this.binding.valueText;
        PasswordDialogFragment passwordDialogFragment = this.owner;
        String template = passwordDialogFragment.getString(2131953049);
        // Reads progress from the binding instead of the i argument, which is the same bar here;
        // e.g. progress 4 shows 4 + 6 = 10.
        textView.setText(String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(this.binding.volumeSeekBar.getProgress() + passwordDialogFragment.baseLength)}, 1)));
        // Every step of the bar makes a new random password, including each step while dragging.
        passwordDialogFragment.generatePassword();
        passwordDialogFragment.updateButtonColors();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
