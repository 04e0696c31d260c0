/*
 * Marks each app in the given list through the owner fragment's database DAO, calling markApp with
 * its package name and true; both switch branches do the same, so the mode value does not change
 * the result. Returns null.
 */
package app.ui3;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppMarkCallable implements Callable {
    public final AppListFragment owner;
    public final ArrayList<AppsModel> apps;
    public final int mode;

    public AppMarkCallable(AppListFragment owner,ArrayList<AppsModel>apps,int mode) {
        this.mode=mode;
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                // An empty list makes no DAO call.
                for (int i = 0; i < apps.size(); i++) {
                    owner. database.appsDao().markApp(apps.get(i).getPackageName(), true);
                }
                break;
            default:
                for (int i = 0; i < apps.size(); i++) {
                    owner. database.appsDao().markApp(apps.get(i).getPackageName(), true);
                }
        }
        return null;
    }
}
