package base;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.Callable;

import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;
import models.JunkGroup;

/**
 * The junk screen's cache scan, off the main thread: sums the apps' cache sizes (in bytes). Kind 0
 * after the clean button (activity.isClean) first cleans the selected groups: each app's cache
 * folder on shared storage (Android/data/&lt;package&gt;/cache) is deleted and its cache size lowered
 * by what was removed.
 */
public final class ScanCallable implements Callable<Object> {
    public final JunkFilesActivity activity;
    public final int kind;

    public ScanCallable(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0 && activity.isClean()) {
            for (JunkGroup group : activity.getJunkItems()) {
                if (group.getChecked() && group.getFiles() != null) {
                    for (AppsModel app : group.getFiles()) {
                        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/cache");
                        long removed = delete(cache);
                        app.setCacheSize(Math.max(0L, app.getCacheSize() - removed));
                    }
                }
            }
        }
        JunkFilesActivity.computeCacheSizes(activity);
        return AppController.junkCacheSize;
    }

    /** Deletes the folder's files and sub-folders (the folder itself stays); returns the bytes removed. */
    private static long delete(File folder) {
        long removed = 0L;
        File[] files = folder.listFiles();
        if (files == null) {
            return 0L;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                removed += delete(file);
                file.delete();
            } else {
                long length = file.length();
                if (file.delete()) {
                    removed += length;
                }
            }
        }
        return removed;
    }
}
