/*
 * Binding for a grid item that leaves all view setup to ViewBindingBase2 and adds only a dirty
 * bit. invalidateAll sets the bit to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields are bound, so
 * no view changes on a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import landatro.device.manager.R;

public final class GridItemBinding extends ViewBindingBase2 {

    /**
     * Maps the item's eight view ids to slots 1–8, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonStatus, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.textStatus, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.checkUninstall, 5);
        sViewsWithIds.put(R.id.textApkSize, 6);
        sViewsWithIds.put(R.id.imageAnimation, 7);
        sViewsWithIds.put(R.id.imageApkPath, 8);
    }
    /**
     * Starts at 0; construction does not invalidate.
     */
    public long dirtyFlags;

    public GridItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Returns true for any index without storing the value.
        return true;
    }
}
