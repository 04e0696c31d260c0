/*
 * Concrete binding for a summary item with a divider, an icon and three texts, all handed to
 * AbstractImageTripleTextBinding. It binds no data, so rebinding is just one dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ItemSummaryBinding2 extends AbstractImageTripleTextBinding {

    public static final SparseIntArray sViewIdMap;
    /**
     * 0 when nothing is pending and 1 after invalidateAll. hasPendingBindings reports any nonzero
     * value as pending.
     */
    public long dirtyFlags;

    public ItemSummaryBinding2(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, divider, iconImage, titleText, subtitleText, footerText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce a single pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

    static {
        // Keys are view ids and values are slot indices 1 to 5 for ViewDataBinding.mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362833, 1);
        sViewIdMap.put(2131362784, 2);
        sViewIdMap.put(2131363321, 3);
        sViewIdMap.put(2131363444, 4);
        sViewIdMap.put(2131363669, 5);
    }
}
