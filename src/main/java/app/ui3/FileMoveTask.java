/*
 * Pastes the paths stored in the host's clipboardText into currentDir, copying when the static
 * isCopyMode is set and moving otherwise. Each path goes to transferToDirectory, and the ordinal
 * of its OperationResult is tallied. Ordinals 3, 4, 5 and all higher ones are counted separately
 * and reported through ResultMessageRunnable, while 0 to 2 share one count. onPostExecute hides
 * the progress view. Only when that shared count is above zero and the fragment is attached does
 * it show a toast, clear the clipboard and start a fresh mode-0 FileListTask.
 */
package app.ui3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import fileops.OperationResult;
import app.util4.AppUtils;

import java.io.File;

public final class FileMoveTask extends AsyncTask<Void, Void, Void> {
    public final FileBrowserFragment host;
    /**
     * True when at least one path ended with ordinal 0, 1 or 2.
     */
    public boolean hadFailures = false;

    public FileMoveTask(FileBrowserFragment fileBrowserFragment) {
        this.host = fileBrowserFragment;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        boolean move;
        OperationResult operationResult;
        FileBrowserFragment fileBrowserFragment = this.host;
        String str = fileBrowserFragment.clipboardText;
        if (FileBrowserFragment.isCopyMode) {
            move = false;
        } else {
            move = true;
        }
        // Paths are joined by the two-character separator ",%", which has no special regex
        // meaning, so "/a,%/b" splits into "/a" and "/b".
        String[] split = str.split(",%");
        File file = new File(fileBrowserFragment.currentDir);
        int ordinal3Count = 0;
        int ordinal5Count = 0;
        int otherCount = 0;
        int ordinal4Count = 0;
        int lowOrdinalCount = 0;
        for (String str2 : split) {
            if (!str2.isEmpty()) {
                try {
                    operationResult = AppUtils.transferToDirectory(new File(str2), file, move);
                } catch (Exception unused) {
                    operationResult = OperationResult.FAILED;
                }
                int ordinal = operationResult.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                otherCount++;
                            } else {
                                ordinal5Count++;
                            }
                        } else {
                            ordinal4Count++;
                        }
                    } else {
                        ordinal3Count++;
                    }
                } else {
                    lowOrdinalCount++;
                }
            }
        }
        if (ordinal3Count > 0 || ordinal4Count > 0 || ordinal5Count > 0 || otherCount > 0) {
            try {
                // If the fragment is detached, getActivity returns null and the exception is
                // caught here, so no result message is posted.
                fileBrowserFragment.getActivity().runOnUiThread(new ResultMessageRunnable(fileBrowserFragment, ordinal3Count, ordinal4Count, ordinal5Count, otherCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.hadFailures = lowOrdinalCount > 0;
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        Context context;
        Resources resources;
        Integer num;
        super.onPostExecute(result);
        FileBrowserFragment fileBrowserFragment = this.host;
        fileBrowserFragment.binding.moveProgress.setVisibility(8);
        // When no path landed in the 0-to-2 group, or the fragment is detached, the task ends here
        // with no toast and no reload.
        if (this.hadFailures && fileBrowserFragment.isAdded()) {
            fileBrowserFragment.binding.moveProgress.setVisibility(8);
            context = fileBrowserFragment.hostActivity;
            resources = context.getResources();
            num = Integer.valueOf(2131952495);
        } else {
            return;
        }
        Toast.makeText(context, resources.getString(num.intValue()), 0).show();
        fileBrowserFragment.handler.sendEmptyMessage(12);
        ((ClipboardManager) fileBrowserFragment.getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", ""));
        // execute uses AsyncTask's serial executor, unlike the thread-pool start in FileListTask.
        new FileListTask(fileBrowserFragment, 0).execute(new Void[0]);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        this.host.binding.moveProgress.setVisibility(0);
    }
}
