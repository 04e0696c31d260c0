/*
 * Binds a ConstraintLayout that includes one child layout, layout_storage_info, whose binding the
 * superclass exposes as storageBinding, and also holds a FrameLayout. The public constructor maps
 * three slots from the root, links the child as a contained binding, tags the root and marks
 * everything dirty. After that, each binding operation also covers the child. executeBindings runs
 * the child's pending bindings, hasPendingBindings checks it, invalidateAll and setLifecycleOwner
 * forward to it, and onFieldChange marks a child change in bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding;

public final class StorageInfoBinding extends FrameContainerBinding2 {

    /**
     * Bit 0 marks a child change and bit 1 a full invalidation. The -1 initializer is overwritten
     * with 2 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;


    public StorageInfoBinding(@NonNull View root) {
        // Three slots: slot 0 holds the root, slot 1 the included layout's binding from sIncludes,
        // and slot 2 the id-mapped FrameLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private StorageInfoBinding(@NonNull View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the superclass's parameter order.
        super(null, root, (FrameLayout) bindings[2], (CardProgressBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.storageBinding;
        // Linking sends the child's rebind requests through this binding; the link is skipped when
        // no child binding was found.
        if (included != null) {
            setContainedBinding(included);
        }
        setRootTag(root);
        // Runs last, after the child is linked, so invalidating this binding also invalidates the
        // child.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root view (slot 0), and its binding is stored in slot 1 under
        // its layout resource id.
        sIncludes.setIncludes(0
                , new String[] {"layout_storage_info"}
                , new int[] {1}
                , new int[] {2131558784});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361981, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this mask is cleared.
        executeBindingsOn(storageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (storageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending child change (1) becomes 2, not 3.
            dirtyFlags = 2;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds
        // both dirty.
        storageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0 is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        CardProgressBinding changed = (CardProgressBinding) object;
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
        // Passes the same owner on, so the child's observers follow this binding's lifecycle.
        storageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
