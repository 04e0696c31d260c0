/*
 * Binds a layout that holds a RecyclerView, with no variables or observed fields. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the mark, so a
 * pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 extends RecyclerBinding {
    /**
     * Maps one view id to index 1 of the mapped-view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds2 = new SparseIntArray()).put(2131363362, 1);
        sViewsWithIds = sViewsWithIds2;
    }

    public RecyclerBinding2(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id; the value is not kept.
        return true;
    }
}
