package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

/**
 * Binding with no nested binding and no variables. After construction dirtyFlags only moves
 * between 1 (set by T()) and 0 (set by O()).
 */
public final class ToolbarContentBinding2 extends ToolbarBinding {
    /**
     * Keys map to slots 1 and 2. Slot 0 is not in this map.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363719, 1);
        viewIds.put(2131363720, 2);
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the dirty bit before calling Y(), so R() stays true until O() clears it.
     */
    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

    public ToolbarContentBinding2(c_2 bindingComponent, View view, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(bindingComponent, view, constraintLayout, toolbar);
    }
}
