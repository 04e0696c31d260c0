/*
 * Concrete binding for the two-button, five-text panel that receives its seven views ready-made
 * through the constructor and passes them straight to ButtonTextPanelBinding. Its only state is
 * mDirtyFlags, guarded by the instance lock. invalidateAll sets it to 1 and asks for a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view. A fresh instance starts at 0, so it reports no pending work until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonGridBinding extends ButtonTextPanelBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        ButtonGridBinding.viewIdToIndex.put(2131363887, 1);
        ButtonGridBinding.viewIdToIndex.put(2131363888, 2);
        ButtonGridBinding.viewIdToIndex.put(2131363885, 3);
        ButtonGridBinding.viewIdToIndex.put(2131363886, 4);
        ButtonGridBinding.viewIdToIndex.put(2131363889, 5);
        ButtonGridBinding.viewIdToIndex.put(2131362105, 6);
        ButtonGridBinding.viewIdToIndex.put(2131362106, 7);
    }
    
    /**
     * Only resets the flag: setVariable keeps no value, so there is nothing to write to a view.
     */
    @Override
    public final void executeBindings() {
        final long mDirtyFlags = 0L;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags;
        }
    }
    
    /**
     * Every path returns on the first pass. A nonzero mDirtyFlags breaks out of the labeled block
     * and returns true, while zero returns false still inside the lock.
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
    
    /**
     * Example: a new binding has mDirtyFlags 0 and reports nothing pending. After this call it
     * holds 1 and reports true until executeBindings sets it back to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Accepts every variable id and ignores the value, so callers always see the variable as
     * handled.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    public ButtonGridBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton button5, final MaterialButton button6, final TextView headerText1, final TextView headerText2, final TextView summaryText1, final TextView summaryText2, final TextView summaryText3) {
        super(bindingComponent, view, button5, button6, headerText1, headerText2, summaryText1, summaryText2, summaryText3);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
