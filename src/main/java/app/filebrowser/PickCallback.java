/*
 * Passes picker and task events to a browser fragment. A selected file is wrapped in a FileItem
 * and added to the list, and a cancellation or completion makes the fragment restore its state.
 */
package app.filebrowser;

import androidx.fragment.app.FragmentActivity;

import app.picker.CancelListener;
import app.picker.FileSelectListener;
import app.listener.CompletionListener;
import app.files.FileItem;

import java.io.File;

public final class PickCallback implements FileSelectListener, CancelListener, CompletionListener {
    public final int v;
    public final FileBrowserFragment2 ctx;

    public PickCallback(final FileBrowserFragment2 ctx, int v) {
        this.v = v;
        this.ctx = ctx;
    }

    @Override
    public void onFileSelected(final File file) {
        final FragmentActivity activity = ctx.getActivity();
        // A detached fragment has no activity, so the file is dropped instead of being added.
        if (null == activity) return;

        final FileItem item = new FileItem(activity, file);
        ctx.addItem(item);
    }

    @Override
    public void onCancelled() {
        switch (v) {
            case 1:
                ctx.restoreState();
                break;
            default:
                ctx.restoreState();
                break;
        }
    }

    /** An extraction (kinds 1 and 2) has ended: the browser lists its folder again. */
    @Override
    public void onComplete() {
        ctx.restoreState();
    }
}
