/*
 * Handles checked-state changes for two backup switches on the settings screen. The constructor's
 * mode picks the switch: 0 drives the BACKUP_GOOGLE_DRIVE preference and switch2, and any other
 * value drives AUTO_BACKUP_DB and switch1. Each branch stores the new state first. When the switch
 * is turned on, it then checks the stored account name: an empty name shows an info dialog,
 * unticks the switch and writes false back. Otherwise mode 0 opens the activity's message dialog.
 * The other mode has already scheduled periodic backup work, and it then launches
 * PasswordSettingsCoroutine on the activity's lifecycle scope.
 */
package app.passmanager.ui;

import app.databinding.SettingsBaseBinding;
import app.callbacks2.BaseActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.passmanager.PasswordSettingsActivity;
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class BackupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction and read on every callback. 0 selects the drive-backup branch, and
     * every other value selects the automatic-backup branch.
     */
    public final int mode;
    public final PasswordSettingsActivity activity;
    public final SettingsBaseBinding binding;

    public BackupSwitchListener(PasswordSettingsActivity passwordSettingsActivity, SettingsBaseBinding settingsBaseBinding, int i) {
        this.mode = i;
        this.activity = passwordSettingsActivity;
        this.binding = settingsBaseBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsBaseBinding settingsBaseBinding = this.binding;
        int i = PasswordSettingsActivity.DEFAULT_VALUE;
        PasswordSettingsActivity passwordSettingsActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                // The new state is written before any check, so the preference follows the switch
                // even when the check below resets it.
                SharedPreferences.Editor editor = passwordSettingsActivity.getPrefs().editor;
                editor.putBoolean("BACKUP_GOOGLE_DRIVE", z);
                editor.apply();
                if (z) {
                    String driveAccount = passwordSettingsActivity.getPrefs().getGoogleAccountName();
                    // Only a non-null empty name counts as missing. A null name skips this block
                    // and reaches showMessageDialog.
                    if (driveAccount != null && driveAccount.length() == 0) {
                        BaseActivity.showInfoDialogDefaults(passwordSettingsActivity, passwordSettingsActivity.getString(2131951779), passwordSettingsActivity.getString(2131953172), null, null, null, 28);
                        // Unticking the switch and storing false keeps the widget and the
                        // preference in step after the rejected change.
                        settingsBaseBinding.switch2.setChecked(false);
                        SharedPreferences.Editor editor2 = passwordSettingsActivity.getPrefs().editor;
                        editor2.putBoolean("BACKUP_GOOGLE_DRIVE", false);
                        editor2.apply();
                        return;
                    }
                    passwordSettingsActivity.showMessageDialog();
                    return;
                }
                // Turning the switch off only stores false. This branch opens no dialog.
                return;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                SharedPreferences.Editor editor3 = passwordSettingsActivity.getPrefs().editor;
                editor3.putBoolean("AUTO_BACKUP_DB", z);
                editor3.apply();
                if (z) {
                    WorkManager workScheduler = WorkManager.getInstance(passwordSettingsActivity);
                    // The request repeats every 2 hours. It is enqueued before the account check
                    // below, so the empty-account path does not remove it.
                    WorkRequest.Builder periodicWorkRequestBuilder = new PeriodicWorkRequest.Builder(PasswordBackupWorkManager.class, 2L, TimeUnit.HOURS);
                    periodicWorkRequestBuilder.addTag("BACKUP_PASSWORD");
                    if (workScheduler != null) {
                        // The unique name BACKUP_PASSWORD with KEEP means that turning the switch
                        // on again while this work is already enqueued leaves the existing
                        // schedule and its timing unchanged.
                        workScheduler.enqueueUniquePeriodicWork("BACKUP_PASSWORD", ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) periodicWorkRequestBuilder.build());
                    }
                    String driveAccount2 = passwordSettingsActivity.getPrefs().getGoogleAccountName();
                    if (driveAccount2 != null && driveAccount2.length() == 0) {
                        BaseActivity.showInfoDialogDefaults(passwordSettingsActivity, passwordSettingsActivity.getString(2131951779), passwordSettingsActivity.getString(2131953172), null, null, null, 28);
                        settingsBaseBinding.switch1.setChecked(false);
                        SharedPreferences.Editor editor4 = passwordSettingsActivity.getPrefs().editor;
                        editor4.putBoolean("AUTO_BACKUP_DB", false);
                        editor4.apply();
                        return;
                    }
                    // The progress indicator is shown before the launch. The coroutine runs on the
                    // Default dispatcher and belongs to the activity's lifecycle scope, so it is
                    // cancelled when the activity is destroyed.
                    passwordSettingsActivity.showDefaultProgress();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(passwordSettingsActivity), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordSettingsCoroutine(passwordSettingsActivity, null));
                    return;
                }
                // Turning automatic backup off only stores false. This listener cancels no
                // scheduled work.
                return;
        }
    }
}
