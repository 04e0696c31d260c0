/*
 * Builds a list-item binding from an inflated view with a RelativeLayout root. mapBindings fills
 * six slots and five of them go to the base; then the root is tagged with this binding and marked
 * dirty. Everything after that is the single-bit cycle of a layout with no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final  class ItemHeaderBinding2 extends ListItemBinding2 {
    public static final SparseIntArray viewIdToIndex;

    static {
        // Five ids fill slots 1 to 5, and with the root at 0 that makes the 6 slots requested.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362833, 1);
        viewIdToIndex.put(2131362784, 2);
        viewIdToIndex.put(2131363321, 3);
        viewIdToIndex.put(2131363444, 4);
        viewIdToIndex.put(2131363669, 5);
    }

    public long dirtyFlags = -1L;

    public ItemHeaderBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdToIndex));
    }

    // Receives the views already mapped from the inflated layout.
    private ItemHeaderBinding2(View root, Object[] bindings) {
        // The base order differs from the slot order: slot 2, a plain View, comes first, then the
        // icon at slot 1, then the text views at 3, 4 and 5. The casts throw ClassCastException if
        // the layout's views are of other types.
        super(null, root, (View) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag after the line above cleared the layout's own tag.
        setRootTag(root);
        // The constructor ends dirty at 0x1, so one executeBindings runs on the next rebind and
        // only clears the bit.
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
        // Nothing is observed, so changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

}
