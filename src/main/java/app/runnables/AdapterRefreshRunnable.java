package app.runnables;

import java.util.ArrayList;

import app.ui3.AppListFragment4;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Run on the UI thread by AppListFragment4.notifyAdapter: hands the new data set and the layout
 * mode ("grid" or "list") to the fragment's apps adapter, which redraws.
 */
public final class AdapterRefreshRunnable implements Runnable {

    public final AppListFragment4 fragment;
    public final boolean gridMode;
    public final ArrayList<AppsModel> dataSet;

    public AdapterRefreshRunnable(AppListFragment4 fragment, boolean gridMode, ArrayList<AppsModel> dataSet) {
        this.fragment = fragment;
        this.gridMode = gridMode;
        this.dataSet = dataSet;
    }

    @Override
    public void run() {
        fragment.appsAdapter.updateData(gridMode ? "grid" : "list", dataSet);
    }
}
