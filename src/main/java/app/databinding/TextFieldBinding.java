/*
 * Concrete binding for a text field layout with a label, a hint and an input, which
 * TextInputBinding2 stores. It binds no variables and observes nothing, so rebinding only sets and
 * clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class TextFieldBinding extends TextInputBinding2 {
    /**
     * Six view ids paired with slots 1 to 6, also published as sViewsWithIds.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364002, 1);
        VIEW_IDS.put(2131363702, 2);
        VIEW_IDS.put(2131362561, 3);
        VIEW_IDS.put(2131363047, 4);
        VIEW_IDS.put(2131362118, 5);
        VIEW_IDS.put(2131362136, 6);
    }

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings reports whether it
     * is nonzero.
     */
    public long dirtyFlags;

    public TextFieldBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                            final MaterialTextView label, final MaterialTextView hint,
                            final TextInputEditText input) {
        super(owner, root, label, hint, input);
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
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }

    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
}
