/*
 * Concrete seek bar panel binding that receives its eleven views ready-made and forwards them, in
 * the same order, to SeekBarPanelBinding. Its only state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SettingsSeekBarBinding extends SeekBarPanelBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        SettingsSeekBarBinding.viewIdToIndex.put(2131361965, 1);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363547, 2);
        SettingsSeekBarBinding.viewIdToIndex.put(2131362815, 3);
        SettingsSeekBarBinding.viewIdToIndex.put(2131361961, 4);
        SettingsSeekBarBinding.viewIdToIndex.put(2131362001, 5);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363380, 6);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363546, 7);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363549, 8);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363550, 9);
        SettingsSeekBarBinding.viewIdToIndex.put(2131361997, 10);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363502, 11);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363313, 12);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363307, 13);
        SettingsSeekBarBinding.viewIdToIndex.put(2131363206, 14);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags = 0L;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags;
        }
    }
    
    /**
     * Returns on the first pass through either loop. A nonzero value breaks out of the labeled
     * block and yields true, while zero yields false inside the lock.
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
     * Example: a fresh binding holds 0 and reports nothing pending. After this call it holds 1 and
     * reports true until executeBindings sets it back to 0.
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
     * Accepts every variable id and stores nothing, so there is never a value to bind.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    /**
     * No view lookup happens here and invalidateAll is not called, so mDirtyFlags stays 0 until a
     * caller invalidates the binding.
     */
    public SettingsSeekBarBinding(final DataBindingComponent bindingComponent, final View view, final TextView headerText1, final ConstraintLayout layer_set, final AppCompatImageView menu1, final AppCompatImageView imagePrimaryNetworkGeiger, final AppCompatImageView menu2, final AppCompatImageView imageSecondaryNetworkGeiger, final AppCompatImageView menu3, final TextView readiness, final TextView readinessValue, final SeekBar seekBarReadiness, final TextView summaryText) {
        super(bindingComponent, view, headerText1, layer_set, menu1, imagePrimaryNetworkGeiger, menu2, imageSecondaryNetworkGeiger, menu3, readiness, readinessValue, seekBarReadiness, summaryText);
    }
}
