/*
 * Concrete header binding that binds no variables and observes nothing: its divider, icon and
 * title are stored by ItemHeaderBinding5, and rebinding only tracks one dirty flag that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageHeaderBinding extends ItemHeaderBinding5 {
    /**
     * Three view ids paired with slots 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362833, 1);
        VIEW_IDS.put(2131362784, 2);
        VIEW_IDS.put(2131363321, 3);
    }

    /**
     * Zero until invalidateAll runs; nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    public ImageHeaderBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                              final View line, final AppCompatImageView image, final TextView text) {
        super(owner, root, line, image, text);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object observed, final int position) {
        return false;
    }

    /**
     * Reports every variable as handled without storing it.
     */
    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }
}
