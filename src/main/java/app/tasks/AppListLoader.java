package app.tasks;

import java.util.List;
import java.util.concurrent.Callable;

import app.ui3.AppListFragment3;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Reads a list for a screen once, off the main thread. kind 11: the system apps of
 * AppListFragment3, in the fragment's current sort (the query its searchApps observes, with no
 * search text).
 */
public final class AppListLoader implements Callable<Object> {
    public final Object target;
    public final int kind;

    public AppListLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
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
