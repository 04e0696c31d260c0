/*
 * Binds a chart dashboard screen whose views come in fully built through the constructor and are
 * handed to ChartDashboardBinding. No variable or observable feeds these views. A rebind cycle
 * only sets and clears a single dirty bit, so executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartScreenBinding extends ChartDashboardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0. invalidateAll sets it to 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    public ChartScreenBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root, final BarChart dashboardChart,
            final TextView dashboardSubtitle, final TextView dashboardTitle,
            final View headerDivider, final AppCompatImageView headerIcon, final AppCompatImageView headerNavIconView,
            final ProgressBar progressBar, final RecyclerView recyclerView,
            final TextView requiredStorage, final TextView sizeLabel, final TextView sizeUnit, final TextView visibleSize) {
        super(bindingComponent, root, dashboardChart, dashboardSubtitle, dashboardTitle, headerDivider, headerIcon, headerNavIconView, progressBar, recyclerView, requiredStorage, sizeLabel, sizeUnit, visibleSize);
    }

    /**
     * Nothing in this layout is bound, so a pass only clears the pending flag; after it,
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, since there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as set, yet nothing is stored and no rebind is requested.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    static {
        // Maps thirteen view ids to binding slots 1 through 13.
        sViewsWithIds.put(2131362089, 1);
        sViewsWithIds.put(2131362110, 2);
        sViewsWithIds.put(2131364007, 3);
        sViewsWithIds.put(2131361987, 4);
        sViewsWithIds.put(2131364008, 5);
        sViewsWithIds.put(2131362800, 6);
        sViewsWithIds.put(2131363349, 7);
        sViewsWithIds.put(2131363899, 8);
        sViewsWithIds.put(2131363291, 9);
        sViewsWithIds.put(2131362380, 10);
        sViewsWithIds.put(2131363835, 11);
        sViewsWithIds.put(2131362829, 12);
        sViewsWithIds.put(2131362826, 13);
    }
}
