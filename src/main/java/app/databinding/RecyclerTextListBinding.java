/*
 * Concrete binding for RecyclerTextBinding's frame, list and two texts, with no variables to bind.
 * Its cycle tracks one pending flag: invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears it under the lock, and hasPendingBindings returns whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextListBinding extends RecyclerTextBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public RecyclerTextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout containerFrame,
            RecyclerView recyclerList, TextView emptyText, TextView countText) {
        super(bindingComponent, root, containerFrame, recyclerList, emptyText, countText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps six view ids to binding slots 1 to 6, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362729, 1);
        sViewsWithIds.put(2131363987, 2);
        sViewsWithIds.put(2131363807, 3);
        sViewsWithIds.put(2131363348, 4);
        sViewsWithIds.put(2131363586, 5);
        sViewsWithIds.put(2131362549, 6);
    }

}
