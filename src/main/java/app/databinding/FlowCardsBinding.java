/*
 * Builds the binding for a layout of nine masked cards. ViewDataBinding.mapBindings walks the
 * inflated view tree and fills a 20-slot array, and the constructor picks typed views out of it.
 * Slots 1 to 19 are filled through viewIdToIndex, which mapBindings uses to place views by their
 * id, and slot 0 is the ConstraintLayout whose tag the constructor clears. The even slots 2 to 18
 * go to MaskedCardGridBinding as cards, while the odd slots 1 to 17 and slot 19 are only cast to
 * check their types. The single mDirtyFlags value ends construction at 1 through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

public final class FlowCardsBinding extends MaskedCardGridBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;
    
    static {
        viewIdToIndex = new SparseIntArray();
        FlowCardsBinding.viewIdToIndex.put(2131363022, 1);
        FlowCardsBinding.viewIdToIndex.put(2131362263, 2);
        FlowCardsBinding.viewIdToIndex.put(2131363015, 3);
        FlowCardsBinding.viewIdToIndex.put(2131362228, 4);
        FlowCardsBinding.viewIdToIndex.put(2131363038, 5);
        FlowCardsBinding.viewIdToIndex.put(2131362293, 6);
        FlowCardsBinding.viewIdToIndex.put(2131363017, 7);
        FlowCardsBinding.viewIdToIndex.put(2131362240, 8);
        FlowCardsBinding.viewIdToIndex.put(2131363018, 9);
        FlowCardsBinding.viewIdToIndex.put(2131362241, 10);
        FlowCardsBinding.viewIdToIndex.put(2131363016, 11);
        FlowCardsBinding.viewIdToIndex.put(2131362233, 12);
        FlowCardsBinding.viewIdToIndex.put(2131363032, 13);
        FlowCardsBinding.viewIdToIndex.put(2131362282, 14);
        FlowCardsBinding.viewIdToIndex.put(2131363024, 15);
        FlowCardsBinding.viewIdToIndex.put(2131362267, 16);
        FlowCardsBinding.viewIdToIndex.put(2131363014, 17);
        FlowCardsBinding.viewIdToIndex.put(2131362252, 18);
        FlowCardsBinding.viewIdToIndex.put(2131362702, 19);
    }
    
    public FlowCardsBinding(final View view) {
        // The size 20 must be at least one more than the largest index in viewIdToIndex, 19,
        // because slot 0 is taken by the ConstraintLayout and not by a map entry.
        this((DataBindingComponent)null, view, ViewDataBinding.mapBindings(null, view, 20, null, FlowCardsBinding.viewIdToIndex));
    }
    
    private FlowCardsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot order differs from field order. For example, the view mapped to index 4 becomes
        // firstCard, and the one mapped to index 2 becomes location.
        super(bindingComponent, view, (MaskedCardView)array[4], (MaskedCardView)array[12], (MaskedCardView)array[8], (MaskedCardView)array[10], (MaskedCardView)array[18], (MaskedCardView)array[2], (MaskedCardView)array[16], (MaskedCardView)array[14], (MaskedCardView)array[6]);
        // invalidateAll at the end of this constructor overwrites the value with 1, so a finished
        // binding starts with flags equal to 1.
        this.mDirtyFlags = -1L;
        // Type checks for views that are not kept as fields.
        final Flow mboundView19 = (Flow)array[19];
        final LinearLayout mboundView17 = (LinearLayout)array[17];
        final LinearLayout mboundView3 = (LinearLayout)array[3];
        final LinearLayout mboundView11 = (LinearLayout)array[11];
        final LinearLayout mboundView7 = (LinearLayout)array[7];
        final LinearLayout mboundView9 = (LinearLayout)array[9];
        final LinearLayout mboundView1 = (LinearLayout)array[1];
        final LinearLayout mboundView15 = (LinearLayout)array[15];
        final LinearLayout mboundView13 = (LinearLayout)array[13];
        final LinearLayout mboundView5 = (LinearLayout)array[5];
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
     * Each path returns on the first pass: nonzero flags give true, and zero gives false inside
     * the lock.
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
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
