/*
 * Applies one sort choice from the uninstall screen's popup menu. Each variant sets a sort key and
 * order on the activity, reloads the view model's app list with them, calls loadInstalledApps and
 * closes the popup. The mapping is 0 date desc, 1 cacheSize asc, 2 cacheSize desc, 3 name asc, 4
 * name desc, 5 size asc, 6 size desc, and any other value date asc.
 */
package app.task;

import android.view.View;
import android.widget.PopupWindow;

import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

public final class SortOptionClickListener implements View.OnClickListener {

    public final int variant;

    public final UninstallAppsActivity activity;

    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        // Adding a sort option means a new case here and a matching variant where the popup's
        // listeners are created.
        switch (variant) {
            case 0: {
                activity.sortKey = "date";
                activity.sortOrder = "desc";
                // The fields are written before loadApps reads them back, so the activity still
                // holds the chosen key and order after the reload.
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                // The popup closes only after both loads are started, so it stays open if either
                // call throws.
                popup.dismiss();
                return;
            }
            case 1: {
                activity.sortKey = "cacheSize";
                activity.sortOrder = "asc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            case 2: {
                activity.sortKey = "cacheSize";
                activity.sortOrder = "desc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            case 3: {
                activity.sortKey = "name";
                activity.sortOrder = "asc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            case 4: {
                activity.sortKey = "name";
                activity.sortOrder = "desc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            case 5: {
                activity.sortKey = "size";
                activity.sortOrder = "asc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            case 6: {
                activity.sortKey = "size";
                activity.sortOrder = "desc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
            // Any variant above 6, or a negative one, sorts by date ascending.
            default: {
                activity.sortKey = "date";
                activity.sortOrder = "asc";
                activity.getViewModel().loadApps("", activity.sortKey, activity.sortOrder);
                activity.loadInstalledApps();
                popup.dismiss();
                return;
            }
        }
    }

    public SortOptionClickListener(UninstallAppsActivity uninstallAppsActivity, PopupWindow popupWindow, int i) {
        this.variant = i;
        this.activity = uninstallAppsActivity;
        this.popup = popupWindow;
    }
}
