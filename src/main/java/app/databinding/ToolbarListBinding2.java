/*
 * Binds a ConstraintLayout that includes a toolbar layout, layout_new_toolbar, and holds a
 * RecyclerView and a FrameLayout. The public constructor maps four slots and links the toolbar's
 * binding, exposed by the superclass as toolbarBinding, as a contained binding. It then tags the
 * root and marks everything dirty. After that, executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner each cover the toolbar as well, and onFieldChange marks a change of local
 * field 0 in bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarListBinding2 extends ListContainerBinding {

    /**
     * Bit 0 marks a field-0 change and bit 1 a full invalidation. The -1 initializer is
     * overwritten with 2 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;


    public ToolbarListBinding2(@NonNull View root) {
        // Four slots: slot 0 holds the root, slot 1 the included toolbar binding, and slots 2 and
        // 3 the id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private ToolbarListBinding2(@NonNull View root, Object[] bindings) {
        // The FrameLayout in slot 3 comes first, then the include in slot 1 and the RecyclerView
        // in slot 2, to match the superclass's parameter order.
        super(null, root, (FrameLayout) bindings[3], (ConstraintItemBinding) bindings[1], (RecyclerView) bindings[2]);
        ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            // Linking sends the toolbar's rebind requests through this binding; the link is
            // skipped when no toolbar binding was found.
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
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root view (slot 0), and its binding is stored in slot 1 under
        // its layout resource id.
        sIncludes.setIncludes(0
                , new String[] {"layout_new_toolbar"}
                , new int[] {1}
                , new int[] {2131558780});
        // The two ids fill slots 2 and 3, after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363358, 2);
        sViewsWithIds.put(2131361981, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this mask is cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending field change (1) becomes 2, not 3.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0 is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ConstraintTextBinding changed = (ConstraintTextBinding) object;
        // For field 0, bit 0 is ORed in; for example, a mask of 2 becomes 3.
        if (fieldId == 0) {
            synchronized(this) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
