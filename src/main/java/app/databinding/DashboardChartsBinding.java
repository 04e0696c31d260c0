/*
 * Binding for a dashboard screen with a line chart, a pie chart with a shimmer layout, a
 * RecyclerView, a progress bar, and several text and image views. The public constructor finds the
 * views under the root in one mapBindings pass into a 22-slot array, and the private one casts the
 * slots to the types ScreenDashboardBinding expects. With no variables, dirtyFlags only tracks
 * that a full rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class DashboardChartsBinding extends ScreenDashboardBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then replaces it. A new binding therefore starts with 1.
     */
    public long dirtyFlags = -1L;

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

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public DashboardChartsBinding(View root) {
        // There are 22 slots: slot 0 for the ConstraintLayout cast below, and slots 1 to 21 from
        // VIEW_IDS. No component and no include table are used.
        this(root, mapBindings(null, root, 22, null, VIEW_IDS));
    }

    // Receives the views looked up once under the root
    private DashboardChartsBinding(View root, Object[] bindings) {
        // Slots are passed by position, not in slot order; for example, bindings[11] is the
        // LineChart and bindings[5] is the PieChart. A slot change in VIEW_IDS has to be matched
        // here, or the cast throws ClassCastException.
        super(null, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (LineChart) bindings[11], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[20], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (LinearLayout) bindings[7], (ProgressBar) bindings[17], (PieChart) bindings[5], (RecyclerView) bindings[15], (ShimmerFrameLayout) bindings[6], (TextView) bindings[19], (TextView) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This stores this binding on the root, so the binding can be found later from that view.
        setRootTag(root);
        // It is called last, once every field is set, so the scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    static {
        // This maps each view resource id to the slot mapBindings fills; for example, the view
        // under the id paired with 11 ends up cast to LineChart.
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362167, 1);
        VIEW_IDS.put(2131362089, 2);
        VIEW_IDS.put(2131362110, 3);
        VIEW_IDS.put(2131362948, 4);
        VIEW_IDS.put(2131363303, 5);
        VIEW_IDS.put(2131363492, 6);
        VIEW_IDS.put(2131362984, 7);
        VIEW_IDS.put(2131362924, 8);
        VIEW_IDS.put(2131362943, 9);
        VIEW_IDS.put(2131362937, 10);
        VIEW_IDS.put(2131362323, 11);
        VIEW_IDS.put(2131362952, 12);
        VIEW_IDS.put(2131362926, 13);
        VIEW_IDS.put(2131362944, 14);
        VIEW_IDS.put(2131363349, 15);
        VIEW_IDS.put(2131363899, 16);
        VIEW_IDS.put(2131363291, 17);
        VIEW_IDS.put(2131362380, 18);
        VIEW_IDS.put(2131363835, 19);
        VIEW_IDS.put(2131362829, 20);
        VIEW_IDS.put(2131362826, 21);
    }
}
