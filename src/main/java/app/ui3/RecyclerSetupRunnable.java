/*
 * Switches the apps recycler between list and grid display. Action 0 installs linearLayoutManager
 * and any other action installs gridLayoutManager, and both attach the same appsAdapter.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSetupRunnable implements Runnable {
    public final int action;
    public final AppListFragment4 fragment;

    public RecyclerSetupRunnable(AppListFragment4 appListFragment4, int action) {
        this.action = action;
        this.fragment = appListFragment4;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                AppListFragment4 appListFragment4 = this.fragment;
                appListFragment4.views.appsRecycler.setLayoutManager(appListFragment4.linearLayoutManager);
                // The adapter is set after the layout manager, so its items are laid out by the
                // newly installed manager.
                appListFragment4.views.appsRecycler.setAdapter(appListFragment4.appsAdapter);
                return;
            }
            default: {
                AppListFragment4 appListFragment42 = this.fragment;
                appListFragment42.views.appsRecycler.setLayoutManager(appListFragment42.gridLayoutManager);
                appListFragment42.views.appsRecycler.setAdapter(appListFragment42.appsAdapter);
                return;
            }
        }
    }
}
