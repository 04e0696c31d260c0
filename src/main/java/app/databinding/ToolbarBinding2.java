/*
 * Binds a ConstraintLayout that includes a toolbar layout and holds a RecyclerView. The public
 * constructor maps three slots and passes the toolbar binding and the list to ListBindingBase. It
 * then links the toolbar as a contained binding, tags the root and marks everything dirty. Every
 * later operation also covers the toolbar: executeBindings runs its pending bindings,
 * hasPendingBindings checks it, invalidateAll and setLifecycleOwner forward to it, and
 * onFieldChange marks a toolbar change in bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding2 extends ListBindingBase {

    /**
     * Bit 0 marks a toolbar change and bit 1 a full invalidation. The -1 initializer is
     * overwritten with 2 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;


    public ToolbarBinding2(@NonNull View root) {
        // Three slots: slot 0 holds the root, slot 1 the included toolbar binding, and slot 2 the
        // id-mapped RecyclerView.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private ToolbarBinding2(@NonNull View root, Object[] bindings) {
        super(null, root, (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            // Linking sends the toolbar's rebind requests through this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the toolbar is linked, so invalidating this binding also invalidates
        // the toolbar.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root view (slot 0), and its binding is stored in slot 1 under
        // its layout resource id.
        sIncludes.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this mask is cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending toolbar change (1) becomes 2, not 3.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0, the single field ListBindingBase declares, is handled; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding changed = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                // For field 0, bit 0 is ORed in; for example, a mask of 2 becomes 3.
                dirtyFlags |= 0x1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar's observers follow this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
