/*
 * Runs an action on the file logs screen chosen by the int given at construction. Types 0 and 1
 * both show a short "no items found" toast, and any other value calls reloadFiles on the activity.
 */
package app.callbacks2;

import android.widget.Toast;

import landatro.device.manager.R;
import landatro.device.manager.activity.FileLogsOptimizedActivity;

public final class FileLogsRunnable implements Runnable {
    public final int type;

    public final FileLogsOptimizedActivity activity;

    public FileLogsRunnable(FileLogsOptimizedActivity fileLogsOptimizedActivity, int i) {
        this.type = i;
        this.activity = fileLogsOptimizedActivity;
    }

    @Override
    public final void run() {
        FileLogsOptimizedActivity fileLogsOptimizedActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                // The literal 0 is Toast.LENGTH_SHORT, and the text comes from the activity's
                // string resources.
                Toast.makeText(fileLogsOptimizedActivity.getContext(), fileLogsOptimizedActivity.getString(R.string.no_items_found), 0).show();
                return;
            case 1:
                int i2 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                Toast.makeText(fileLogsOptimizedActivity.getContext(), fileLogsOptimizedActivity.getString(R.string.no_items_found), 0).show();
                return;
            default:
                int i3 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                // The default covers every type other than 0 and 1, so this reload path is the
                // fallback.
                fileLogsOptimizedActivity.reloadFiles();
                return;
        }
    }
}
