/*
 * Concrete binding that shows one string, variable 7, in the layout's root text view. setVariable
 * stores the title and sets bit 1, invalidateAll sets bit 2, and executeBindings copies and clears
 * the flags under the lock, then writes the text if either bit was set. Any other variable id is
 * rejected.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding extends ObjectBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only one id maps to a slot (2); the root itself is the text view that receives the
        // title.
        viewIdMap.put(R.id.iv_settings_icon, 2);
    }

    /**
     * Passes its arguments unchanged to ObjectBindingBase.
     */
    public TitleTextBinding(int bindingId, View rootView, Object handler) {
        super(bindingId, rootView, handler);
    }

    /**
     * Bit 1 means the title changed and bit 2 a full rebind; executeBindings tests both with 0x3.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces a pending title bit with the full-rebind bit, which executeBindings handles
            // the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 7 :
                // The value is stored before the bit is set, so the pass that sees bit 1 reads the
                // new title; a non-String value fails the cast with ClassCastException.
                mTitle = (String) variable;
                synchronized (this) {
                dirtyFlags |= 1L;
                }
                // Tells observers of this binding that property 7 changed, then schedules the
                // pass.
                notifyPropertyChanged(7);
                requestRebind();
                break;
            default :
                // Any other id returns false, telling the caller the variable does not belong to
                // this layout.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a title set during the pass also leaves bit 1 for
        // the next one.
        String title = (String) mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setVariable(7, "Settings") sets dirtyFlags to 1, 1 & 0x3 is nonzero, and
            // the root shows Settings.
            TextViewBindingAdapter.setText((MaterialTextView) this.textTextView0, title);
        }
    }

    /** The bound title (variable 7). */
    public Object mTitle;
    /** The layout's root, the text view the title is shown in. */
    public final View textTextView0 = getRoot();
}
