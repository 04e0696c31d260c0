package app.filescan;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.files.FileItem;
import app.util6.ClientHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

/**
 * The paste that ClientHelper.startDirectoryTask starts into a directory, for the entries the
 * helper holds (secondary, FileItems cut or copied in the file browser): off the main thread they
 * are moved there (mode 0, the cut state 1) or copied there (mode 1, the copy state 2). An entry is
 * left where it is when the directory already holds one of its name, or when it would go into
 * itself. The held entries are then dropped, the outcome is told, and the listener the helper
 * holds lists the folder again.
 */
public final class DirectoryScanTask extends AsyncTask<File, Void, Integer> {
    public final ClientHelper helper;
    public final int mode;

    public DirectoryScanTask(ClientHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    /** The number of entries that could not be pasted. */
    @Override
    protected Integer doInBackground(File... directories) {
        File directory = directories[0];
        List<?> pending = this.helper.secondary instanceof List ? new ArrayList<>((List<?>) this.helper.secondary) : new ArrayList<>();
        int failed = 0;
        for (Object entry : pending) {
            File source = ((FileItem) entry).file;
            File target = new File(directory, source.getName());
            String sourcePath = source.getAbsolutePath();
            String targetPath = target.getAbsolutePath();
            if (target.exists() || targetPath.equals(sourcePath) || targetPath.startsWith(sourcePath + File.separator)) {
                failed++;
                continue;
            }
            boolean done;
            if (this.mode == 0) {
                done = source.renameTo(target) || (this.helper.copyRecursive(source, target) && app.util4.AppUtils.deleteRecursively(source));
            } else {
                done = this.helper.copyRecursive(source, target);
            }
            if (!done) {
                failed++;
            }
        }
        return failed;
    }

    @Override
    protected void onPostExecute(Integer failed) {
        this.helper.secondary = new ArrayList<>();
        Context context = (Context) this.helper.primary;
        int message = failed > 0 ? (this.mode == 0 ? R.string.file_move_task_num : R.string.paste_error)
                : (this.mode == 0 ? R.string.file_moved : R.string.file_pasted);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        Object listener = this.helper.tertiary;
        if (listener instanceof DirectoryScanListener) {
            ((DirectoryScanListener) listener).refreshState();
        }
    }
}
