/*
 * Click handler for PasswordSettingsActivity with three modes. Mode 0 opens the system document
 * picker for any openable file under fileRequestCode. Mode 1 opens the folder-tree picker under
 * backupDirRequestCode. Any other mode delegates to pickBackupFolder. Picker results are delivered
 * to the activity's onActivityResult.
 */
package app.passmanager.ui;

import android.content.Intent;
import android.view.View;

import landatro.device.manager.passmanager.PasswordSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final PasswordSettingsActivity activity;

    public SettingsClickListener(PasswordSettingsActivity passwordSettingsActivity, int i) {
        this.mode = i;
        this.activity = passwordSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordSettingsActivity passwordSettingsActivity = this.activity;
        switch (mode) {
            case 0:
                int i = PasswordSettingsActivity.DEFAULT_VALUE;
                passwordSettingsActivity.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
                // (2).
                intent.addFlags(3);
                try {
                    passwordSettingsActivity.startActivityForResult(intent, passwordSettingsActivity.fileRequestCode);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i2 = PasswordSettingsActivity.DEFAULT_VALUE;
                passwordSettingsActivity.getClass();
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // 67 adds FLAG_GRANT_PERSISTABLE_URI_PERMISSION (64) to read (1) and write (2), so
                // the chosen tree's grant can be kept across restarts.
                intent2.addFlags(67);
                try {
                    passwordSettingsActivity.startActivityForResult(intent2, passwordSettingsActivity.backupDirRequestCode);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                int i3 = PasswordSettingsActivity.DEFAULT_VALUE;
                passwordSettingsActivity.pickBackupFolder();
                return;
        }
    }
}
