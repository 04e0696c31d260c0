package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ActivationBinding extends ViewBindingBase2 {
    /**
     * Keys are view ids and values are slot indexes 1 to 9.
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

    public long mDirtyFlags;

    public ActivationBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * Nothing here is written to views, so a refresh only clears the flags.
     */
    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Pending means any dirty bit is set. T() sets bit 1.
     */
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
            mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Claims every variable id as handled and stores nothing.
     */
    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }
}
