/*
 * Binds a grid-style layout through a superclass that takes a local field count, a root view and a
 * processor. This class adds only a one-bit dirty mask and a table that maps eight view ids to
 * slots 1 to 8. executeBindings only clears the mask, and the class handles no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GridBinding extends ViewBindingBase2 {

    /**
     * invalidateAll sets it to 1, executeBindings sets it back to 0, and hasPendingBindings
     * reports whether it is nonzero.
     */
    public long dirtyFlags;


    /**
     * All three arguments go to the superclass unchanged and in the same order.
     */
    public GridBinding(int localFieldCount, @NonNull View root, Object processor) {
        super(localFieldCount, root, processor);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362089, 1);
        sViewsWithIds.put(2131362110, 2);
        sViewsWithIds.put(2131363899, 3);
        sViewsWithIds.put(2131361988, 4);
        sViewsWithIds.put(2131362380, 5);
        sViewsWithIds.put(2131363835, 6);
        sViewsWithIds.put(2131362829, 7);
        sViewsWithIds.put(2131362826, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so a second call before a rebind still leaves exactly 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
