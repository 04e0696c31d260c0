package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

public final class CheckBoxItemBinding2 extends CheckBoxRowBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Value 1 is the slot the constructor casts to the CheckBox. Slot 0 is the root layout.
        sViewsWithIds.put(2131363784, 1);
    }

    /**
     * All bits are set until T() in the constructor narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public CheckBoxItemBinding2(View root) {
        this(root, h_2.V(root, 2, null, sViewsWithIds));
    }

    private CheckBoxItemBinding2(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        T();
    }

    /**
     * No variables feed this row, so a refresh only clears the flags.
     */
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
            mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }
}
