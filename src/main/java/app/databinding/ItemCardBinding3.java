/*
 * Builds a row binding straight from an inflated view. mapBindings fills four slots, the text
 * views in slots 2 and 1 go to the base in that order, and the root is tagged with this binding.
 * After construction the one-bit cycle applies: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final  class ItemCardBinding3 extends TwoLineTextBinding {
    public static final SparseIntArray viewIdToIndex;

    static {
        // Three ids take slots 1 to 3, so mapBindings is asked for 4 slots, with slot 0 as the
        // root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363880, 1);
        viewIdToIndex.put(2131363840, 2);
        viewIdToIndex.put(2131362855, 3);
    }

    /**
     * The initial -1L holds only until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex));
    }

    // Receives the views already mapped from the inflated layout.
    private ItemCardBinding3(View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the base's first text view is the one mapped to slot
        // 2.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        AppCompatImageView icon = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout's tag is cleared on the line above, and setRootTag now stores this
        // binding there so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pass runs executeBindings once.
        invalidateAll();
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
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

}
