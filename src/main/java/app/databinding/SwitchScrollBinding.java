/*
 * Builds a binding by letting ViewDataBinding.mapBindings fill a 25-slot array from the inflated
 * view tree. Slots 1 to 24 are placed through viewIdToIndex by view id, and slot 0 is the
 * ConstraintLayout whose tag the constructor clears. Fourteen typed slots go to
 * ProfileCardBaseBinding, and the other ten are only cast to check their types, so each slot from
 * 1 to 24 is cast exactly once. The constructor then tags the root and calls invalidateAll, so a
 * new binding starts with mDirtyFlags at 1 and reports pending work until executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchScrollBinding extends ProfileCardBaseBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        SwitchScrollBinding.viewIdToIndex.put(2131363021, 1);
        SwitchScrollBinding.viewIdToIndex.put(2131364002, 2);
        SwitchScrollBinding.viewIdToIndex.put(2131362815, 3);
        SwitchScrollBinding.viewIdToIndex.put(2131363013, 4);
        SwitchScrollBinding.viewIdToIndex.put(2131363952, 5);
        SwitchScrollBinding.viewIdToIndex.put(2131363036, 6);
        SwitchScrollBinding.viewIdToIndex.put(2131363627, 7);
        SwitchScrollBinding.viewIdToIndex.put(2131363799, 8);
        SwitchScrollBinding.viewIdToIndex.put(2131362290, 9);
        SwitchScrollBinding.viewIdToIndex.put(2131363880, 10);
        SwitchScrollBinding.viewIdToIndex.put(2131363873, 11);
        SwitchScrollBinding.viewIdToIndex.put(2131363785, 12);
        SwitchScrollBinding.viewIdToIndex.put(2131363786, 13);
        SwitchScrollBinding.viewIdToIndex.put(2131363787, 14);
        SwitchScrollBinding.viewIdToIndex.put(2131363194, 15);
        SwitchScrollBinding.viewIdToIndex.put(2131362274, 16);
        SwitchScrollBinding.viewIdToIndex.put(2131363028, 17);
        SwitchScrollBinding.viewIdToIndex.put(2131363316, 18);
        SwitchScrollBinding.viewIdToIndex.put(2131363040, 19);
        SwitchScrollBinding.viewIdToIndex.put(2131363317, 20);
        SwitchScrollBinding.viewIdToIndex.put(2131363026, 21);
        SwitchScrollBinding.viewIdToIndex.put(2131363315, 22);
        SwitchScrollBinding.viewIdToIndex.put(2131363020, 23);
        SwitchScrollBinding.viewIdToIndex.put(2131363314, 24);
    }
    
    public SwitchScrollBinding(final View view) {
        // 25 is one more than the largest index in viewIdToIndex, 24, since slot 0 holds the
        // ConstraintLayout rather than a mapped view.
        this((DataBindingComponent)null, view, ViewDataBinding.mapBindings(null, view, 25, null, SwitchScrollBinding.viewIdToIndex));
    }
    
    private SwitchScrollBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are taken out of order, for example array[16] as the masked card and array[7] as
        // the Switch. Each cast throws ClassCastException if the inflated view in that slot has
        // another type.
        super(bindingComponent, view, (MaskedCardView)array[16], (MaterialCardView)array[9], (AppCompatImageView)array[3], (LinearLayout)array[23], (LinearLayout)array[21], (LinearLayout)array[19], (TextView)array[22], (TextView)array[18], (TextView)array[20], (Switch)array[7], (MaterialTextView)array[12], (MaterialTextView)array[13], (MaterialTextView)array[11], (TextView)array[5]);
        // The -1 lasts only until invalidateAll at the end of this constructor sets the flags to
        // 1.
        this.mDirtyFlags = -1L;
        // Type checks for views that are not kept as fields.
        final LinearLayout mboundView4 = (LinearLayout)array[4];
        final LinearLayoutCompat mboundView1 = (LinearLayoutCompat)array[1];
        final LinearLayout mboundView17 = (LinearLayout)array[17];
        final LinearLayout mboundView6 = (LinearLayout)array[6];
        final HorizontalScrollView mboundView15 = (HorizontalScrollView)array[15];
        final TextView mboundView24 = (TextView)array[24];
        final MaterialTextView mboundView14 = (MaterialTextView)array[14];
        final MaterialTextView mboundView8 = (MaterialTextView)array[8];
        final MaterialTextView mboundView10 = (MaterialTextView)array[10];
        final TextView mboundView2 = (TextView)array[2];
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags = 0L;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags;
        }
    }
    
    /**
     * Returns on the first pass through either loop. Nonzero flags break out of the labeled block
     * and give true, while zero gives false inside the lock.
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
     * Example: the constructor's call leaves flags at 1, hasPendingBindings then returns true, and
     * executeBindings resets them to 0.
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
     * Accepts every variable id and keeps no value, so executeBindings has nothing to write.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
