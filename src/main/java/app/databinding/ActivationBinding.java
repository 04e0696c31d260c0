/*
 * Minimal binding for a layout with no bound expressions: it keeps one dirty flag that
 * invalidateAll raises and executeBindings clears, and hasPendingBindings reports whether a rebind
 * is still owed. Finding the views is left to ViewBindingBase2, which the constructor passes its
 * arguments to unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ActivationBinding extends ViewBindingBase2 {
    /**
     * Maps nine view ids to binding slots 1 through 9, filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362167, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131363899, 3);
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(2131363347, 5);
        sViewsWithIds.put(2131362380, 6);
        sViewsWithIds.put(2131363835, 7);
        sViewsWithIds.put(2131362829, 8);
        sViewsWithIds.put(2131362826, 9);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ActivationBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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

    /**
     * Returns true for any id and stores nothing; no flag is raised, so no rebind follows.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
