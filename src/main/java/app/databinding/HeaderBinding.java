package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBinding extends ViewBindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values 1 and 2 are slot indexes for the two view ids.
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131363784, 2);
    }

    public long mDirtyFlags;

    public HeaderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 2 is the full-refresh mark here. R() treats any set bit as pending.
            mDirtyFlags = 2L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        boolean variableSet;
        // Only id 6 is claimed. Its value must be a String or null, or the cast throws
        // ClassCastException.
        if (6 == variableId) {
            String headerTitle = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
