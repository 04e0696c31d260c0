/*
 * Forwards a divider, an icon and two text views to its base and adds the one-bit rebind cycle of
 * a layout without variables or observed fields. Its static table maps five ids to slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemRecentBinding extends IconTwoLineBinding {
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362852, 1);
        viewIdToIndex.put(2131363803, 2);
        viewIdToIndex.put(2131363840, 3);
        viewIdToIndex.put(2131362771, 4);
        viewIdToIndex.put(2131362506, 5);
    }

    /**
     * Starts at 0. invalidateAll sets 0x1 and schedules a rebind, and executeBindings clears it.
     */
    public long dirtyFlags;

    public ItemRecentBinding(androidx.databinding.DataBindingComponent c, View root, View divider, AppCompatImageView recentIcon, TextView recentTitle, TextView recentDetail) {
        super(c, root, divider, recentIcon, recentTitle, recentDetail);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, so no observed field can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

}
