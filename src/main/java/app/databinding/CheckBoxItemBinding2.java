/*
 * Binds a row layout whose root is a ConstraintLayout holding one CheckBox, found through a single
 * id entry. The public constructor scans the root into a two-slot array and passes the CheckBox in
 * slot 1 to CheckBoxRowBinding2. It then clears the root's tag and calls invalidateAll so the
 * first rebind is scheduled; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CheckBoxItemBinding2 extends CheckBoxRowBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363784, 1);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public CheckBoxItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private CheckBoxItemBinding2(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's scan tag is cleared first, then setRootTag marks the root as belonging to
        // this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
