/*
 * Concrete binding for the divider, icon and label row of ItemIconTextBinding2, with no variables
 * to bind. Its cycle tracks one pending flag: invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemSwitchBinding extends ItemIconTextBinding2 {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public ItemSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View dividerView,
            AppCompatImageView iconView, TextView labelText) {
        super(bindingComponent, root, dividerView, iconView, labelText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to binding slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362833, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(2131363321, 3);
    }

}
