/*
 * Routes a click to one of six actions chosen by the integer given at construction, casting owner
 * and extra to whatever that action expects. Value 0 returns at once without any effect. Values 1
 * and 2 open the path resolved from a breadcrumb TextView in a file browser, or show a toast when
 * it is empty. Value 3 hands a list to a drive backup fetch, value 4 chains another click listener
 * and then reports progress, and any other value selects a contact row.
 */
package app.listeners;

/* Not compiled (case 0's types, see there):
import app.dismiss.DismissListener;
import app.dismiss.DismissType;

import app.util2.FiamMetricsLogger;
*/

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.activity.UnusedContactActivity;

import app.ui3.DriveBackupFragment;
import app.ui3.FileBrowserFragment;
import app.filebrowser.FileBrowserFragment2;
import app.adapter.MultiTypeAdapter;
import app.ui.adapter.ContactViewHolder;
import app.callbacks2.ProgressListener;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import app.logging.DebugLog;

import java.io.File;
import java.util.ArrayList;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which action onClick performs
    public final int which;
    /**
     * The object the chosen case acts on; its runtime type must match that case, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object owner;
    /**
     * The second input of the action: a TextView, list, delegate listener or view holder,
     * depending on which.
     */
    public final Object extra;

    public MultiClickListener(int which, Object owner, Object extra) {
        this.which = which;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String stringRes;
        Context hostContext;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (this.which) {
            case 0:
                /* Not compiled: firebase-inappmessaging-display's dismiss-on-click (FirebaseInAppMessagingDisplay
                 * and its metrics logger internals, no public form); nothing in the app builds this kind.
                ContentStatusListener contentStatusListener = (ContentStatusListener) owner;
                // The dismiss listener is told about the click before the dialog closes.
                DismissListener dismissListener = contentStatusListener.dismissListener;
                if (dismissListener != null) {
                    ((FiamMetricsLogger) dismissListener).onDismissed(DismissType.CLICK);
                }
                DebugLog.debug("Dismissing fiam");
                contentStatusListener.dismissDialog((Activity) extra);
                // Both fields are cleared after dismissal, so a repeated click finds no dismiss
                // listener and reports nothing.
                contentStatusListener.dialog = null;
                contentStatusListener.dismissListener = null;
                return;
                */
                return;
            case 1:
                TextView textView = (TextView) extra;
                FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) owner;
                // An empty resolved path skips navigation and falls through to the toast below.
                if (!fileBrowserFragment2.resolvePath(textView).isEmpty()) {
                    File file = new File(fileBrowserFragment2.resolvePath(textView));
                    // Only an existing directory becomes the current one, with the old one kept as
                    // previousDirectory; for a file or a missing path the directory fields stay
                    // unchanged.
                    if (file.exists() && file.isDirectory()) {
                        fileBrowserFragment2.previousDirectory = fileBrowserFragment2.currentDirectory;
                        fileBrowserFragment2.currentDirectory = file;
                        fileBrowserFragment2.dirPath = file.getAbsolutePath();
                    }
                    // The rescan and the path bar update run even when the path was not a
                    // directory, so the bar can then show a path that differs from
                    // currentDirectory.
                    fileBrowserFragment2.startScan();
                    fileBrowserFragment2.pathBar.setPath(new File(fileBrowserFragment2.resolvePath(textView)));
                    fileBrowserFragment2.updateBreadcrumbs();
                    return;
                }
                ArrayList arrayList = AppUtils.imageList;
                Context context = fileBrowserFragment2.getContext();
                // This is the same string resource that case 2 shows when its breadcrumb path is
                // empty.
                stringRes = fileBrowserFragment2.getString(2131952497);
                AppUtils.showToast(context, stringRes);
                return;
            case 2:
                TextView textView2 = (TextView) extra;
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) owner;
                // Rather than changing this fragment's directory, a non-empty path opens a new
                // FileBrowserFragment, passing the path under StoragePaths.pathKey and adding it
                // to the host's fragment_container.
                if (!FileBrowserFragment.getBreadcrumbPath(fileBrowserFragment, textView2).isEmpty()) {
                    String breadcrumbPath = FileBrowserFragment.getBreadcrumbPath(fileBrowserFragment, textView2);
                    FileBrowserFragment newFragment = new FileBrowserFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(StoragePaths.pathKey, breadcrumbPath);
                    newFragment.setArguments(bundle);
                    ArrayList arrayList2 = AppUtils.imageList;
                    AppUtils.addFragment(fileBrowserFragment.hostActivity, newFragment, R.id.fragment_container);
                    return;
                }
                ArrayList arrayList3 = AppUtils.imageList;
                hostContext = fileBrowserFragment.getContext();
                stringRes = hostContext.getResources().getString(2131952497);
                AppUtils.showToast(hostContext, stringRes);
                return;
            case 3:
                DriveBackupFragment.fetchFiles((DriveBackupFragment) owner, (ArrayList) extra);
                return;
            // The wrapped listener handles the same view first, so progress 1 is reported only
            // after it returns, and an exception thrown there skips the report.
            case 4:
                ((View.OnClickListener) extra).onClick(view);
                ((ProgressListener) owner).onProgress(1);
                return;
            // Any which outside 0 to 4, negative values included, lands here.
            default:
                int adapterPosition = ((ContactViewHolder) extra).getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter
                // position, so the click is ignored.
                if (adapterPosition != -1) {
                    ((UnusedContactActivity) ((MultiTypeAdapter) owner).source).onIndexSelected(adapterPosition);
                    return;
                }
                return;
        }
    }
}
