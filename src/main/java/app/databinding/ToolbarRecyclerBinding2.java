/*
 * Binds a layout with an included toolbar and a RecyclerView. mapBindings fills three slots using
 * sIncludes, and the toolbar's binding is attached as a child. Each rebind, invalidation and
 * lifecycle owner is passed on to that child. The binding's own flags use bit 2 for a full rebind
 * and bit 1 for a change reported by the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarRecyclerBinding2 extends BaseRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Layout index 0 holds the include, whose binding goes into slot 1. The RecyclerView goes
        // into slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363364, 2);
    }

    public ToolbarRecyclerBinding2(View view) {
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding2(View view, Object[] views) {
        super(null, view, (ToolbarBinding) views[1], (RecyclerView) views[2]);
        mDirtyFlags = -1L;
        if (this.toolbar != null) {
            // Makes this binding the toolbar binding's container, so the toolbar's rebinds run
            // through this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, and then the toolbar's pending bindings run.
        executeBindingsOn(this.toolbar);
    }


    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Field id 0 stands for a change of all properties. It sets bit 1 and returns true, so the
        // framework requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's binding uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
