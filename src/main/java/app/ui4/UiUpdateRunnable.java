package app.ui4;

import android.content.ContextWrapper;

import java.util.ArrayList;

import app.ui.adapter.AppsAdapter;
import app.ui3.AppListFragment3;
import app.ui3.DeferredViewTask;
import app.ui3.StorageSizeUpdater;
import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Run on the UI thread by AppListFragment3.updateListOnUi: the first list gets the fragment's
 * adapter and layout, as the tab host's list toggle makes them ("list" or "grid" after the host's
 * list flag); later lists are handed to that adapter, which redraws.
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
        String mode = listMode ? "list" : "grid";
        if (fragment.adapter == null) {
            fragment.adapter = new AppsAdapter((ContextWrapper) fragment.requireContext(), newList,
                    fragment.getString(R.string.app_ins), mode, fragment, fragment);
            if (listMode) {
                new StorageSizeUpdater(fragment, 1).run();
            } else {
                new DeferredViewTask(fragment, 1).run();
            }
        }
        fragment.adapter.updateData(mode, newList);
    }
}
