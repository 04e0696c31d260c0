/*
 * Concrete stats binding on BaseBinding with no variables or observed fields; invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports it, and executeBindings
 * zeroes it without writing to any view.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemStatsBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Forwards field count, root and component to BaseBinding unchanged and in that order.
     */
    public ItemStatsBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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

    /**
     * Only clears the flag, so hasPendingBindings reads false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Four view ids map to slots 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.truck, 1);
        sViewsWithIds.put(R.id.stats, 2);
        sViewsWithIds.put(R.id.tv_fuel_mileage, 3);
        sViewsWithIds.put(R.id.mileage, 4);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
