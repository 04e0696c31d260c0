/*
 * Concrete binding over ThreeLabelBindingBase that passes its three text views up as label1 to
 * label3 and binds no data. Its only state is mDirtyFlags. invalidateAll sets it to 1 and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, which is the
 * whole of each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FiveLabelBinding extends ThreeLabelBindingBase {
    /**
     * Id-to-slot table for slots 1 to 5; no id maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361917, 1);
        sViewsWithIds.put(2131364002, 2);
        sViewsWithIds.put(2131363840, 3);
        sViewsWithIds.put(2131363816, 4);
        sViewsWithIds.put(2131363794, 5);
    }

    public FiveLabelBinding(final DataBindingComponent bindingComponent, final View root,
            final TextView deliveryDate, final TextView order, final TextView orderId) {

            // deliveryDate, order and orderId become label1, label2 and label3, in that order.
            super(bindingComponent, root, deliveryDate, order, orderId);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so nothing here asks for a rebind.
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
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
