/*
 * Deletes the selected entries of the host fragment's fileList, then refreshes the host's state on
 * the UI thread. doInBackground walks fileList and deletes each entry whose hidden flag is set. It
 * collects successes in deletedItems and sends handler message 10 for each failure. onPostExecute
 * then removes those entries from fileList, recomputes and shows the directory size, and pushes
 * the list to the adapters. It also deletes per-prefix files under the app's files directory and
 * rewrites the serialized list cache named by absolutePath.
 */
package app.ui3;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.TextView;

import app.ui.adapter.StorageListAdapter;
import app.model3.MediaInfo;
import app.text.RegistrationStatus;
import app.util3.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteSelectedTask extends AsyncTask<Void, Integer, Void> {
    public final FileBrowserFragment host;
    /**
     * Holds only the outcome of the most recent deletion attempt; it is overwritten for each
     * selected entry.
     */
    public boolean deleted = false;
    /**
     * Filled on the background thread and read in onPostExecute; AsyncTask makes the writes in
     * doInBackground visible there.
     */
    public final ArrayList<MediaInfo> deletedItems = new ArrayList<>();

    public DeleteSelectedTask(FileBrowserFragment fileBrowserFragment) {
        this.host = fileBrowserFragment;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        FileBrowserFragment fileBrowserFragment = this.host;
        for (MediaInfo mediaInfo : fileBrowserFragment.fileList) {
            if (mediaInfo.hidden) {
                try {
                    // Entries marked starred are the directory entries that FileListTask builds,
                    // so they go through deleteFileSafely; plain files use File.delete.
                    if (mediaInfo.starred) {
                        ArrayList<MediaInfo> arrayList = AppUtils.imageList;
                        this.deleted = AppUtils.deleteFileSafely(new File(mediaInfo.name));
                    } else {
                        this.deleted = new File(mediaInfo.name).getAbsoluteFile().delete();
                    }
                    if (this.deleted) {
                        this.deletedItems.add(mediaInfo);
                    } else {
                        // Each failed entry sends its own message 10, so three failures send three
                        // messages, and the loop goes on with the remaining entries.
                        fileBrowserFragment.handler.sendEmptyMessage(10);
                    }
                } catch (Exception unused) {
                    fileBrowserFragment.handler.sendEmptyMessage(10);
                }
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        FileBrowserFragment fileBrowserFragment = this.host;
        // Removing first means the size, the adapters and the cache written below all see the list
        // without the deleted entries.
        fileBrowserFragment.fileList.removeAll(this.deletedItems);
        fileBrowserFragment.binding.loadingView.setVisibility(8);
        Handler handler = fileBrowserFragment.handler;
        handler.sendEmptyMessage(12);
        fileBrowserFragment.binding.contentView.setVisibility(0);
        fileBrowserFragment.lastRefreshTime = FileBrowserFragment.computeSize(new File(fileBrowserFragment.currentPath));
        TextView textView = fileBrowserFragment.binding.totalSizeText;
        ArrayList<MediaInfo> arrayList = AppUtils.imageList;
        textView.setText(AppUtils.formatFileSize(fileBrowserFragment.lastRefreshTime));
        StorageListAdapter storageListAdapter = fileBrowserFragment.adapter;
        if (storageListAdapter != null) {
            storageListAdapter.updateItems(fileBrowserFragment.fileList);
        }
        FileBrowserFragment.notifyAdapters(fileBrowserFragment);
        ArrayList<String> arrayList2 = new ArrayList<>();
        // Builds every leading prefix of currentPath, longest first. For parts "", "a", "b" the
        // prefixes are "a/b/", "a/" and "", because empty parts are skipped.
        List<String> listSplitString = AppUtils.splitString(fileBrowserFragment.currentPath, "/");
        for (Integer numValueOf = Integer.valueOf(listSplitString.size()); numValueOf.intValue() != 0; numValueOf = Integer.valueOf(numValueOf.intValue() - 1)) {
            String str = "";
            for (int i = 0; i < numValueOf.intValue(); i++) {
                if (!listSplitString.get(i).isEmpty()) {
                    str = RegistrationStatus.newBuilder(str).append(listSplitString.get(i)).append(File.separator).toString();
                }
            }
            arrayList2.add(str);
        }
        Iterator<String> it = arrayList2.iterator();
        while (it.hasNext()) {
            // Each prefix has its separators stripped to form a file name in the files directory,
            // so "a/b/" maps to filesDir/ab.
            File file = new File(fileBrowserFragment.hostActivity.getFilesDir().getAbsolutePath() + "/" + it.next().replace(File.separator, ""));
            if (file.exists()) {
                file.delete();
            }
        }
        try {
            Context context = fileBrowserFragment.hostActivity;
            String str2 = fileBrowserFragment.absolutePath;
            ArrayList<MediaInfo> arrayList3 = fileBrowserFragment.fileList;
            // Mode 0 is MODE_PRIVATE, which replaces any earlier cache. If an element cannot be
            // serialized, writeObject throws an IOException, which is caught below.
            FileOutputStream fileOutputStreamOpenFileOutput = context.openFileOutput(str2, 0);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStreamOpenFileOutput);
            objectOutputStream.writeObject(arrayList3);
            objectOutputStream.close();
            fileOutputStreamOpenFileOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
