package app.callbacks2;

import app.listeners.BackPressCallback;

import landatro.device.manager.activity.AdminPrivialageAppsActivity;

/**
 * onConfirmed reloads the app list. onCompleted goes through onBackPressed, so the activity's
 * normal back handling runs.
 */
public final class AdminPrivilegeCallbacks implements UpdateCallback, BackPressCallback {
    public final AdminPrivialageAppsActivity activity;

    public AdminPrivilegeCallbacks(AdminPrivialageAppsActivity adminPrivialageAppsActivity) {
        this.activity = adminPrivialageAppsActivity;
    }

    @Override
    public void onConfirmed() {
        int flag = AdminPrivialageAppsActivity.DEFAULT_FLAG;
        activity.loadData();
    }

    @Override
    public void onCompleted() {
        int flag = AdminPrivialageAppsActivity.DEFAULT_FLAG;
        activity.onBackPressed();
    }
}
