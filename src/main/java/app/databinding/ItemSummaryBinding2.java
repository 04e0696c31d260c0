package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;

/**
 * Binding with no variables and no observed fields, so a rebind has nothing to write and only the
 * dirty flag is tracked.
 */
public final class ItemSummaryBinding2 extends AbstractImageTripleTextBinding {

    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    public ItemSummaryBinding2(c_2 bindingComponent, View root, View divider, AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, divider, iconImage, titleText, subtitleText, footerText);
    }

    @Override
    public final void O() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void T() {
        synchronized(this) {
            // Value 1 is the only dirty bit used; R reports it until O clears it.
            this.dirtyFlags = 1L;
        }

        this.Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        // Reports every variable id as handled without storing it.
        return true;
    }

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362833, 1);
        sViewIdMap.put(2131362784, 2);
        sViewIdMap.put(2131363321, 3);
        sViewIdMap.put(2131363444, 4);
        sViewIdMap.put(2131363669, 5);
    }
}
