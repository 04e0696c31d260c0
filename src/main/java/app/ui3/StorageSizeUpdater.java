/*
 * Runnable for AppListFragment3 whose mode selects either a periodic size refresh or attaching the
 * recycler view's layout manager and adapter. In mode 0 it recomputes the total size of system
 * apps from the app controller's pending items and writes it to the size label. It then refreshes
 * the adapter and, while the fragment's retryCount stays under 20, posts the fragment's listener
 * again after two seconds.
 */
package app.ui3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;

import app.billing.BillingManager;
import app.media.MediaUtils;
import app.util3.AppUtils;

public final class StorageSizeUpdater implements Runnable {
    public final int mode;
    public final AppListFragment3 fragment;

    public StorageSizeUpdater(AppListFragment3 appListFragment3, int i) {
        this.mode = i;
        this.fragment = appListFragment3;
    }

    @Override
    public final void run() {
        AppListFragment3 appListFragment3 = this.fragment;
        switch (this.mode) {
            case 0:
                // retryCount lives on the fragment, so each pass moves it one step toward the
                // limit of 20.
                appListFragment3.retryCount++;
                // Reset first so each pass recomputes from scratch instead of adding to the last
                // total.
                AppSizeStats.systemAppsSize = 0L;
                BillingManager billingManager = AppController.billingHelper;
                // Sums internal and external sizes of all system apps.
                for (AppsModel appsModel : (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems) {
                    if (appsModel.isSystemApp()) {
                        long previousSize = AppSizeStats.systemAppsSize;
                        long totalSize = appsModel.getTotalSize();
                        // E.g. an app with a total size of 50 and an extotal size of 10 adds 60 to
                        // the running sum.
                        AppSizeStats.systemAppsSize = appsModel.getExtotalSize() + totalSize + previousSize;
                    }
                }
                TextView textView = appListFragment3.binding.sizeView;
                ArrayList imageList = AppUtils.imageList;
                // The label is the formatted total followed by " / ".
                textView.setText(AppUtils.formatFileSize(AppSizeStats.systemAppsSize) + " / ");
                appListFragment3.adapter.notifyDataSetChanged();
                // Re-runs itself up to 20 times while sizes are still being collected.
                if (appListFragment3.retryCount < 20) {
                    // Posts the fragment's listener, not this instance; once the limit is reached
                    // nothing further is scheduled.
                    appListFragment3.handler.postDelayed(appListFragment3.listener, 2000);
                    return;
                }
                return;
            // Any other mode sets the recycler's layout manager before its adapter.
            default:
                ((RecyclerView) appListFragment3.binding.recyclerView).setLayoutManager(appListFragment3.linearLayoutManager);
                ((RecyclerView) appListFragment3.binding.recyclerView).setAdapter(appListFragment3.adapter);
                return;
        }
    }
}
