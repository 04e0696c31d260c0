/*
 * Concrete binding over RecyclerTextBindingBase that passes a RecyclerView and a MaterialTextView
 * up and binds no data. mDirtyFlags is its only state. invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it while it is non-zero, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerHeaderBinding extends RecyclerTextBindingBase {
    /**
     * Two view ids, for slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 1);
        sViewsWithIds.put(2131363899, 2);
    }

    public RecyclerHeaderBinding(final DataBindingComponent bindingComponent, final View root,
            final RecyclerView recyclerView, final MaterialTextView textView) {

            super(bindingComponent, root, recyclerView, textView);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; hasPendingBindings sees the 1 when the pass runs.
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
