/*
 * Builds a picker dialog binding from an inflated root. mapBindings collects eight slots: slot 0
 * is the root FrameLayout and slots 1 to 7 are the views mapped by id. The private constructor
 * passes the text views, the rounded image and two NumberPickers up to TimePickerDialogBinding. It
 * observes nothing and binds no data; mDirtyFlags alone carries the cycle, set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NumberPickerDialogBinding2 extends TimePickerDialogBinding {
    /**
     * Filled by the static block below, which runs after this initializer because static
     * initializers run in textual order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(2131362909, 1);
        sViewsWithIds.put(2131362954, 2);
        sViewsWithIds.put(2131363225, 3);
        sViewsWithIds.put(2131363226, 4);
        sViewsWithIds.put(2131362122, 5);
        sViewsWithIds.put(2131362075, 6);
        sViewsWithIds.put(2131362144, 7);
    }

    public NumberPickerDialogBinding2(final View root) {
        // No include table is passed, so mapBindings fills slots only for the root and the mapped
        // ids.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private NumberPickerDialogBinding2(final View root, final Object[] bindings) {
        // Following the id table, slots 6, 5 and 7 feed the three TextView parameters in that
        // order, slot 1 the rounded image, and slots 3 and 4 the two pickers.
        super((DataBindingComponent) null, root, (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (RoundedImageView) bindings[1],
                (NumberPicker) bindings[3],
                (NumberPicker) bindings[4]);
        TextView localHeaderText = (TextView) bindings[2];
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        return true;
    }
}
