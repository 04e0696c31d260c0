/*
 * Concrete binding for a header item with a layout and an image inherited from ItemStatusBinding.
 * It has no variables and no observed fields. invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears that bit, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding3 extends ItemStatusBinding {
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

    public ItemHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            AppCompatImageView imageView) {
        super(bindingComponent, root, layout, imageView);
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
        return true;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to binding slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363866, 1);
        sViewsWithIds.put(2131363840, 2);
        sViewsWithIds.put(2131362852, 3);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
