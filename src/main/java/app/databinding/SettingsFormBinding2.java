/*
 * Binds a settings form from its inflated root. mapBindings fills 23 slots, and the private
 * constructor casts chosen slots into the base fields, wires the included header as a child
 * binding and queues the first pass. The header's field changes set bit 0 of the dirty flags,
 * invalidateAll sets 2, and executeBindings clears them before running the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsFormBinding2 extends SettingsFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    // Bit 0: included toolbar changed, bit 1: everything invalidated.
    public long dirtyFlags = -1L;

    static {
        // Twenty-three slots: slot 0 holds the root, slot 1 the header binding, and slots 2 to 22
        // the views listed in viewIdMap.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(23);
        includes = layoutIncludes;
        // The header include sits in the root (slot 0), and its binding lands in slot 1.
        layoutIncludes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362772, 2);
        sparseIntArray.put(2131362771, 3);
        sparseIntArray.put(2131363418, 4);
        sparseIntArray.put(2131362563, 5);
        sparseIntArray.put(2131363469, 6);
        sparseIntArray.put(2131362930, 7);
        sparseIntArray.put(2131363761, 8);
        sparseIntArray.put(2131363470, 9);
        sparseIntArray.put(2131362925, 10);
        sparseIntArray.put(2131363621, 11);
        sparseIntArray.put(2131362947, 12);
        sparseIntArray.put(2131363775, 13);
        sparseIntArray.put(2131362934, 14);
        sparseIntArray.put(2131363763, 15);
        sparseIntArray.put(2131363471, 16);
        sparseIntArray.put(2131362914, 17);
        sparseIntArray.put(2131362931, 18);
        sparseIntArray.put(2131363762, 19);
        sparseIntArray.put(2131363630, 20);
        sparseIntArray.put(2131363357, 21);
        sparseIntArray.put(2131362058, 22);
    }

    public SettingsFormBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, includes, viewIdMap));
    }

    private SettingsFormBinding2(View view, Object[] objArr) {
        // Slot 22 becomes titleText, 5 searchInput, 7 summaryText and 21 the list. Slots 6, 9 and
        // 16 are the dividers, 11 and 20 the switches, and 8, 15 and 13 the three labels.
        super(null, view, (TextView) objArr[22], (AppCompatEditText) objArr[5], (ConstraintTextBinding) objArr[1], (TextView) objArr[7], (RecyclerView) objArr[21], (View) objArr[6], (View) objArr[9], (View) objArr[16], (SwitchMaterial) objArr[11], (SwitchMaterial) objArr[20], (TextView) objArr[8], (TextView) objArr[15], (TextView) objArr[13]);
        this.dirtyFlags = -1L;
        if (toolbarBinding != null) {
            // Makes this the header's containing binding, so the header's rebind requests run
            // through this one.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2, invalidates the header too and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ConstraintTextBinding toolbar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Field id 0 from the header sets bit 0. For example, flags of 2 become 3, and
            // hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the header runs, so any bit set while the header rebinds
        // survives for the next pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((ConstraintTextBinding) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner down, so the header's observers follow this binding's lifecycle.
        toolbarBinding.setLifecycleOwner(owner);
    }
}
