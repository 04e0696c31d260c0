/*
 * Binds a layout with one RecyclerView, which the caller passes in as itemList. The class adds a
 * one-bit dirty mask and a one-entry id-to-slot table. Binding only clears the mask, and the class
 * handles no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding2 extends RecyclerListBinding2 {

    public long dirtyFlags;


    public RecyclerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView itemList) {
        super(bindingComponent, root, itemList);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single id maps to slot 1, after slot 0 for the root.
        sViewsWithIds.put(2131363376, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so repeated calls leave 1; executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
