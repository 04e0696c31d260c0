/*
 * Concrete binding for a charts layout whose views are all handed to AbstractBarChartBinding. It
 * binds no variables or expressions, so its whole rebinding cycle is one dirty flag. invalidateAll
 * marks the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;

public final class DashboardChartsBinding2 extends AbstractBarChartBinding {

    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    public DashboardChartsBinding2(DataBindingComponent bindingComponent, View root, TextView labelOne, TextView labelTwo, TextView labelThree, BarChart primaryChart, AppCompatImageView iconOne, AppCompatImageView iconTwo, TextView captionOne, TextView captionTwo) {
        super(bindingComponent, root, labelOne, labelTwo, labelThree, primaryChart, iconOne, iconTwo, captionOne, captionTwo);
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
            // Any nonzero value counts as pending, and 1 is the only value this class itself
            // writes besides 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value, so a caller is told the variable was
        // taken even though nothing is stored.
        return true;
    }

    static {
        // Keys are view ids and values are the slot indices 1 to 10 that
        // ViewDataBinding.mapBindings uses to place views in its result array.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362167, 1);
        sViewIdMap.put(2131362089, 2);
        sViewIdMap.put(2131362110, 3);
        sViewIdMap.put(2131362948, 4);
        sViewIdMap.put(2131362321, 5);
        sViewIdMap.put(2131362933, 6);
        sViewIdMap.put(2131362380, 7);
        sViewIdMap.put(2131363835, 8);
        sViewIdMap.put(2131362829, 9);
        sViewIdMap.put(2131362826, 10);
    }
}
