/*
 * Concrete binding on PlainBindingBase that holds no views of its own and binds no data; its
 * constructor only forwards its arguments. mDirtyFlags drives the binding cycle alone.
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutPanelBinding extends PlainBindingBase {
    /**
     * Seven view ids mapped to slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361978, 1);
        sViewsWithIds.put(2131364038, 2);
        sViewsWithIds.put(2131363564, 3);
        sViewsWithIds.put(2131363555, 4);
        sViewsWithIds.put(2131362730, 5);
        sViewsWithIds.put(2131364039, 6);
        sViewsWithIds.put(2131363447, 7);
    }

    public LayoutPanelBinding(final int localFieldCount, final View root, final Object bindingComponent) {

            // Arguments keep this constructor's order (count, root, component); PlainBindingBase
            // reorders them for ViewDataBinding.
            super(localFieldCount, root, bindingComponent);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        return true;
    }
}
