/*
 * Concrete binding that finds its own views. The public constructor maps the root's hierarchy into
 * an 8-slot array, passes slots 4 to 7 to NumberPickerBinding, keeps the root FrameLayout and
 * schedules a rebind. After that it only tracks a dirty flag, which executeBindings clears without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public final class NumberPickerDialogBinding extends NumberPickerBinding {

    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362954, 1);
        NumberPickerDialogBinding.sViewsWithIds.put(2131362955, 2);
        NumberPickerDialogBinding.sViewsWithIds.put(2131363840, 3);
        NumberPickerDialogBinding.sViewsWithIds.put(2131363225, 4);
        NumberPickerDialogBinding.sViewsWithIds.put(2131363226, 5);
        NumberPickerDialogBinding.sViewsWithIds.put(2131363924, 6);
        NumberPickerDialogBinding.sViewsWithIds.put(2131364025, 7);
    }

    public NumberPickerDialogBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private NumberPickerDialogBinding(View root, Object[] objects) {
        // Slots 4, 5, 6 and 7 become hourPicker, minutePicker, titleView and confirmButton in the
        // base class.
        super(null, root, (NumberPicker) objects[4], (NumberPicker) objects[5], (TextView) objects[6], (TextView) objects[7]);
        final TextView titleView = (TextView) objects[1];
        final TextView textView = (TextView) objects[2];
        final NumberPicker hourPicker = (NumberPicker) objects[4];
        final NumberPicker minutePicker = (NumberPicker) objects[5];
        final TextView confirmButton = (TextView) objects[3];

        (this.rootFrame = (FrameLayout) objects[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so no change marks the dialog dirty.
        return false;
    }
}
