/*
 * Click handler for PasswordsActivity whose mode picks one of two actions. Mode 0 starts
 * PassAuthActivity for a result under the activity's addPasswordRequestCode. Any other mode checks
 * the BACKUP_GOOGLE_DRIVE preference. When that preference is on, the handler shows the message
 * dialog, or, if the stored account name is empty, shows an info dialog and turns the preference
 * off.
 */
package app.passmanager.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.callbacks2.BaseActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;

public final class PasswordsClickListener implements View.OnClickListener {
    public final int mode;
    public final PasswordsActivity activity;

    public PasswordsClickListener(PasswordsActivity passwordsActivity, int i) {
        this.mode = i;
        this.activity = passwordsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = PasswordsActivity.DEFAULT_VALUE;
                Context context = this.activity;
                // Through the pattern gate first: its result (543) opens a blank entry.
                this.activity.startActivityForResult(new Intent(context, landatro.device.manager.passmanager.PassAuthActivity.class), this.activity.addPasswordRequestCode);
                return;
            default:
                int i2 = PasswordsActivity.DEFAULT_VALUE;
                PasswordsActivity passwordsActivity = this.activity;
                // The default is false when the key was never written, and in that case the click
                // does nothing.
                if (passwordsActivity.getPrefs().prefs.getBoolean("BACKUP_GOOGLE_DRIVE", false)) {
                    String driveAccount = passwordsActivity.getPrefs().getGoogleAccountName();
                    // A null account name is not treated as empty and leads to showMessageDialog.
                    if (driveAccount != null && driveAccount.length() == 0) {
                        BaseActivity.showInfoDialogDefaults(passwordsActivity, passwordsActivity.getString(2131951779), passwordsActivity.getString(2131953172), null, null, null, 28);
                        // Once this stores false, later clicks return early at the preference
                        // check above until the preference is set on again.
                        SharedPreferences.Editor editor = passwordsActivity.getPrefs().editor;
                        editor.putBoolean("BACKUP_GOOGLE_DRIVE", false);
                        editor.apply();
                        return;
                    }
                    passwordsActivity.showMessageDialog();
                    return;
                }
                return;
        }
    }
}
