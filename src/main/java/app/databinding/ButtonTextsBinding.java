/*
 * Concrete binding over ButtonTextsBaseBinding with no variables or expressions. Its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears, so a rebind pass changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextsBinding extends ButtonTextsBaseBinding {

    /**
     * Maps four view ids to binding slots 1 to 4, in the form that ViewDataBinding.mapBindings
     * takes.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * A nonzero value means a rebind is pending. It starts at 0, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363892, 1);
        sparseIntArray.put(2131363890, 2);
        sparseIntArray.put(2131362108, 3);
        sparseIntArray.put(2131363891, 4);
    }

    public ButtonTextsBinding(DataBindingComponent component, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(component, view, materialButton, textView, textView2);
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
            // Setting 1 keeps hasPendingBindings true until the scheduled pass reaches
            // executeBindings.
            this.dirtyFlags = 1;
        }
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
}
