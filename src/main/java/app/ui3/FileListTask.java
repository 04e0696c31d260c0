/*
 * Loads the listing of the host fragment's currentPath in one of two modes, chosen by the mode
 * argument. Mode 0 scans the directory on a background thread, turns each child into a MediaInfo
 * and keeps fileList sorted as it goes. It then fetches storage figures, and on the UI thread it
 * reveals the content views, updates the adapter and writes the list to the private file named by
 * absolutePath. Any other mode first computes the total size of currentPath and shows it. It then
 * loads the cached list from that same file, shows it if non-empty, and in every case starts a
 * mode-0 task for a fresh scan.
 */
package app.ui3;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import app.model3.MediaInfo;
import app.runner.DispatchTask;
import app.filebrowser.SortComparator;
import app.util3.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class FileListTask extends AsyncTask<Void, Integer, Void> {
    /**
     * 0 runs a full scan; every other value runs the cache-first path, which ends by starting a
     * mode-0 task.
     */
    public final int mode;
    public final FileBrowserFragment host;

    public FileListTask(FileBrowserFragment fileBrowserFragment, int mode) {
        this.mode = mode;
        this.host = fileBrowserFragment;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        FileBrowserFragment fileBrowserFragment = this.host;
        switch (this.mode) {
            case 0:
                String str = fileBrowserFragment.currentPath;
                ArrayList<MediaInfo> files = new ArrayList<>();
                // listFiles returns null when the path is not a readable directory; the scan is
                // then skipped and fileList keeps its old contents.
                File[] fileArrListFiles = new File(str).listFiles();
                if (fileArrListFiles != null) {
                    for (File file : fileArrListFiles) {
                        if (file.isDirectory()) {
                            // A subdirectory whose own listing is null is left out of the results
                            // entirely.
                            File[] fileArrListFiles2 = file.listFiles();
                            if (fileArrListFiles2 != null) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.name = file.getAbsolutePath();
                                ArrayList<MediaInfo> arrayList = AppUtils.imageList;
                                // For these entries mimeType holds the formatted size text,
                                // dateAdded the byte size and trackNumber the number of children;
                                // plain files get trackNumber -1 instead.
                                mediaInfo.mimeType = AppUtils.formatFileSize(FileBrowserFragment.computeSize(file));
                                mediaInfo.path = file.getName();
                                mediaInfo.starred = true;
                                mediaInfo.trackNumber = fileArrListFiles2.length;
                                mediaInfo.dateAdded = FileBrowserFragment.computeSize(file);
                                // progress is the entry's share of lastRefreshTime as a
                                // percentage, so 50 bytes out of 200 gives 25.0. The division is
                                // floating-point, so a zero total yields Infinity or NaN rather
                                // than an exception.
                                mediaInfo.progress = ((float) Math.abs(mediaInfo.dateAdded * 100.0d)) / fileBrowserFragment.lastRefreshTime;
                                mediaInfo.album = fileBrowserFragment.getFileTypeName(file.getName());
                                file.getAbsolutePath();
                                file.getName();
                                AppUtils.formatFileSize(FileBrowserFragment.computeSize(file));
                                files.add(mediaInfo);
                            }
                        } else {
                            MediaInfo mediaInfo2 = new MediaInfo();
                            mediaInfo2.name = file.getAbsolutePath();
                            ArrayList<MediaInfo> arrayList2 = AppUtils.imageList;
                            mediaInfo2.mimeType = AppUtils.formatFileSize(FileBrowserFragment.computeSize(file));
                            mediaInfo2.path = file.getName();
                            mediaInfo2.starred = false;
                            mediaInfo2.trackNumber = -1;
                            mediaInfo2.dateAdded = FileBrowserFragment.computeSize(file);
                            mediaInfo2.progress = ((float) Math.abs(mediaInfo2.dateAdded * 100.0d)) / fileBrowserFragment.lastRefreshTime;
                            String fileTypeName = fileBrowserFragment.getFileTypeName(file.getName());
                            mediaInfo2.album = fileTypeName;
                            // Only entries whose type name matches that resource string, ignoring
                            // case, get artist filled with the package name that getApkPackageName
                            // reads from the file.
                            if (fileTypeName.equalsIgnoreCase(fileBrowserFragment.hostActivity.getResources().getString(2131951739))) {
                                mediaInfo2.artist = AppUtils.getApkPackageName(fileBrowserFragment.hostActivity, file.getAbsolutePath());
                            }
                            files.add(mediaInfo2);
                            if (fileBrowserFragment.getActivity() != null) {
                                // Posts to the UI after every file, passing a copy of the list
                                // that this thread is still filling.
                                fileBrowserFragment.getActivity().runOnUiThread(new DispatchTask(3, fileBrowserFragment, new ArrayList<>(files)));
                            }
                        }
                        // files is re-sorted and fileList set to a copy of it for each entry, so
                        // readers can see a list that is only partly built. Collections.sort is
                        // stable, so the second comparator sets the main order and the first
                        // breaks ties.
                        Collections.sort(files, new SortComparator(10));
                        Collections.sort(files, new SortComparator(11));
                        fileBrowserFragment.fileList = new ArrayList<>(files);
                    }
                }
                ArrayList<MediaInfo> arrayList3 = AppUtils.imageList;
                // Storage figures are refreshed after every mode-0 scan, including when the
                // listing was null.
                fileBrowserFragment.folderItems = AppUtils.getInternalStorageInfo();
                fileBrowserFragment.fileItems = AppUtils.getFreeAndTotalSpace(fileBrowserFragment.getContext());
                break;
            default:
                // This mode only measures the directory here; the cache is read later on the UI
                // thread.
                fileBrowserFragment.lastRefreshTime = FileBrowserFragment.computeSize(new File(fileBrowserFragment.currentPath));
                break;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        FileBrowserFragment fileBrowserFragment = this.host;
        switch (this.mode) {
            case 0:
                super.onPostExecute(result);
                // Runs on the UI thread after the scan and reads the fileList that doInBackground
                // last assigned.
                fileBrowserFragment.binding.sizeInfoView.setVisibility(0);
                fileBrowserFragment.binding.contentView.setVisibility(0);
                fileBrowserFragment.binding.loadingView.setVisibility(8);
                fileBrowserFragment.handler.sendEmptyMessage(12);
                FileBrowserFragment.notifyAdapters(fileBrowserFragment);
                // The adapter receives the list only when it is non-empty; the status text below
                // is what signals an empty directory.
                if (!fileBrowserFragment.fileList.isEmpty() && fileBrowserFragment.adapter != null) {
                    fileBrowserFragment.adapter.updateItems(fileBrowserFragment.fileList);
                }
                if (fileBrowserFragment.fileList.isEmpty()) {
                    fileBrowserFragment.binding.statusText.setVisibility(0);
                } else {
                    fileBrowserFragment.binding.statusText.setVisibility(8);
                }
                try {
                    Context context = fileBrowserFragment.hostActivity;
                    String str = fileBrowserFragment.absolutePath;
                    ArrayList<MediaInfo> arrayList = fileBrowserFragment.fileList;
                    // Caches the finished list so the next cache-first load can show it before
                    // rescanning.
                    FileOutputStream fileOutputStreamOpenFileOutput = context.openFileOutput(str, 0);
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStreamOpenFileOutput);
                    objectOutputStream.writeObject(arrayList);
                    objectOutputStream.close();
                    fileOutputStreamOpenFileOutput.close();
                } catch (IOException unused) {
                }
                // Cleared here after being set in onPreExecute, which marks the scan as finished.
                fileBrowserFragment.isFirstLoad = false;
                break;
            default:
                super.onPostExecute(result);
                TextView textView = fileBrowserFragment.binding.totalSizeText;
                ArrayList<MediaInfo> arrayList2 = AppUtils.imageList;
                textView.setText(AppUtils.formatFileSize(fileBrowserFragment.lastRefreshTime));
                // Starts empty, so a missing file or any read error falls through to the empty
                // branch and a plain scan.
                ArrayList<MediaInfo> files = new ArrayList<>();
                String str2 = fileBrowserFragment.absolutePath;
                ArrayList<MediaInfo> arrayList3 = new ArrayList<>();
                try (FileInputStream fileInputStreamOpenFileInput = fileBrowserFragment.hostActivity.openFileInput(str2);
                     ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStreamOpenFileInput)) {
                    // The cast is unchecked, so elements that are not MediaInfo would fail only
                    // when they are used later.
                    files = (ArrayList) objectInputStream.readObject();
                } catch (IOException | ClassNotFoundException unused2) {
                }
                if (!files.isEmpty()) {
                    // fileList points at the same list that is sorted next, so it ends up sorted
                    // too.
                    fileBrowserFragment.fileList = files;
                    Collections.sort(files, new SortComparator(10));
                    Collections.sort(files, new SortComparator(11));
                    fileBrowserFragment.binding.sizeInfoView.setVisibility(0);
                    fileBrowserFragment.binding.contentView.setVisibility(0);
                    fileBrowserFragment.binding.loadingView.setVisibility(8);
                    fileBrowserFragment.handler.sendEmptyMessage(12);
                    ArrayList<MediaInfo> arrayList4 = AppUtils.imageList;
                    fileBrowserFragment.folderItems = AppUtils.getInternalStorageInfo();
                    fileBrowserFragment.fileItems = AppUtils.getFreeAndTotalSpace(fileBrowserFragment.getContext());
                    FileBrowserFragment.notifyAdapters(fileBrowserFragment);
                    if (!fileBrowserFragment.fileList.isEmpty() && fileBrowserFragment.adapter != null) {
                        fileBrowserFragment.adapter.updateItems(fileBrowserFragment.fileList);
                    }
                    fileBrowserFragment.isFirstLoad = false;
                    // The fresh scan runs on the thread pool, so it does not wait behind other
                    // tasks on AsyncTask's serial executor. Its result replaces the cached view
                    // when it finishes.
                    new FileListTask(fileBrowserFragment, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    new FileListTask(fileBrowserFragment, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                break;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                FileBrowserFragment fileBrowserFragment = this.host;
                fileBrowserFragment.isFirstLoad = true;
                // The status text gets one of two strings: the first when nothing is listed yet,
                // the second when earlier contents, such as a loaded cache, are already shown.
                fileBrowserFragment.binding.statusText.setVisibility(0);
                if (fileBrowserFragment.fileList.isEmpty()) {
                    fileBrowserFragment.binding.statusText.setText(fileBrowserFragment.hostActivity.getResources().getString(2131952927));
                } else {
                    fileBrowserFragment.binding.statusText.setText(fileBrowserFragment.hostActivity.getResources().getString(2131953392));
                }
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
