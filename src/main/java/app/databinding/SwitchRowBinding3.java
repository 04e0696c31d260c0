/*
 * Binds a switch row with an icon and two texts. The constructor forwards views already found to
 * SwitchRowBinding2, setVariable accepts any id, and the flag methods keep dirtyFlags under the
 * instance lock. hasPendingBindings is therefore true between invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import landatro.device.manager.R;

public final class SwitchRowBinding3 extends SwitchRowBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Four ids map to slots 1 through 4.
        viewIds.put(R.id.imgSwitchRow, 1);
        viewIds.put(R.id.switchRow, 2);
        viewIds.put(R.id.iconBtn, 3);
        viewIds.put(R.id.tvSubTitle, 4);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and schedules a pass, which only clears it again.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No invalidateAll call is made here, so dirtyFlags starts at 0.
     */
    public SwitchRowBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView imgSwitchRow, Switch imgPro, TextView switchRow, TextView tvTitle) {
        super(bindingComponent, root, imgSwitchRow, imgPro, switchRow, tvTitle);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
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

}
