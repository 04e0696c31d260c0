/*
 * Builds a settings binding directly from an inflated root. mapBindings walks the hierarchy into
 * 14 slots using the include table and the id map, and the slots are cast and passed to the
 * SettingsBinding constructor. The included toolbar is the only live link: its field changes set a
 * dirty bit here, and executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * forward to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsContentBinding extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    // Bit 0: included toolbar changed, bit 1: everything invalidated.
    public long dirtyFlags = -1L;

    static {
        // Fourteen slots: slot 0 holds the root layout, slot 1 the included toolbar binding, and
        // slots 2 to 13 the views found by id.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(14);
        includes = layoutIncludes;
        // The include sits in the root (slot 0), and its binding is stored in slot 1.
        layoutIncludes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362772, 2);
        sparseIntArray.put(2131362771, 3);
        sparseIntArray.put(2131362978, 4);
        sparseIntArray.put(2131363974, 5);
        sparseIntArray.put(2131362987, 6);
        sparseIntArray.put(2131363369, 7);
        sparseIntArray.put(2131362060, 8);
        sparseIntArray.put(2131361998, 9);
        sparseIntArray.put(2131363765, 10);
        sparseIntArray.put(2131363629, 11);
        sparseIntArray.put(2131364113, 12);
        sparseIntArray.put(2131361981, 13);
    }

    public SettingsContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, includes, viewIdMap));
    }

    private SettingsContentBinding(View view, Object[] objArr) {
        // Slots are picked by index, not by order. For example, the id put at slot 13 arrives as
        // the FrameLayout, and slot 1 as the toolbar binding. Changing viewIdMap without updating
        // these casts misplaces views or throws ClassCastException.
        super(null, view, (FrameLayout) objArr[13], (AppCompatTextView) objArr[8], (ConstraintTextBinding) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (RecyclerView) objArr[7], (SwitchMaterial) objArr[11], (TextView) objArr[5], (RecyclerView) objArr[12]);
        this.dirtyFlags = -1L;
        if (toolbarBinding != null) {
            // Makes this the toolbar's containing binding, so the toolbar's rebind requests go
            // through this one.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2, invalidates the toolbar and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ConstraintTextBinding toolbar, int i) {
        // Only field id 0 from the toolbar counts. Any other id returns false and requests no
        // rebind; with id 0, flags of 0 become 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, and checked outside the lock, so the
        // toolbar's pending state then decides the answer.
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
        toolbarBinding.setLifecycleOwner(owner);
    }

    /** The included layout's binding (contentLayout), under the name this binding's steps use. */
    public final ConstraintTextBinding toolbarBinding = contentLayout;
}
