/*
 * Binds a layout with an action button, a list, header and footer texts and a checkbox, and binds
 * no variables. setVariable accepts any id, executeBindings only clears dirtyFlags, and
 * invalidateAll sets bit 1. hasPendingBindings is therefore true from an invalidate until the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

public final class ButtonListBinding2 extends ButtonListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Maps 13 layout ids to slots 1 through 13. sViewsWithIds below refers to this same array
        // object.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.list, 2);
        viewIds.put(R.id.iconBtn, 3);
        viewIds.put(R.id.mainToolbar, 4);
        viewIds.put(R.id.appProgressText, 5);
        viewIds.put(R.id.date, 6);
        viewIds.put(R.id.startDate, 7);
        viewIds.put(R.id.btn1, 8);
        viewIds.put(R.id.labelProgressPercent, 9);
        viewIds.put(R.id.endDate, 10);
        viewIds.put(R.id.txtSetPremium, 11);
        viewIds.put(R.id.startTime, 12);
        viewIds.put(R.id.labelTotalTime, 13);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are set, not ORed; with no variables, this single bit is all there is to
            // track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only forwards the views already found. It does not call invalidateAll, so dirtyFlags starts
     * at 0 and hasPendingBindings is false until something invalidates.
     */
    public ButtonListBinding2(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, RecyclerView itemList, TextView headerText, CheckBox checkBox, TextView footerText) {
        super(bindingComponent, root, actionButton, itemList, headerText, checkBox, footerText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id, unknown ones included, and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = viewIds;
}
