/*
 * Concrete header binding whose divider, icon and title go straight to CardHeaderBinding. The
 * class itself only keeps a dirty flag, which invalidateAll raises before scheduling a rebind and
 * executeBindings clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconHeaderBinding extends CardHeaderBinding {

    /**
     * Maps three view ids to slots 1 to 3 of a mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362833, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(2131363321, 3);
    }

    public IconHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View divider, AppCompatImageView iconHeaderIconMedium, TextView titleBlank) {
        super(_bindingComponent, _root, divider, iconHeaderIconMedium, titleBlank);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never make the header dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Every variable id is accepted and ignored.
            return true;
    }
}
