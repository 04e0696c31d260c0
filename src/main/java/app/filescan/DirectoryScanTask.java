package app.filescan;

import android.os.AsyncTask;

import app.util6.ClientHelper;

import java.io.File;
import java.util.ArrayDeque;

/**
 * The directory scan that ClientHelper.startDirectoryTask starts: the files under the directory
 * are counted off the main thread (mode 0 its own entries, mode 1 the whole tree), then the
 * listener the helper holds is told on the main thread, so the browser refreshes its list and menu.
 */
public final class DirectoryScanTask extends AsyncTask<File, Void, Integer> {
    public final ClientHelper helper;
    public final int mode;

    public DirectoryScanTask(ClientHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    protected Integer doInBackground(File... directories) {
        int count = 0;
        ArrayDeque<File> pending = new ArrayDeque<>();
        for (File directory : directories) {
            pending.add(directory);
        }
        while (!pending.isEmpty()) {
            File[] children = pending.poll().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                count++;
                if (this.mode == 1 && child.isDirectory()) {
                    pending.add(child);
                }
            }
        }
        return count;
    }

    @Override
    protected void onPostExecute(Integer count) {
        Object listener = this.helper.tertiary;
        if (listener instanceof DirectoryScanListener) {
            ((DirectoryScanListener) listener).refreshState();
        }
    }
}
