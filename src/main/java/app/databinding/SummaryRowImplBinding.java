/*
 * Concrete summary-row binding that passes its four text views to SummaryRowBinding and binds no
 * data. Its rebinding cycle is one dirty flag: set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SummaryRowImplBinding extends SummaryRowBinding {

    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    public SummaryRowImplBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, TextView valueView, TextView extraView) {
        super(bindingComponent, root, titleView, subtitleView, valueView, extraView);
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
            // Any nonzero value counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings for a later pass instead of running it now.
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
        // Keys are view ids and values are slot indices 1 to 6 for ViewDataBinding.mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131363750, 1);
        sViewIdMap.put(2131363247, 2);
        sViewIdMap.put(2131363698, 3);
        sViewIdMap.put(2131363514, 4);
        sViewIdMap.put(2131363780, 5);
        sViewIdMap.put(2131363204, 6);
    }
}
