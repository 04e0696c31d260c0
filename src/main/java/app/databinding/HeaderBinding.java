/*
 * Binding for a header layout with two id-mapped views, handed to ViewBindingBase2. It accepts one
 * variable, id 6, as a String title, but raises no flag for it, so setting it never triggers a
 * rebind. invalidateAll sets bit 2 and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBinding extends ViewBindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131363784, 2);
    }

    public long mDirtyFlags;

    public HeaderBinding(int localFieldCount, View root, Object bindingComponent) {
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
            // Bit 2 is the only bit this class sets; any nonzero value makes hasPendingBindings
            // true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Returns true only for id 6; the cast means a non-String value for that id throws
        // ClassCastException, while null passes.
        if (6 == variableId) {
            String headerTitle = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
