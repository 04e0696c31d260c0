/*
 * Concrete binding over ConfirmDialogBindingBase that passes two MaterialButtons up and binds no
 * data. mDirtyFlags is its only state. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonBinding extends ConfirmDialogBindingBase {
    /**
     * Nine ids mapped to slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361932, 1);
        sViewsWithIds.put(2131363879, 2);
        sViewsWithIds.put(2131362234, 3);
        sViewsWithIds.put(2131363710, 4);
        sViewsWithIds.put(2131363424, 5);
        sViewsWithIds.put(2131363120, 6);
        sViewsWithIds.put(2131362083, 7);
        sViewsWithIds.put(2131362171, 8);
        sViewsWithIds.put(2131362169, 9);
    }

    public TwoButtonBinding(final DataBindingComponent bindingComponent, final View root,
            final MaterialButton updateField, final MaterialButton updateValue) {

            // updateField is passed before updateValue; the two share a type, so their order alone
            // decides which base field each fills.
            super(bindingComponent, root, updateField, updateValue);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so this never requests a rebind.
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
        // Returns true for every id without storing the value.
        return true;
    }
}
