package app.adapter;

import android.view.View;

import app.filebrowser.FileBrowserFragment;

/**
 * The long-click listener FileListAdapter shares among its rows. The row's tag holds its adapter
 * position; a long press toggles that item's selection in the fragment (onItemChanged), which also
 * turns selection mode on.
 */
public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileBrowserFragment fragment;

    public FileLongClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object tag = view.getTag();
        // A row without a position tag is not consumed.
        if (!(tag instanceof Integer)) {
            return false;
        }
        this.fragment.onItemChanged((Integer) tag, "");
        return true;
    }
}
