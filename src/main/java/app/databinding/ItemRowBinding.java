/*
 * Concrete row binding that passes its divider, icon, label and subtext views to
 * ItemRowBindingBase and adds one dirty bit. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Because the constructor does not
 * invalidate, nothing is pending until a caller does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import landatro.device.manager.R;

public final class ItemRowBinding extends ItemRowBindingBase {

    /**
     * Maps five view ids to slots 1–5, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131363803, 2);
        sViewsWithIds.put(R.id.subtext, 3);
        sViewsWithIds.put(2131362771, 4);
        sViewsWithIds.put(R.id.toggle, 5);
    }
    /**
     * 0 until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root, View divider,
            AppCompatImageView imageIcon, TextView labelText, TextView subText) {
        super(bindingComponent, root, divider, imageIcon, labelText, subText);

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Setting the flag before requestRebind makes hasPendingBindings true until the scheduled
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Accepts any variable index and stores nothing.
        return true;
    }
}
