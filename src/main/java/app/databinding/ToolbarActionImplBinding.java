/*
 * Concrete toolbar binding that passes its action button and title to ToolbarActionBinding and
 * binds no data. Rebinding is one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. A second static name refers to the same id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ToolbarActionImplBinding extends ToolbarActionBinding {

    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    public ToolbarActionImplBinding(DataBindingComponent bindingComponent, View root, ImageButton actionButton, TextView titleText) {
        super(bindingComponent, root, actionButton, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, though 1 is the only nonzero value this class writes.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

    static {
        // Keys are view ids and values are slot indices 1 to 7 for ViewDataBinding.mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131363726, 1);
        sViewIdMap.put(2131361974, 2);
        sViewIdMap.put(2131363712, 3);
        sViewIdMap.put(2131363536, 4);
        sViewIdMap.put(2131363450, 5);
        sViewIdMap.put(2131363718, 6);
        sViewIdMap.put(2131364071, 7);
    }

    /**
     * The same map object as sViewIdMap. Because this initializer comes after the static block in
     * the text, it runs after the map is filled.
     */
    public static final SparseIntArray sViewsWithIds = sViewIdMap;
}
