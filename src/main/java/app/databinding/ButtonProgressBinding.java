/*
 * Concrete binding for the button-with-progress layout, with no variables and no observed fields.
 * Here dirtyFlags only records that a full rebind was asked for. invalidateAll sets it to 1 and
 * schedules a pass, hasPendingBindings reports it, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonProgressBinding extends AbstractButtonProgressBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * This field hides the inherited dirtyFlags of AbstractButtonProgressBinding, and every method
     * in this class reads and writes this one.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // requestRebind schedules the pass that calls executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;

    }

    public ButtonProgressBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ProgressBar progressBar, TextView titleText) {
        super(bindingComponent, root, button, progressBar, titleText);
    }

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362852, 1);
        VIEW_IDS.put(2131363899, 2);
        VIEW_IDS.put(2131363289, 3);
        VIEW_IDS.put(2131362125, 4);
    }

    /**
     * It is declared after the static block, so it reads VIEW_IDS after the block has filled it.
     * Moved above the block, it would capture null, because static initializers run in textual
     * order.
     */
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
}
