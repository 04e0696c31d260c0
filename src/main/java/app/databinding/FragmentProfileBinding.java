/*
 * Forwards twelve form views to its base class unchanged and adds the bookkeeping for a layout
 * with no variables or observed fields. invalidateAll sets bit 0x1 and schedules a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears the bits without
 * updating a view. The static table maps sixteen ids to slots 1 to 16 of a mapped-bindings array
 * and is also exposed as sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

public final  class FragmentProfileBinding extends FormInputBinding {
    /**
     * Sixteen entries fill slots 1 to 16, so an array mapped with this table needs 17 slots, with
     * slot 0 being the root.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363726, 1);
        viewIdToIndex.put(2131363247, 2);
        viewIdToIndex.put(2131362452, 3);
        viewIdToIndex.put(2131362453, 4);
        viewIdToIndex.put(2131363450, 5);
        viewIdToIndex.put(2131363451, 6);
        viewIdToIndex.put(2131363427, 7);
        viewIdToIndex.put(2131361849, 8);
        viewIdToIndex.put(2131364071, 9);
        viewIdToIndex.put(2131361974, 10);
        viewIdToIndex.put(2131363712, 11);
        viewIdToIndex.put(2131363708, 12);
        viewIdToIndex.put(2131363429, 13);
        viewIdToIndex.put(2131362363, 14);
        viewIdToIndex.put(2131363430, 15);
        viewIdToIndex.put(2131364072, 16);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs. The constructor
     * below adds nothing beyond the super call and never calls invalidateAll.
     */
    public long dirtyFlags;
    public FragmentProfileBinding(androidx.databinding.DataBindingComponent c, View root, 
            AppCompatImageView backButton,
            AppCompatImageView clearButton,
            AppCompatImageView eye,
            LinearLayout formField,
            AppCompatImageView formIcon,
            LinearLayout inputLayout,
            TextInputEditText inputName,
            CheckBox maleCheckbox,
            TextView maleLabel,
            AppCompatImageView profile,
            TextView profileLabel,
            RelativeLayout profileLayout) {
        super(c, root, backButton, clearButton,
                eye, formField, formIcon,
                inputLayout, inputName, maleCheckbox,
                maleLabel, profile, profileLabel,
                profileLayout);
        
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so no change is ever reported and no rebind is requested this way.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }

    /**
     * This is the same SparseIntArray instance as viewIdToIndex, not a copy, so a put through
     * either name shows through the other.
     */
    public static final SparseIntArray sViewsWithIds = viewIdToIndex;
}
