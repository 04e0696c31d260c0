/*
 * Binds a layout with two id-mapped views and no bound values. invalidateAll sets bit 2 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleContentBinding extends BaseBinding {

    public long dirtyFlags;

    /**
     * Maps two view ids to indexes 1 and 2 of the mapped-view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131363784, 2);
    }

    public SimpleContentBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is reported as set, and its value must pass the String cast. The value is not
        // stored, so a pass shows nothing new.
        if (variableId == 6) {
            String text = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
