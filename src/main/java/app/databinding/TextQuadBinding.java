/*
 * Binding for four text views passed in by the caller, with no variables or watched fields. Its
 * rebind cycle only sets mDirtyFlags to 1 in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextQuadBinding extends TextQuadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364002, 1);
        sViewsWithIds.put(2131363840, 2);
        sViewsWithIds.put(2131362118, 3);
        sViewsWithIds.put(2131362136, 4);
    }

    public long mDirtyFlags;

    public TextQuadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                           TextView label, TextView text2, TextView text3,
                           TextView text4) {
        // The constructor sets no flags and requests no rebind. mDirtyFlags therefore starts at 0,
        // and hasPendingBindings is false until invalidateAll.
        super(bindingComponent, view, label, text2, text3, text4);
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
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though it keeps nothing.
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
