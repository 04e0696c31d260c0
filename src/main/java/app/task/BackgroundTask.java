package app.task;

import java.util.concurrent.Callable;

import app.drive.DriveUtils;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.spy.DeviceTier;
import app.spy.SpyFinding;

import com.google.api.services.drive.Drive;

/**
 * Background jobs run through SingleFromCallable, one per kind; target is the screen or fragment
 * that starts the job and whose type the kind fixes. Each area fills in its own kinds.
 */
public final class BackgroundTask implements Callable {
    public final Object target;
    public final int kind;

    public BackgroundTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            // The tab host's Drive sync: the id of the app's folder on Drive, found or created
            // for the signed-in account. Without a Drive service (no account) it is "", which the
            // caller ignores.
            case 22: {
                TabHostViewActivity activity = (TabHostViewActivity) this.target;
                Drive drive = DriveUtils.buildDriveService(activity);
                if (drive == null) {
                    return "";
                }
                return DriveUtils.getOrCreateFolderId(drive, activity).getSecond();
            }
            // The flagged-apps screen (SuspeciousAppsActivity): its open findings by package, the
            // apps of those in the alerting range (HIGH, CONFIRMED) and the apps of the others,
            // each list in the findings' order (getAllFindings reads only the open ones).
            case 21: {
                SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this.target;
                java.util.LinkedHashMap byPackage = new java.util.LinkedHashMap();
                java.util.ArrayList flagged = new java.util.ArrayList();
                java.util.ArrayList others = new java.util.ArrayList();
                for (Object element : activity.spyRepository.database.findingsDao().getAllFindings()) {
                    SpyFinding finding = (SpyFinding) element;
                    byPackage.put(finding.packageName, finding);
                    DeviceTier tier;
                    try {
                        tier = DeviceTier.valueOf(finding.tier);
                    } catch (IllegalArgumentException e) {
                        tier = DeviceTier.CLEAN;
                    }
                    (com.bumptech.glide.d_2.o(tier) ? flagged : others).add(finding);
                }
                return new kotlin.Triple(byPackage, activity.resolveAppModels(flagged), activity.resolveAppModels(others));
            }
            // The finder screen (CorpsFileFinderActivity): every file and folder under the shared
            // storage whose owner is not root.
            case 13:
                return landatro.device.manager.activity.CorpsFileFinderActivity.listFilesRecursively(android.os.Environment.getExternalStorageDirectory());
            // The uninstall screen's last step, once every checked app went through the system
            // uninstaller: the apps it removed are marked deleted in the apps table, so they leave
            // the installed-app lists (as AppMarkCallable does for the app list).
            case 0: {
                landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity activity = (landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity) this.target;
                for (landatro.device.manager.room.main.tables.AppsModel app : activity.getViewModel().uninstalledApps) {
                    activity.getDatabase().appsDao().markApp(app.getPackageName(), true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no background task of kind " + this.kind);
        }
    }
}
