/*
 * Binds a list screen: an included layout_toolbar binding above a RecyclerView, both passed into
 * the constructor. Rebinds, invalidation, pending checks and the lifecycle owner are forwarded to
 * the toolbar. The screen binds no variables itself, so executeBindings only clears its flags and
 * runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding5 extends ListContentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor does not invalidate. Nothing is pending until invalidateAll
     * sets 0x2 or a toolbar change sets 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding, so a change in it marks this binding dirty.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ToolbarBinding Toolbar, final int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ToolbarListBinding5(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final ToolbarBinding toolbarBinding,
            @NonNull final RecyclerView recyclerView) {
        super(bindingComponent, root, toolbarBinding, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run here; this screen sets no views.
        executeBindingsOn(this.toolbar);
        // batch finished
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar makes the next pass refresh it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Root slot 0 includes layout_toolbar into binding slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        // Maps the list view's id to binding slot 2.
        sViewsWithIds.put(2131363376, 2);
    }

}
