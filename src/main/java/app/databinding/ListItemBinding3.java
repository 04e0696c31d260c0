/*
 * Builds a list item binding from an inflated root. mapBindings walks the view tree into four
 * slots using sViewsWithIds, and the private constructor casts them and passes them to
 * ItemSectionBinding. With no variables or observed fields, the cycle only tracks one pending
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding3 extends ItemSectionBinding {
    /**
     * Overwritten to 1 by the invalidateAll call that ends the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public ListItemBinding3(View root) {
        // Includes are null because this layout has none, so the slots are the root (0) and three
        // id-mapped views (1 to 3).
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ListItemBinding3(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (RecyclerView) bindings[3], (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362346, 1);
        sViewsWithIds.put(2131364002, 2);
        sViewsWithIds.put(2131363367, 3);
    }

}
