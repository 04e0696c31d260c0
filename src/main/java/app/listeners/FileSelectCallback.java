package app.listeners;

import app.listener.CompletionListener;
import app.task.SpyFindingsHelper;
import app.ui3.AppListFragment4;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import java.io.File;
import java.util.List;

/**
 * One callback object serves several screens, and kind picks the branch. Kinds 2 (uninstall
 * screen) and 20 (installed-apps list) hear which of the selected package names are flagged by
 * the spy scan (onResult): with none flagged the uninstall goes ahead; otherwise the flagged-apps
 * dialog is shown and its confirm button goes ahead. Kind 14 hears that an archive has been
 * extracted (onComplete) and loads the extracted folder. The app-group menu reads the two captured
 * values as the row's holder and its adapter.
 */
public final class FileSelectCallback implements CompletionListener {
    public final int kind;
    /** Kinds 2 and 20: the screen; kind 14: the folder screen; the group menu: the row's holder. */
    public final Object viewHolder;
    /** Kinds 2 and 20: the selected package names; kind 14: the extracted folder; the group menu: its adapter. */
    public final Object adapter;

    public FileSelectCallback(int kind, Object viewHolder, Object adapter) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    /** The package names among the selection that the spy scan flagged. */
    public final void onResult(List flagged) {
        switch (this.kind) {
            case 2:
                UninstallAppsActivity activity = (UninstallAppsActivity) this.viewHolder;
                if (flagged.isEmpty()) {
                    activity.showBulkUninstallDialog();
                    return;
                }
                SpyFindingsHelper.showFlaggedAppsDialog(activity, flagged, true, activity::showBulkUninstallDialog);
                return;
            case 20:
                AppListFragment4 fragment = (AppListFragment4) this.viewHolder;
                if (flagged.isEmpty()) {
                    fragment.uninstallNext();
                    return;
                }
                SpyFindingsHelper.showFlaggedAppsDialog(fragment.requireActivity(), flagged, true, fragment::uninstallNext);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onComplete() {
        if (this.kind == 14) {
            MediaFolderActivity activity = (MediaFolderActivity) this.viewHolder;
            MediaFolderActivity.loadFolderContent(activity, (File) this.adapter, activity.folderType);
        }
    }
}
