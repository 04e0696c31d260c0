package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Header with no variables and no observed fields. W always reports no change, and bit 1 is the
 * only dirty flag.
 */
public final class IconHeaderBinding extends CardHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The mapped slots are 1 to 3, and each slot number is used once.
        sViewsWithIds.put(2131362833, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(2131363321, 3);
    }

    public IconHeaderBinding(androidx.databinding.c_2 _bindingComponent, View _root, View divider, AppCompatImageView iconHeaderIconMedium, TextView titleBlank) {
        super(_bindingComponent, _root, divider, iconHeaderIconMedium, titleBlank);
    }

    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized(this) {
            // Sets bit 1, so R reports pending work until O clears it.
            mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable)  {
            return true;
    }
}
