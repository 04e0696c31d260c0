package app.ui4;

import java.util.ArrayList;

import app.ui3.AppListFragment3;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Run on the UI thread by AppListFragment3.updateListOnUi: hands the new list to the fragment's
 * adapter in the layout the host's list flag asks for ("list" or "grid"), which redraws.
 */
public final class UiUpdateRunnable implements Runnable {
    public final AppListFragment3 fragment;
    public final boolean listMode;
    public final ArrayList<AppsModel> newList;
    public final boolean permissionsChanged;

    public UiUpdateRunnable(AppListFragment3 fragment, boolean listMode, ArrayList<AppsModel> newList, boolean permissionsChanged) {
        this.fragment = fragment;
        this.listMode = listMode;
        this.newList = newList;
        this.permissionsChanged = permissionsChanged;
    }

    @Override
    public void run() {
        fragment.adapter.updateData(listMode ? "list" : "grid", newList);
    }
}
