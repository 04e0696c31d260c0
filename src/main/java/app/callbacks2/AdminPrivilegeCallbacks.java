/*
 * Connects an AdminPrivialageAppsActivity to two events: a swipe-to-refresh gesture reloads its
 * data, and completion of an update leaves the screen through the activity's back handling.
 */
package app.callbacks2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import landatro.device.manager.activity.AdminPrivialageAppsActivity;

public final class AdminPrivilegeCallbacks implements UpdateCallback, SwipeRefreshLayout.OnRefreshListener {
    public final AdminPrivialageAppsActivity activity;

    public AdminPrivilegeCallbacks(AdminPrivialageAppsActivity adminPrivialageAppsActivity) {
        this.activity = adminPrivialageAppsActivity;
    }

    @Override
    public void onRefresh() {
        int flag = AdminPrivialageAppsActivity.DEFAULT_FLAG;
        activity.loadData();
    }

    @Override
    public void onCompleted() {
        int flag = AdminPrivialageAppsActivity.DEFAULT_FLAG;
        activity.onBackPressed();
    }
}
