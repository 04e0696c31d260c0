/*
 * Asks the AppCategoryActivity to reload its installed apps when run, unless the activity reports
 * a load already under way; both modes take the same path, so the mode value does not change the
 * outcome.
 */
package app.callbacks2;

import landatro.device.manager.activity.AppCategoryActivity;

import java.util.ArrayList;

public final class AppCategoryRefreshRunnable implements Runnable {
    public final int mode;
    public final AppCategoryActivity activity;

    public AppCategoryRefreshRunnable(AppCategoryActivity appCategoryActivity, int i) {
        this.mode = i;
        this.activity = appCategoryActivity;
    }

    @Override
    public final void run() {
        AppCategoryActivity appCategoryActivity = this.activity;
        switch (this.mode) {
            case 0:
                ArrayList categoryApps = AppCategoryActivity.categoryApps;
                // A run that arrives while isLoading is true returns at once and starts no load.
                if (appCategoryActivity.isLoading) {
                    return;
                }
                appCategoryActivity.loadInstalledApps();
                return;
            default:
                ArrayList apps = AppCategoryActivity.categoryApps;
                if (appCategoryActivity.isLoading) {
                    return;
                }
                appCategoryActivity.loadInstalledApps();
                return;
        }
    }
}
