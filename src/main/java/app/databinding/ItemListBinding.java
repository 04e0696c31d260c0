/*
 * Holds a single LinearLayout container and exposes the root view; with no variables or observed
 * fields, its update state is one mDirtyFlags value that invalidateAll sets to 1 and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ItemListBinding extends androidx.databinding.ViewDataBinding {
    /** Read by CustomPieChartActivity only to load this class. */
    public static final int classMarker = 0;

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public long mDirtyFlags;

    public final LinearLayout listContainer;

    public ItemListBinding(androidx.databinding.DataBindingComponent component, View root, LinearLayout listContainer
            ) {
        // Passes 0 local fields, since nothing is observed.
        super(component, root, 0);
        this.listContainer = listContainer;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View contentLayout = getRoot();
}
