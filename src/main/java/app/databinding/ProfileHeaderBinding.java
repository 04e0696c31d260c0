/*
 * Binding for a profile header card made of a view, an icon and three text views that the caller
 * passes in. It has no variables or watched fields. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings only clears it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileHeaderBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362833, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(2131363321, 3);
        sViewsWithIds.put(2131363444, 4);
        sViewsWithIds.put(2131363669, 5);
    }

    public long mDirtyFlags;

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View path, AppCompatImageView icon, TextView label, TextView text2, TextView text3) {
        // Flags are left at their default 0, so hasPendingBindings reports false until
        // invalidateAll is called.
        super(bindingComponent, view, path, icon, label, text2, text3);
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
        // Always false: no observable field is registered for this binding.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
