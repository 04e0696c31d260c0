/*
 * Concrete binding over IconRowBindingBase that hands four image views and one text view to the
 * base fields and binds no data. mDirtyFlags is its only state. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings returns true while it is non-zero, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class IconBarBinding extends IconRowBindingBase {
    /**
     * Maps six view ids to slots 1 to 6 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131362863, 2);
        sViewsWithIds.put(2131361995, 3);
        sViewsWithIds.put(2131363923, 4);
        sViewsWithIds.put(2131362872, 5);
        sViewsWithIds.put(2131364065, 6);
    }

    public IconBarBinding(final DataBindingComponent bindingComponent, final View root,
            final AppCompatImageView triggerButton, final AppCompatImageView addVideoButton, final AppCompatImageView addSensorButton,
            final TextView secondCamera, final AppCompatImageView mapsDirectionsButton) {

            // Argument order decides placement: the text view secondCamera lands in the base's
            // label field, and mapsDirectionsButton, which comes after it, lands in icon4.
            super(bindingComponent, root, triggerButton, addVideoButton, addSensorButton, secondCamera, mapsDirectionsButton);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so this never requests a rebind.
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
