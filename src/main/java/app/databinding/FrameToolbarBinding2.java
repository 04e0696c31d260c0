/*
 * Binding for a frame screen with an included ConstraintTextBinding toolbar and a RecyclerView.
 * Toolbar changes reported in slot 0 set bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings clears both before running the toolbar's own pending bindings. The toolbar is
 * also invalidated, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with one included ConstraintTextBinding (layout_new_toolbar) in slot 1. dirtyFlags uses 1L for its change and 2L for
 * T().
 */
public final class FrameToolbarBinding2 extends AbstractFrameToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // This runs the toolbar's pending bindings as part of this pass, after the lock is
        // released.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // This reports pending work when only the toolbar is dirty.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, so a set bit 1 is dropped. Bit 2
            // alone is enough to force the full pass.
            dirtyFlags = 2L;
        }

        // This cascades, so the toolbar's own flags are set as well.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is handled. Other ids return false and trigger no rebind.
                return toolbarBinding((ConstraintTextBinding) object, fieldId);
        }

        return false;
    }

    private boolean toolbarBinding(ConstraintTextBinding object, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags of 2 after invalidateAll become 2 | 1 = 3 on a change to the
                // whole toolbar, and executeBindings resets them to 0.
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar observes under the same owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public FrameToolbarBinding2(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, ConstraintTextBinding toolbarBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, frameContainer, toolbarBinding, recyclerView);
    }

    static {
        // There are 6 slots: the view in slot 0 holds the layout_new_toolbar include, whose
        // binding is slot 1, and VIEW_IDS fills slots 2 to 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);

        INCLUDES.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {2131558780});

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362772, 2);
        VIEW_IDS.put(2131362771, 3);
        VIEW_IDS.put(2131364113, 4);
        VIEW_IDS.put(2131361981, 5);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * These read INCLUDES and VIEW_IDS after the static block has filled them, relying on static
     * initializers running in textual order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = INCLUDES;
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
    /** The included layout's binding (toolbarBinding), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = toolbarBinding;
}
