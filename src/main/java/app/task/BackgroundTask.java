package app.task;

import java.util.concurrent.Callable;

import app.drive.DriveUtils;
import landatro.device.manager.activity.TabHostViewActivity;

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
            // The finder screen (CorpsFileFinderActivity): every file and folder under the shared
            // storage whose owner is not root.
            case 13:
                return landatro.device.manager.activity.CorpsFileFinderActivity.listFilesRecursively(android.os.Environment.getExternalStorageDirectory());
            // The locked-app list (LockedAppListActivity): the stored apps, by name, whose package
            // the app lock holds, each shown locked.
            case 18: {
                landatro.device.manager.activity.LockedAppListActivity activity = (landatro.device.manager.activity.LockedAppListActivity) this.target;
                java.util.List<String> locked = activity.getPrefs().getLockedApps();
                java.util.ArrayList<landatro.device.manager.room.main.tables.AppsModel> apps = new java.util.ArrayList<>();
                for (landatro.device.manager.room.main.tables.AppsModel model : app.media.MediaUtils.getOrCreateAppController().myDatabase.appsDao().getAllApps()) {
                    if (locked.contains(model.getPackageName())) {
                        model.setAppLocked(true);
                        apps.add(model);
                    }
                }
                return apps;
            }
            default:
                throw new IllegalStateException("no background task of kind " + this.kind);
        }
    }
}
