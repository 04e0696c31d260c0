/*
 * Data binding for a layout whose root is a ConstraintLayout holding an included toolbar layout
 * and a RecyclerView. The constructor maps the view tree once, registers the included toolbar
 * binding as contained and marks everything dirty. executeBindings then only clears the local
 * flags and forwards to the toolbar binding. Pending state, invalidation and the lifecycle owner
 * are all passed through to the toolbar, so this binding has no variables of its own and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public final class ToolbarListBinding6 extends ToolbarBaseBinding {
    /**
     * Describes one include on the root view at index 0: a layout_toolbar include stored in
     * bindings slot 1. The 3 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0 is set when the toolbar binding reports field 0 changed, and bit 1 is set by
     * invalidateAll. The constructor's -1 sets every bit until the first executeBindings.
     */
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with this id lands in bindings slot 2, where the constructor reads it as the
        // RecyclerView.
        VIEWS_WITH_IDS.put(2131363376, 2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding observes on its own, so it needs the same owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public ToolbarListBinding6(View view) {
        // mapBindings returns a 3-slot array: 0 is the root ConstraintLayout, 1 the included
        // toolbar binding and 2 the RecyclerView.
        this(view, ViewDataBinding.mapBindings(null, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarListBinding6(View view, Object[] objs) {
        super(null, view, (ToolbarBinding) objs[1]);
        this.dirtyFlags = -1L;
        RecyclerView recyclerView = (RecyclerView) objs[2];
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Registering the toolbar as contained lets its changes reach onFieldChange with local
            // field id 0.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Only the toolbar has bindings to run, because this class has no expressions of its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts too, so a caller does not skip a rebind the
        // toolbar still needs.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the contained toolbar, is observed, and other ids report no change.
        return onChangeToolbar((ToolbarBinding) obj, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding viewDataBinding, int fieldId) {
        boolean changed = false;
        // Field id 0 means the toolbar binding as a whole changed, and any other property change
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
