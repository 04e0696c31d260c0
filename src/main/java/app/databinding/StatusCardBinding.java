/*
 * Binding for a status card made of a title, an icon image, a value and a caption text. The views
 * come in through the constructor and go to ItemSummaryBinding. With no variables or observed
 * fields, dirtyFlags is 1 between invalidateAll and the next executeBindings and 0 otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class StatusCardBinding extends ItemSummaryBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // requestRebind schedules the pass in which executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;

    }

    public StatusCardBinding(DataBindingComponent bindingComponent, View root, TextView titleText, AppCompatImageView iconImage, TextView valueText, TextView captionText) {
        super(bindingComponent, root, titleText, iconImage, valueText, captionText);
    }

    static {
        VIEW_IDS = new SparseIntArray();

        // This maps four view resource ids to slots 1 to 4.
        VIEW_IDS.put(2131362807, 1);
        VIEW_IDS.put(2131363880, 2);
        VIEW_IDS.put(2131363840, 3);
        VIEW_IDS.put(2131362511, 4);
    }
}
