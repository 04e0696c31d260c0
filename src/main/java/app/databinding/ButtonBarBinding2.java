/*
 * Binds a layout with two buttons and no variables or observed fields. invalidateAll marks the
 * binding dirty and schedules a rebind, and hasPendingBindings reports that mark. executeBindings
 * only clears the mark, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class ButtonBarBinding2 extends TwoButtonBinding2 {
    public long dirtyFlags;

    /**
     * Maps each view id to its index, 1 through 8, in the array that ViewDataBinding.mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363719, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131362825, 3);
        sViewsWithIds.put(2131363803, 4);
        sViewsWithIds.put(2131363996, 5);
        sViewsWithIds.put(2131362762, 6);
        sViewsWithIds.put(2131362170, 7);
        sViewsWithIds.put(2131362169, 8);
    }

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Button firstButton, Button secondButton) {
        super(bindingComponent, root, firstButton, secondButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the value is not stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
}
