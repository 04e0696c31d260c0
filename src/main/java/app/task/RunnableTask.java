package app.task;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.filemanager.PagerDispatcher;
import landatro.device.manager.activity.TabHostViewActivity;

/**
 * Work that a page callback posts to the UI thread. Kind 4 (the tab host's pager) sets the header
 * up for the page at position. Kind 1 (a storage category row, ItemSelectionBinding) tints the
 * label's badge drawables with the category's colour, which position carries here.
 */
public final class RunnableTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public RunnableTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                TextViewCompat.setCompoundDrawableTintList((TextView) target, ColorStateList.valueOf(position));
                return;
            case 4:
                ((TabHostViewActivity) ((PagerDispatcher) target).target).applyTabVisibility(position);
                return;
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
