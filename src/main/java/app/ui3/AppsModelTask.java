/*
 * Marks the apps in the fragment's topAppsList as not selected or selected in the apps table, with
 * one DAO call per app. Action 0 clears the flag and returns TRUE. Any other action sets the flag
 * and returns null.
 */
package app.ui3;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class AppsModelTask implements Callable {
    public final int action;
    public final AppListFragment4 mApplistFragment4;

    public AppsModelTask(AppListFragment4 appListFragment4, int action) {
        this.action = action;
        this.mApplistFragment4 = appListFragment4;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0: {
                Iterator iterator = this.mApplistFragment4.topAppsList.iterator();
                while (iterator.hasNext()) {
                    AppsModel appsModel = (AppsModel) iterator.next();
                    // A null package name is passed as the empty string, so the DAO call always
                    // gets a string.
                    this.mApplistFragment4.database.appsDao().setSelected(appsModel.getPackageName() == null ? "" : appsModel.getPackageName(), false);
                }
                return Boolean.TRUE;
            }
            default: {
                Iterator iterator = this.mApplistFragment4.topAppsList.iterator();
                while (iterator.hasNext()) {
                    AppsModel appsModel = (AppsModel) iterator.next();
                    this.mApplistFragment4.database.appsDao().setSelected(appsModel.getPackageName() == null ? "" : appsModel.getPackageName(), true);
                }
                // The setting branch returns null rather than TRUE, so callers cannot check both
                // branches the same way.
                return null;
            }
        }
    }
}
