/*
 * Binds a layout holding an included toolbar layout and four other views, which
 * ViewDataBinding.mapBindings gathers into a 7-slot array. Slot 1 receives the included
 * ToolbarBinding as described by includedToolbar, and the constructor hands it, together with four
 * other slots, to ToolbarButtonsBinding. mDirtyFlags uses two bits under the instance lock:
 * invalidateAll sets 0x2 and a change reported by the toolbar sets 0x1. Pending checks, rebinding
 * and lifecycle owners are all passed on to the toolbar binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;


public final class NestedScrollBinding extends ToolbarButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts includedToolbar;

    public static final SparseIntArray viewIdToIndex;

    public long mDirtyFlags;

    static {
        includedToolbar = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 and its binding is placed in slot 1, which is why the
        // constructor casts bindings[1] to ToolbarBinding.
        includedToolbar.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363424, 2);
        viewIdToIndex.put(2131363917, 3);
        viewIdToIndex.put(2131362101, 4);
        viewIdToIndex.put(2131362097, 5);
        viewIdToIndex.put(2131363991, 6);
    }

    public NestedScrollBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, includedToolbar, viewIdToIndex));
    }

    private NestedScrollBinding(final View view, final Object[] bindings) {
        // Null is passed as the binding component. Slots 5 and 4 become saveButton and
        // closeButton, and slots 3 and 6 become the two texts.
        super(null, view, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (ToolbarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Type check for a view that is not kept as a field.
        final NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        if (this.layoutToolbar != null) {
            // Makes this binding the container of the included toolbar binding.
            setContainedBinding(this.layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the toolbar's own pending bindings are executed as
        // part of the same pass.
        executeBindingsOn(this.layoutToolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock and only after this binding's own flags are 0. Pending work in
        // the toolbar alone is enough to return true.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeIncludedToolbar(final ToolbarBinding toolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: after invalidateAll the flags hold 2. This step makes them 2 | 1 = 3,
                // and executeBindings sets them back to 0.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner as this binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
