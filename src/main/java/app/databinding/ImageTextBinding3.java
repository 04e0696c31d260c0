/*
 * Binding for a layout with a ConstraintLayout root and no bound variables. It looks up the views,
 * clears the root's tag, registers itself on the root and requests one rebind. That rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding3 extends ViewBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131363880, 2);
    }

    public long mDirtyFlags;

    public ImageTextBinding3(View view) {
        // Three slots: 0 for the root, and 1 and 2 assigned by sViewsWithIds.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ImageTextBinding3(View view, Object[] views) {
        super(0, view, null);
        // The -1 is replaced at once by invalidateAll, which sets 1 so one pass is pending.
        mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
