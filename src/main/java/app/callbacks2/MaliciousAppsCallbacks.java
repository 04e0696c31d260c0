package app.callbacks2;

import landatro.device.manager.activity.MaliciousAppsActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Bridges scan events to MaliciousAppsActivity. A completed scan goes back as if Back were
 * pressed. A pull to refresh reloads the activity's data.
 */
public final class MaliciousAppsCallbacks implements UpdateCallback, SwipeRefreshLayout.OnRefreshListener {
    public final MaliciousAppsActivity activity;

    public MaliciousAppsCallbacks(MaliciousAppsActivity maliciousAppsActivity) {
        this.activity = maliciousAppsActivity;
    }

    @Override
    public void onCompleted() {
        int flagValue = MaliciousAppsActivity.flag;
        this.activity.onBackPressed();
    }

    @Override
    public void onRefresh() {
        MaliciousAppsActivity maliciousAppsActivity = this.activity;
        int flagValue = MaliciousAppsActivity.flag;
        maliciousAppsActivity.loadData();
    }
}
