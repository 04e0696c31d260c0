/*
 * Concrete binding for the checkable row with icons: it hands the views it is given straight to
 * CheckableItemBinding2 and adds a single dirty bit. Its constructor receives views that are
 * already found and does not request a rebind. As a result, dirtyFlags starts at 0 and
 * hasPendingBindings is false until invalidateAll is called. No variables or observed fields are
 * bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import landatro.device.manager.R;

public final class CheckableItemWithIconBinding extends CheckableItemBinding2 {

    /**
     * Maps seven view ids to slots 1–7; slot 0 is the root's.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362760, 1);
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.iconRightOne, 4);
        sViewsWithIds.put(R.id.iconRightThree, 5);
        sViewsWithIds.put(2131362754, 6);
        sViewsWithIds.put(R.id.iconRightTwo, 7);
    }
    /**
     * 0 means nothing is pending; only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    public CheckableItemWithIconBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, TextView label,
            View divider) {
        super(bindingComponent, root, checkBox, firstIcon, secondIcon, thirdIcon, label, divider);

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
        // The flag is set before requestRebind, so the scheduled executeBindings finds it set and
        // clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Returns true for any index, even though nothing is stored.
        return true;
    }
}
