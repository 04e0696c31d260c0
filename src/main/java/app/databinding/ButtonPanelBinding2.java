/*
 * Concrete binding for a control-panel layout that binds no variables and observes no fields, so
 * its rebinding tracks one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. The views
 * themselves are stored by the ControlPanelBinding constructor that this class forwards to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ButtonPanelBinding2 extends ControlPanelBinding {
    /**
     * Pairs eight integer view ids with slot numbers 1 through 8; the same table is also published
     * as sViewsWithIds.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero when nothing is pending; invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362482, 1);
        VIEW_IDS.put(2131361943, 2);
        VIEW_IDS.put(2131361937, 3);
        VIEW_IDS.put(2131361945, 4);
        VIEW_IDS.put(2131363517, 5);
        VIEW_IDS.put(2131362670, 6);
        VIEW_IDS.put(2131362337, 7);
        VIEW_IDS.put(2131362467, 8);
    }

    public ButtonPanelBinding2(final androidx.databinding.DataBindingComponent owner, final View root,
                               final TextView title, final ImageButton close, final TextView subtitle,
                               final LinearLayout actions, final TextView label) {
        super(owner, root, title, close, subtitle, actions, label);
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
     * Accepts every variable id and value without storing anything, reporting each one as handled.
     */
    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
}
