/*
 * Binding for a chart layout with no bound variables. It finds the layout's views through
 * mapBindings and clears the root's tag. It keeps only a dirty flag, so data binding's scheduling
 * sees one pending pass after creation and none after that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChartBinding extends ViewBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362167, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131363899, 3);
        sViewsWithIds.put(2131361988, 4);
        sViewsWithIds.put(2131362380, 5);
        sViewsWithIds.put(2131363835, 6);
        sViewsWithIds.put(2131362829, 7);
        sViewsWithIds.put(2131362826, 8);
    }

    public long mDirtyFlags;

    public ChartBinding(View view) {
        // Nine slots: slot 0 is the root, and the table assigns slots 1 to 8.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ChartBinding(View view, Object[] views) {
        super(0, view, null);
        mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true until the first
        // executeBindings clears it.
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
        // Stores nothing and reports every id as handled.
        return true;
    }
}
