package app.tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.core.FileUtils;
import app.handler2.HybridHandler;
import app.ui3.AppListFragment3;
import app.ui3.AppListFragment4;
import fileio.FileUtilsCopy;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Reads a list for a screen once, off the main thread. kind 11: the system apps of
 * AppListFragment3, in the fragment's current sort (the query its searchApps observes, with no
 * search text). kind 10: AppListFragment4's storage task, run once storage access is granted: the
 * APK of every selected app is copied into the app's APK folder as "<package>_<version>" (the copy
 * saveApkCopy makes for one app) and listed among the saved apps; returns how many were copied.
 */
public final class AppListLoader implements Callable<Object> {
    public final Object target;
    public final int kind;

    public AppListLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 10: {
                AppListFragment4 fragment = (AppListFragment4) target;
                int saved = 0;
                for (AppsModel app : new ArrayList<AppsModel>((List<AppsModel>) fragment.appsList)) {
                    if (!app.isSelected()) continue;
                    File source = fragment.getApkFile(app);
                    if (!source.exists()) continue;
                    File copy = FileUtils.getApkFile(app.getPackageName() + "_" + app.getVersionName());
                    FileUtilsCopy.copyFile(source, copy);
                    fragment.packageCache.openDatabase();
                    try {
                        HybridHandler.insertSavedApp(app, copy.toString());
                    } finally {
                        fragment.packageCache.closeHelper();
                    }
                    saved++;
                }
                return saved;
            }
            default: {
                AppListFragment3 fragment = (AppListFragment3) target;
                List<AppsModel> apps = fragment.appDatabase.getNotificationDao()
                        .getApps(1, "", AppListFragment3.sortBy, AppListFragment3.sortOrder)
                        .blockingFirst();
                return apps;
            }
        }
    }
}
