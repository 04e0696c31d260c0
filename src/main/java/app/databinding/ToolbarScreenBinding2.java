/*
 * Concrete toolbar-screen binding whose layout includes layout_new_toolbar. The public constructor
 * maps the view tree into six slots, and the private one passes two icons and the included toolbar
 * binding to IconToolbarBinding. The included binding, toolbarInternal, takes part in every step:
 * it is invalidated, checked for pending work, given the lifecycle owner and executed along with
 * this binding. Bit 1 records a change reported by the toolbar and bit 2 a full invalidation;
 * executeBindings clears both before running the toolbar's pass.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class ToolbarScreenBinding2 extends IconToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Six slots in all; the root view in slot 0 includes layout_new_toolbar, whose binding
        // goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});
    }

    public static final SparseIntArray viewIdMap;

    static {
        // Plain views take slots 2 to 5, after the root and the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_action_icon, 2);
        viewIdMap.put(2131363840, 3);
        viewIdMap.put(R.id.toolbar_icon, 4);
        viewIdMap.put(R.id.back_img, 5);
    }

    public ToolbarScreenBinding2(View rootView) {
        // mapBindings fills the six slots, creating the included layout's binding for slot 1 from
        // includedLayouts.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, includedLayouts, viewIdMap));
    }

    // Receives the views resolved from the layout and hands the bound ones to the base binding.
    private ToolbarScreenBinding2(View rootView, Object[] bindings) {
        // Slot 4 becomes the first icon, slot 5 the second and slot 1 the included toolbar
        // binding; each cast must match the layout or construction throws ClassCastException.
        super(null, rootView, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (ConstraintTextBinding) bindings[1]);
        // toolbarInternal is copied from includedToolbar when field initialisers run just after
        // the base constructor returns, so it already holds its value here.
        ViewDataBinding includedBinding = this.toolbarInternal;
        // Guards the case where the include produced no binding.
        if (includedBinding != null) {
            // Links the included toolbar binding back to this one.
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(rootView);
        // Schedules the first pass for this binding and for the included one.
        invalidateAll();
    }

    /**
     * Starts with all bits set, replaced by 2 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any earlier bits.
            dirtyFlags = 2L;
        }
        // The included binding keeps separate flags and must be invalidated too, or its views
        // would not refresh.
        this.toolbarInternal.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen as well.
        if (this.toolbarInternal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        this.toolbarInternal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 sets bit 1 and returns true, so the base class schedules a pass; any other id
     * returns false.
     */
    private boolean onFieldChangeToolbarInternal(ConstraintTextBinding toolbarInternal, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other index returns false.
        switch (localFieldId) {
            case 0 :
        return onFieldChangeToolbarInternal(
            (ConstraintTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared first, so a change the toolbar reports during its pass sets bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(this.toolbarInternal);
    }

    /** The included layout's binding (includedToolbar), under the name this binding's steps use. */
    public final ConstraintTextBinding toolbarInternal = includedToolbar;
}
