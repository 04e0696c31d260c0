/*
 * Gives ButtonBaseBinding a concrete form with no variables and no observed fields, so its only
 * state is the dirtyFlags value. invalidateAll sets that value to 1 and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonGridBinding2 extends ButtonBaseBinding {
    /**
     * Maps nine keys to binding slots 1 through 9; sViewsWithIds at the bottom exposes this same
     * map object.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364002, 1);
        viewIds.put(2131362816, 2);
        viewIds.put(2131363856, 3);
        viewIds.put(2131362827, 4);
        viewIds.put(2131363931, 5);
        viewIds.put(2131362828, 6);
        viewIds.put(2131363948, 7);
        viewIds.put(2131362699, 8);
        viewIds.put(2131362102, 9);
    }

    @Override
    public final void executeBindings() {
        // Runs under this binding's lock, the same lock that invalidateAll and hasPendingBindings
        // take, so the reset never interleaves with a concurrent invalidation.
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
            this.dirtyFlags = 1;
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

    public ButtonGridBinding2(DataBindingComponent bindingComponent, View view, MaterialButton materialButton) {
        super(bindingComponent, view, materialButton);
    }

    /**
     * Static initializers run in text order, so the block above has already filled viewIds when
     * this alias is assigned; both names refer to one map, not two copies.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
}
