package app.runnables;

import android.content.ContextWrapper;

import java.util.ArrayList;

import app.ui.adapter.AppsAdapter;
import app.ui3.AppListFragment4;
import app.ui3.RecyclerSetupRunnable;
import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Run on the UI thread by AppListFragment4.notifyAdapter with the tab's list flag (the host's
 * showListAppsTab): the first data set gets the list's adapter and layout, as the host's list
 * toggle makes them (true a list, false a grid); later ones are handed to that adapter.
 */
public final class AdapterRefreshRunnable implements Runnable {

    public final AppListFragment4 fragment;
    public final boolean showList;
    public final ArrayList<AppsModel> dataSet;

    public AdapterRefreshRunnable(AppListFragment4 fragment, boolean showList, ArrayList<AppsModel> dataSet) {
        this.fragment = fragment;
        this.showList = showList;
        this.dataSet = dataSet;
    }

    @Override
    public void run() {
        String mode = showList ? "list" : "grid";
        if (fragment.appsAdapter == null) {
            fragment.appsAdapter = new AppsAdapter((ContextWrapper) fragment.requireContext(), dataSet,
                    fragment.getString(R.string.app_ins), mode, fragment, fragment);
            new RecyclerSetupRunnable(fragment, showList ? 0 : 1).run();
        }
        fragment.appsAdapter.updateData(mode, dataSet);
    }
}
