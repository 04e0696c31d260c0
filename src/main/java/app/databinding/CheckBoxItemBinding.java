/*
 * Concrete check box row binding that receives its five views from the caller and forwards them
 * unchanged to CheckBoxRowBinding. Its one piece of state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll raises it to 1 and requests a rebind, hasPendingBindings checks it, and
 * executeBindings resets it to 0 without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class CheckBoxItemBinding extends CheckBoxRowBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        CheckBoxItemBinding.viewIdToIndex.put(2131362809, 1);
        CheckBoxItemBinding.viewIdToIndex.put(2131363803, 2);
        CheckBoxItemBinding.viewIdToIndex.put(2131363806, 3);
        CheckBoxItemBinding.viewIdToIndex.put(2131363987, 4);
        CheckBoxItemBinding.viewIdToIndex.put(2131362303, 5);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags = 0L;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags;
        }
    }
    
    /**
     * Returns on its first pass through either loop. Nonzero flags leave the labeled block and
     * yield true; zero yields false inside the lock.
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
     * Example: flags go from 0 to 1 here, hasPendingBindings then returns true, and the next
     * executeBindings brings them back to 0.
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
     * Accepts every variable id and keeps nothing, so executeBindings never has values to apply.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    public CheckBoxItemBinding(final View view, final CheckBox checkBox, final TextView summaryText1, final TextView summaryText2, final TextView summaryText3, final AppCompatImageView imagePanelGeiger, final DataBindingComponent bindingComponent) {
        super(view, checkBox, summaryText1, summaryText2, summaryText3, imagePanelGeiger, bindingComponent);
    }
}
