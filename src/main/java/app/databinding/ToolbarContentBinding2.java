/*
 * Gives ToolbarBinding a concrete form with no variables and no observed fields. A dirty flag is
 * its only state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it, each under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ToolbarContentBinding2 extends ToolbarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps two keys to binding slots 1 and 2.
        sparseIntArray.put(2131363719, 1);
        viewIds.put(2131363720, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 1, the only nonzero value this class uses, so assignment and OR give the same
            // result.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ToolbarContentBinding2(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, Toolbar toolbar) {
        // Passes the ConstraintLayout and Toolbar straight to ToolbarBinding.
        super(bindingComponent, view, constraintLayout, toolbar);
    }

    /**
     * Assigned after the static block runs, so it aliases the filled viewIds map.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
}
