/*
 * Binds a placeholder item that has no variables and no observed fields. The constructor hands its
 * field count, root and component straight to ViewBindingBase2. A rebind cycle only sets the dirty
 * bit in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPlaceholderBinding extends ViewBindingBase2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    public ItemPlaceholderBinding(final int localFieldCount, @NonNull final View root, final Object bindingComponent) {
        // The arguments go to ViewBindingBase2 in the order that class expects, which differs from
        // the order ViewDataBinding's constructor uses.
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound views, a pass only clears the flag.
            mDirtyFlags = 0;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Maps three view ids to binding slots 1 through 3.
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131364018, 2);
        sViewsWithIds.put(2131362095, 3);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
