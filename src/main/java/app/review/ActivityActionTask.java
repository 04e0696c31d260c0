/*
 * Runs one of four deferred UI actions chosen by kind, casting the stored activity and model to
 * the types that action needs, so callers must pair each kind with matching objects. Kind 0 opens
 * a reviewed app's store page, kind 1 starts uninstalling the checked apps, kind 2 opens a folder
 * picker for exporting contacts, and any other kind asks a backup fragment to show its confirm
 * dialog. Every branch first dismisses the activity's progress dialog.
 */
package app.review;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.callbacks2.BaseActivity;

import app.task.UninstallAppsViewModel;

import app.ui3.DriveBackupFragment;

import response.ApiResponse;

import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.dialog2.ConfirmDialogFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ActivityActionTask implements kotlin.jvm.functions.Function0 {
    public final BaseActivity activity;
    public final int kind;
    /**
     * The type depends on kind: an AppsModel for 0, a ConfirmDialogFragment for 1, a
     * DialogInterface for 2 and a DriveBackupFragment otherwise. A wrong pairing fails with a
     * ClassCastException inside invoke.
     */
    public final Object model;

    public ActivityActionTask(BaseActivity activity, Object model, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.model;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                ReviewAppsActivity reviewAppsActivity = (ReviewAppsActivity) baseActivity;
                AppsModel appsModel = (AppsModel) target;
                reviewAppsActivity.dismissProgressDialog();
                // The market: scheme is tried first. When no installed app handles it, the same
                // package id is opened as a web address instead, and a failure at that second step
                // is not caught.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    StringBuilder sb = new StringBuilder("market://details?id=");
                    sb.append(appsModel.getPackageName());
                    intent.setData(Uri.parse(sb.toString()));
                    reviewAppsActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                    sb.append(appsModel.getPackageName());
                    intent.setData(Uri.parse(sb.toString()));
                    reviewAppsActivity.startActivity(intent);
                }
                return unit;
            case 1:
                int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
                UninstallAppsActivity uninstallAppsActivity = (UninstallAppsActivity) baseActivity;
                uninstallAppsActivity.dismissProgressDialog();
                // Earlier selections are cleared before the queue is rebuilt from the check states
                // in appsResult.
                uninstallAppsActivity.getViewModel().selectedApps.clear();
                UninstallAppsViewModel viewModel = uninstallAppsActivity.getViewModel();
                ApiResponse apiResponse = (ApiResponse) uninstallAppsActivity.getViewModel().appsResult.getValue();
                ArrayList apps = apiResponse != null ? (ArrayList) apiResponse.data : null;
                // Only the apps that are currently checked are queued for uninstalling
                Collection checkedApps;
                if (apps != null) {
                    ArrayList filtered = new ArrayList();
                    for (Object app : apps) {
                        // Comparing with Boolean.TRUE treats a null check value as unchecked. For
                        // apps A checked, B unchecked and C with no value, the queue becomes just
                        // A, and a missing response gives an empty queue.
                        if (Intrinsics.areEqual(((AppsModel) app).getMutableCheck().getValue(), Boolean.TRUE)) {
                            filtered.add(app);
                        }
                    }
                    checkedApps = filtered;
                } else {
                    checkedApps = EmptyList.INSTANCE;
                }
                // The queue is replaced with a new list before uninstallNextApp is called, and the
                // confirm dialog is dismissed only after that call.
                viewModel.uninstallQueue = new ArrayList(checkedApps);
                uninstallAppsActivity.uninstallNextApp();
                ((ConfirmDialogFragment) target).dismiss();
                return unit;
            case 2:
                ExportContactsActivity exportContactsActivity = (ExportContactsActivity) baseActivity;
                exportContactsActivity.dismissProgressDialog();
                ((DialogInterface) target).dismiss();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.addFlags(67);
                // A failure to start the folder picker is printed and shown to the user, since no
                // result ever arrives for pickRequestCode.
                try {
                    exportContactsActivity.startActivityForResult(intent, exportContactsActivity.pickRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(exportContactsActivity, "No app available to choose a folder", Toast.LENGTH_LONG).show();
                }
                return unit;
            default:
                int tabIndex = TabHostViewActivity.DEFAULT_TAB_INDEX;
                ((TabHostViewActivity) baseActivity).dismissProgressDialog();
                ((DriveBackupFragment) ((androidx.fragment.app.Fragment) target)).showConfirmDialog();
                return null;
        }
    }
}
