/*
 * Deletes the files of the selected items in the activity's displayed list on a worker thread,
 * then reports the result and prunes the activity's lists. onPreExecute opens a dialog and keeps
 * its text view in toolbarTitle. doInBackground gathers the models whose files were deleted.
 * onPostExecute turns them into the summary text, count and total size, then updates the adapter.
 */
package app.callbacks2;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.ui.adapter.FileGroupAdapter;
import app.util3.AppUtils;
import app.ads.DispatchRunnable;
import text.StringUtils;

import landatro.device.manager.R;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import java.io.File;
import java.util.ArrayList;

public final class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
    public final FileLogsActivity activity;
    public String message;
    public Integer deletedCount;
    public long deletedSize;
    /**
     * Holds only models whose delete returned true. It is filled on the worker thread and read in
     * onPostExecute.
     */
    public final ArrayList deletedItems;

    public DeleteFilesTask(FileLogsActivity activity) {
        super();
        this.deletedCount = 0;
        this.deletedSize = 0L;
        this.message = "";
        this.deletedItems = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        FileLogsActivity fileLogsActivity = this.activity;
        for (mediaModel model : (ArrayList<mediaModel>) fileLogsActivity.displayedModels) {
            if (model.isSelected) {
                try {
                    // A false result from delete posts ToastRunnable code 0 and leaves the model
                    // out. A thrown exception is logged and posts code 1.
                    if (!new File(model.filePath).getAbsoluteFile().delete()) {
                        fileLogsActivity.runOnUiThread(new ToastRunnable(this, 0));
                        continue;
                    }
                    this.deletedItems.add(model);
                } catch (Exception e) {
                    Log.e("deleting_exception ", e.toString());
                    fileLogsActivity.runOnUiThread(new ToastRunnable(this, 1));
                }
            }
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        FileLogsActivity fileLogsActivity = this.activity;
        fileLogsActivity.toolbarTitle = DialogUtilsHolder.showScrollableDialog(fileLogsActivity);
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        ArrayList arrayList = this.deletedItems;
        this.deletedCount = arrayList.size();
        // Example: deleted a.jpg of 1000 bytes and b.mp4 of 2500 give deletedCount 2, deletedSize
        // 3500, and a message listing both names on separate lines, followed by the detected,
        // count and formatted size lines.
        for (mediaModel model : (ArrayList<mediaModel>) arrayList) {
            this.deletedSize = (long) (this.deletedSize + model.fileSize);
            this.message = StringUtils.concat(new StringBuilder().append(this.message), model.fileName, "\n");
        }
        FileLogsActivity fileLogsActivity = this.activity;
        this.message = this.message + "\n\n" + fileLogsActivity.activity.getResources().getString(R.string.txt_detected);
        this.message = this.message + "\n" + this.deletedCount + " " + fileLogsActivity.activity.getResources().getString(R.string.txt_files);
        String text = this.message = this.message + "\n" + AppUtils.formatFileSize(this.deletedSize) + " " + fileLogsActivity.activity.getResources().getString(R.string.txt_found);
        fileLogsActivity.toolbarTitle.setText(text);
        boolean empty = arrayList.isEmpty();
        ArrayList displayed = fileLogsActivity.displayedModels;
        // Deleted models leave both allModels and displayedModels. The header text shows only when
        // nothing remains to display.
        if (!empty) {
            fileLogsActivity.allModels.removeAll(arrayList);
            displayed.removeAll(arrayList);
        }
        FileGroupAdapter adapter = fileLogsActivity.adapter;
        adapter.items = displayed;
        adapter.notifyAllSectionsDataSetChanged();
        fileLogsActivity.handler.sendEmptyMessage(10);
        if (displayed.isEmpty()) {
            fileLogsActivity.headerText.setVisibility(View.VISIBLE);
        } else {
            fileLogsActivity.headerText.setVisibility(View.GONE);
        }
        new Handler().postDelayed(new DispatchRunnable(5), 2000L);
    }

    /** Opens the result dialog on the activity's context. */
    private static final class DialogUtilsHolder {
        static android.widget.TextView showScrollableDialog(FileLogsActivity fileLogsActivity) {
            return app.dialog3.DialogUtils.showScrollableDialog(fileLogsActivity.activity);
        }
    }
}
