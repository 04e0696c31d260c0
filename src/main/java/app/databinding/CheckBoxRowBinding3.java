/*
 * Binding for a row with a check box, an icon, a plain view and three text views, all passed in by
 * the caller rather than looked up here. It has no bound variables. Its mDirtyFlags only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class CheckBoxRowBinding3 extends BaseCheckBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(2131363836, 3);
        sViewsWithIds.put(2131363932, 4);
        sViewsWithIds.put(2131362303, 5);
        sViewsWithIds.put(2131362998, 6);
    }

    public long mDirtyFlags;

    public CheckBoxRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, CheckBox checkBox, AppCompatImageView icon, View path, TextView label, TextView text2, TextView text3) {
        // Unlike the mapBindings-based bindings, this constructor neither sets mDirtyFlags nor
        // calls invalidateAll. The flags therefore start at 0, and hasPendingBindings is false
        // until invalidateAll runs.
        super(bindingComponent, view, checkBox, icon, path, label, text2, text3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so no change can mark this binding dirty.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
