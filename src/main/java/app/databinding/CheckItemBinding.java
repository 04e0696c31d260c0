/*
 * Variable-free binding for the checkable row. It maps five view ids to slots, and its overrides
 * only set, read or clear one dirty flag, so a rebind pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class CheckItemBinding extends CheckItemBaseBinding {

    /**
     * Maps five view ids to binding slots 1 to 5, in the shape mapBindings expects.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362761, 1);
        sparseIntArray.put(2131364077, 2);
        sparseIntArray.put(2131362754, 3);
        sparseIntArray.put(2131363923, 4);
        sparseIntArray.put(2131363854, 5);
    }

    public CheckItemBinding(DataBindingComponent component, View view, CheckBox checkBox, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, View view2) {
        super(component, view, checkBox, appCompatImageView, textView, textView2, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll's write means that, once a pass has
            // run, the binding reports no pending work.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so any field change is declined and no rebind is requested.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
