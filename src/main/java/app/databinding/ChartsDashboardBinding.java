/*
 * Concrete binding for a charts dashboard whose views (two bar charts, a pie chart, a list and
 * several labels and icons) arrive already found and go straight to DashboardBinding. The class
 * itself only tracks a dirty flag: invalidateAll raises it and schedules a rebind, executeBindings
 * clears it without touching a view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ChartsDashboardBinding extends DashboardBinding {

    /**
     * Maps each view id to a slot from 1 to 15 of a mapBindings array; the constructor here takes
     * the views directly instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Not initialised and not raised by the constructor, so it is 0 and hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362167, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131362110, 3);
        sViewsWithIds.put(2131362948, 4);
        sViewsWithIds.put(2131363303, 5);
        sViewsWithIds.put(2131362951, 6);
        sViewsWithIds.put(2131363347, 7);
        sViewsWithIds.put(2131362935, 8);
        sViewsWithIds.put(2131362322, 9);
        sViewsWithIds.put(2131362944, 10);
        sViewsWithIds.put(2131361988, 11);
        sViewsWithIds.put(2131362380, 12);
        sViewsWithIds.put(2131363835, 13);
        sViewsWithIds.put(2131362829, 14);
        sViewsWithIds.put(2131362826, 15);
    }

    public ChartsDashboardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, BarChart activityAnalytics,
            TextView appGroupAnalyticsIcon, TextView appGroupAnalyticsSubtitle,
            TextView appGroupAnalyticsTitle, BarChart insightChart,
            AppCompatImageView screentimeIcon, AppCompatImageView unlockChart,
            TextView screentimeChart, PieChart screentimeHeader, RecyclerView screentimeHeaderValue,
            TextView screentimeTotalHeaderText) {
        // Arguments are forwarded by position, so their order must match DashboardBinding's
        // constructor.
        super(_bindingComponent, _root, activityAnalytics, appGroupAnalyticsIcon,
                appGroupAnalyticsSubtitle, appGroupAnalyticsTitle, insightChart, screentimeIcon,
                unlockChart, screentimeChart, screentimeHeader, screentimeHeaderValue,
                screentimeTotalHeaderText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts any variable id without storing it.
            return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
