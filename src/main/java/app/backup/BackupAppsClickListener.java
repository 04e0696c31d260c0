/*
 * One click listener serves several views of the backup-apps screen, and the action number fixed
 * at construction chooses what a click does. It can queue an app-list refresh worker, open the
 * usage-access settings, show a permission bottom sheet, or reload the app list through the
 * screen's view model. Every branch acts on the activity passed in.
 */
package app.backup;

import app.appactions.PermissionBottomSheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.work_manager.UpdateAppsWorker;

import app.dialog3.DialogUtils;

import listeners2.MultiCallbackListener;

import kotlin.jvm.internal.Intrinsics;

public final class BackupAppsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 have their own cases, and any other value
     * reloads the apps; the error state built in BackupAppsInitializer passes 3 for this.
     */
    public final int action;
    public final BackupAppsActivity activity;

    public BackupAppsClickListener(BackupAppsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BackupAppsActivity that = activity;
        switch (action) {
            case 0: {
                // Unused static read
                int marker = BackupAppsActivity.initMarker;
                androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(that.getContext());
                androidx.work.WorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(UpdateAppsWorker.class);
                // If getInstance gives null, the click does nothing, and no error is shown.
                if (workManager != null) {
                    // The unique-work name with APPEND means that a click while an earlier refresh
                    // is still pending queues this one after it rather than replacing it.
                    workManager.enqueueUniqueWork("APP_ADDED_REMOVED", androidx.work.ExistingWorkPolicy.APPEND, (androidx.work.OneTimeWorkRequest) builder.build());
                }
                break;
            }
            case 1: {
                int marker = BackupAppsActivity.initMarker;
                // startActivity throws if nothing handles the settings action. The catch only
                // prints the trace, and because the toast comes after startActivity, no toast is
                // shown in that case.
                try {
                    that.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    DialogUtils.showToast(that, that.getString(2131952664));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                int marker = BackupAppsActivity.initMarker;
                String message = that.getString(2131953791);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The sheet gets its message from its arguments bundle under the key message,
                // while the callback is assigned straight to its field rather than going into the
                // bundle.
                PermissionBottomSheet sheet = new PermissionBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                sheet.setArguments(bundle);
                sheet.callback = new MultiCallbackListener(that, 6);
                Context context = that.getContext();
                FragmentManager fragmentManager = that.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // Both a context and the fragment manager go to showIfNeeded, which decides
                // whether the sheet actually appears.
                sheet.showIfNeeded(context, fragmentManager);
                break;
            }
            default: {
                int marker = BackupAppsActivity.initMarker;
                // This is the static reload: it sets the status back to loading and subscribes to
                // a fresh query.
                BackupAppsViewModel.loadApps(that.getBackupViewModel());
                break;
            }
        }
    }
}
