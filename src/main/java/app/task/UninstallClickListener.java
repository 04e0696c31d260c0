/*
 * Handles clicks on the uninstall screen, with the variant picking the action. Variant 0 gathers
 * the package names of checked apps and, if there are any, checks them against the spy findings
 * store in the background. Variant 1 queues an UpdateAppsWorker job. Variant 2 opens the usage
 * access settings with a hint message. Any other variant reloads the installed apps.
 */
package app.task;

import android.content.Intent;
import android.view.View;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import response.ApiResponse;
import app.dialog3.DialogUtils;
import app.listeners.FileSelectCallback;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.rxjava.AutoDisposable;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import landatro.device.manager.work_manager.UpdateAppsWorker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UninstallClickListener implements View.OnClickListener {
    public final int variant;
    public final UninstallAppsActivity activity;

    public UninstallClickListener(UninstallAppsActivity uninstallAppsActivity, int i) {
        this.variant = i;
        this.activity = uninstallAppsActivity;
    }

    @Override
    public final void onClick(View view) {
        List arrayList;
        Iterable iterable;
        switch (this.variant) {
            case 0:
                int i = UninstallAppsActivity.DEFAULT_INDEX;
                UninstallAppsActivity uninstallAppsActivity = this.activity;
                ApiResponse d = (ApiResponse) uninstallAppsActivity.getViewModel().appsState.getValue();
                // A missing state or null data gives an empty list, and the click then does
                // nothing.
                if (d != null && (iterable = (ArrayList) d.data) != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : iterable) {
                        // Only an app whose check value is exactly Boolean.TRUE counts; a null or
                        // false value is treated as unchecked.
                        if (Intrinsics.areEqual(((AppsModel) obj).getMutableCheck().getValue(), Boolean.TRUE)) {
                            arrayList2.add(obj);
                        }
                    }
                    List arrayList3 = new ArrayList();
                    for (AppsModel appsModel : (ArrayList<AppsModel>) arrayList2) {
                        String packageName = appsModel.getPackageName();
                        // Apps without a package name are dropped. Three checked apps with one
                        // null name give two names.
                        if (packageName != null) {
                            arrayList3.add(packageName);
                        }
                    }
                    arrayList = arrayList3;
                } else {
                    arrayList = EmptyList.INSTANCE;
                }
                // The store is queried only when at least one name remains.
                if (!arrayList.isEmpty()) {
                    AutoDisposable autoDisposable = uninstallAppsActivity.getAutoDisposable();
                    SpyFindingsDatabase spyFindingsDatabase = uninstallAppsActivity.spyFindingsDatabase;
                    if (spyFindingsDatabase == null) {
                        // The field is set by ActivityMembersInjector case 0; if injection has not
                        // run, this throws instead of querying.
                        Intrinsics.throwUninitializedPropertyAccessException("spyFindingsDatabase");
                        throw null;
                    }
                    // The observer goes into the activity's AutoDisposable, and FileSelectCallback
                    // variant 2 receives the flagged list together with the names that were
                    // checked.
                    autoDisposable.add(SpyFindingsHelper.observeFlaggedApps(spyFindingsDatabase, arrayList, new FileSelectCallback(2, uninstallAppsActivity, arrayList)));
                    return;
                }
                return;
            case 1:
                int i2 = UninstallAppsActivity.DEFAULT_INDEX;
                androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(this.activity.getApplicationContext());
                WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateAppsWorker.class);
                if (workManager != null) {
                    // APPEND chains this request after any pending work under the same unique name
                    // instead of replacing it. A null WorkManager means nothing is queued.
                    workManager.enqueueUniqueWork("APP_ADDED_REMOVED", androidx.work.ExistingWorkPolicy.APPEND, (OneTimeWorkRequest) builder.build());
                    return;
                }
                return;
            case 2:
                int i3 = UninstallAppsActivity.DEFAULT_INDEX;
                UninstallAppsActivity uninstallAppsActivity2 = this.activity;
                try {
                    // The hint is shown only after the settings screen starts; if starting it
                    // throws, the exception is printed and no hint appears.
                    uninstallAppsActivity2.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    DialogUtils.showHudMessage(uninstallAppsActivity2, uninstallAppsActivity2.getString(2131952664));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i4 = UninstallAppsActivity.DEFAULT_INDEX;
                // UninstallMenuProvider builds this variant, 3, as the error state's retry action.
                this.activity.loadInstalledApps();
                return;
        }
    }
}
