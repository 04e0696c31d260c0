package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import landatro.device.manager.R;

/**
 * Maps eight views to slots 1 to 8 and has no variables or nested bindings.
 */
public final class GridItemBinding extends ViewBindingBase2 {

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
    public long dirtyFlags;

    public GridItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);

    }

    @Override
    public void O() {
        synchronized (this) {
            // Only clears the flags; nothing is written to the views here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            // Nothing else in this class sets dirtyFlags, so R stays true from here until the next
            // O.
            this.dirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {

        // No local field is handled, so every report gets false.
        return false;
    }

    @Override
    public boolean b0(int index, Object value) {
        return true;
    }
}
