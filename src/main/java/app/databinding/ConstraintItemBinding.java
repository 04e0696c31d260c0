/*
 * Concrete ConstraintTextBinding over a constraint layout and one text view. The settings bindings
 * hold this type as their included toolbar and call its invalidateAll, hasPendingBindings and
 * setLifecycleOwner, which here only drive a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintItemBinding extends ConstraintTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363719, 1);
        sparseIntArray.put(2131363720, 2);
    }

    public ConstraintItemBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(component, view, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // After this sets the flag to 1, a parent's hasPendingBindings that falls through to this
        // binding returns true until executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * The same table as viewIdMap under a second name, for code that reads it as sViewsWithIds.
     */
    public static final SparseIntArray sViewsWithIds = viewIdMap;
}
