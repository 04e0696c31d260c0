/*
 * Binding for a simple row with no variables and no observed fields, on BaseBinding. invalidateAll
 * sets dirtyFlags to 1 and schedules a rebind. hasPendingBindings reports true until
 * executeBindings resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleRowBinding extends BaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;

    }

    public SimpleRowBinding(int localFieldCount, View root, Object bindings) {
        // The arguments go to BaseBinding unchanged, in the same order.
        super(localFieldCount, root, bindings);
    }

    static {
        VIEW_IDS = new SparseIntArray();

        // This maps five view resource ids to slots 1 to 5.
        VIEW_IDS.put(2131364002, 1);
        VIEW_IDS.put(2131363704, 2);
        VIEW_IDS.put(2131362567, 3);
        VIEW_IDS.put(2131362118, 4);
        VIEW_IDS.put(2131362136, 5);
    }
}
