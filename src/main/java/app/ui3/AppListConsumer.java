/*
 * Bridges a loading pipeline and AppListFragment4: accept receives a freshly loaded list of
 * AppsModel objects and rebuilds the fragment's list, counters, storage text and adapter, while
 * onComplete moves the owner on to its next uninstall. Selection survives a reload because each
 * new model copies the flag from the old model with the same package name before the fragment's
 * list is replaced.
 */
package app.ui3;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.media.MediaUtils;
import app.dispatch3.CompleteListener;
import app.rx.ItemConsumer;
import app.util3.AppUtils;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class AppListConsumer implements CompleteListener, ItemConsumer {

    public final AppListFragment4 owner;

    public AppListConsumer(AppListFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.uninstallNext();
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        AppListFragment4 a = owner;
        String s = String.valueOf(list.size());
        // Carry the selection state over to the freshly loaded models
        for (AppsModel model : (ArrayList<AppsModel>) a.appsList) {
            for (AppsModel loaded : (List<AppsModel>) list) {
                if (loaded.getPackageName().equals(model.getPackageName())) {
                    loaded.setSelected(model.isSelected());
                    break;
                }
            }
        }
        // A new ArrayList is built, so later changes to appsList do not touch the list the
        // producer handed in.
        a.appsList = new ArrayList(list);
        a.refreshQuickApps();
        // With 3 of 40 models selected the text reads label: 3 / 40; MessageFormat formats the
        // Integers with the locale's grouping, so 1200 shows as 1,200 in English.
        a.views.selectedCountText.setText(MessageFormat.format("{0}: {1} / {2}",
                a.getString(2131951808), Integer.valueOf(countSelected((List<AppsModel>) a.appsList)),
                Integer.valueOf(a.appsList.size())));
        TextView sizeView = a.views.storageText;
        sizeView.setText(MessageFormat.format("{0} / ",
                AppUtils.formatFileSize(AppUtils.sumAppSizes(a.appsList))));
        // This write shows whatever total lastRefreshTime still holds from the previous call,
        // before it is reset below.
        a.views.storageText.setText(MessageFormat.format("{0} / ",
                AppUtils.formatFileSize(AppListFragment4.lastRefreshTime)));
        // lastRefreshTime serves as a running byte total: it is reset to zero, then each
        // non-system pending model adds its total and external sizes, so models of 10+5 and 20+0
        // give 35.
        AppListFragment4.lastRefreshTime = 0L;
        for (AppsModel model : (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems) {
            if (!model.isSystemApp()) {
                long previous = AppListFragment4.lastRefreshTime;
                long totalSize = model.getTotalSize();
                AppListFragment4.lastRefreshTime = model.getExtotalSize() + totalSize + previous;
            }
        }
        TextView totalView = a.views.storageText;
        totalView.setText(MessageFormat.format("{0} / ",
                AppUtils.formatFileSize(AppListFragment4.lastRefreshTime)));
        // The cast needs the host activity to be a TabHostViewActivity; the current sort key and
        // direction are applied again after the adapter gets the new list.
        a.notifyAdapter(a.appsList, ((TabHostViewActivity) a.getActivity()).showListAppsTab);
        a.setSortOrder(a.sortKey, a.sortDirection);
        ((ProgressBar) a.views.progressBar).setVisibility(8);
    }

    private static int countSelected(List<AppsModel> models) {
        int count = 0;
        for (AppsModel model : models) {
            if (model.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
