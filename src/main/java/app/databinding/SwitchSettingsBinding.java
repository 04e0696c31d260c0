/*
 * Binds a settings row with start and end icons, two LinearLayouts and a Material switch, all
 * passed in by the caller and forwarded unchanged. The class adds a one-bit dirty mask and a table
 * that maps seven view ids to slots 1 to 7. Binding only clears the mask, and the class handles no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchSettingsBinding extends SwitchRowBinding {

    public long dirtyFlags;


    /**
     * startIcon and endIcon share a type, as do contentLayout and textLayout, so swapping either
     * pair still compiles but puts views in the wrong place.
     */
    public SwitchSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView startIcon, AppCompatImageView endIcon, LinearLayout contentLayout, LinearLayout textLayout, SwitchMaterial toggleSwitch) {
        super(bindingComponent, root, startIcon, endIcon, contentLayout, textLayout, toggleSwitch);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, and the ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363953, 1);
        sViewsWithIds.put(2131363628, 2);
        sViewsWithIds.put(2131362976, 3);
        sViewsWithIds.put(2131363482, 4);
        sViewsWithIds.put(2131362865, 5);
        sViewsWithIds.put(2131363481, 6);
        sViewsWithIds.put(2131362864, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so a second call before a rebind still leaves exactly 1;
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
