/*
 * Minimal binding over ViewBindingBase2 whose only state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without writing to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleItemBinding extends ViewBindingBase2
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        SimpleItemBinding.viewIdToIndex.put(2131364002, 1);
        SimpleItemBinding.viewIdToIndex.put(2131363327, 2);
        SimpleItemBinding.viewIdToIndex.put(2131364001, 3);
        SimpleItemBinding.viewIdToIndex.put(2131363975, 4);
    }
    
    /**
     * Passes the local field count straight through; ViewBindingBase2 reorders the three arguments
     * for ViewDataBinding.
     */
    public SimpleItemBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags = 0L;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags;
        }
    }
    
    /**
     * Every path returns on the first pass: nonzero flags give true, and zero gives false while
     * the lock is held.
     */
    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            while (true) {
                dirty: {
                    synchronized (this) {
                        if (this.mDirtyFlags != 0L) {
                            break dirty;
                        }
                        return false;
                    }
                }
                return true;
            }
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Returns false for every change and leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
