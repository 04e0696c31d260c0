/*
 * Concrete binding for a checkable list row. The views come in through the constructor and pass on
 * to CheckableItemBinding. This class only keeps a dirty flag, which invalidateAll raises,
 * executeBindings clears without writing any view, and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class CheckableListItemBinding extends CheckableItemBinding {

    /**
     * Maps seven view ids to slots 1 to 7 of a mapBindings array, slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362850, 1);
        CheckableListItemBinding.sViewsWithIds.put(2131361942, 2);
        CheckableListItemBinding.sViewsWithIds.put(2131361940, 3);
        CheckableListItemBinding.sViewsWithIds.put(2131362427, 4);
        CheckableListItemBinding.sViewsWithIds.put(2131362672, 5);
        CheckableListItemBinding.sViewsWithIds.put(2131362447, 6);
        CheckableListItemBinding.sViewsWithIds.put(2131362336, 7);
    }

    public CheckableListItemBinding(View root, CheckBox checkBox, TextView titleView, TextView subtitleView,
                                    TextView countView, AppCompatImageView iconView, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(root, checkBox, titleView, subtitleView, countView, iconView, _bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets the flag to 0.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so no change marks the row dirty.
        return false;
    }
}
