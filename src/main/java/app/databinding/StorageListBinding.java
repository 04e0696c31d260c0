/*
 * Gives PagerBaseBinding a concrete form whose pending state spans itself and an included binding
 * held in toolbarInclude. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * all act on that child after their own work, and local field 0 marks changes through
 * onStorageInfoChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class StorageListBinding extends PagerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Seven slots: the include sits in the view at slot 1 with its binding in slot 2, and
        // viewIds maps four keys to slots 3 through 6, leaving slot 0 for the root.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_storage_info"}, new int[]{2}, new int[]{2131558784});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363880, 3);
        viewIds.put(2131363355, 4);
        viewIds.put(2131363586, 5);
        viewIds.put(2131362549, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this mask is cleared.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, so a pending child alone makes the whole binding
        // report pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 2, then invalidates the child before requesting a rebind.
            dirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its object is cast to CardProgressBinding.
        switch (localFieldId) {
            case 0:
                return onStorageInfoChange(fieldId, (CardProgressBinding) object);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Marks the included storage info layout as changed.
    private boolean onStorageInfoChange(int fieldId, CardProgressBinding storageInfo) {
        // Field id 0 ORs in 1, so a mask of 2 becomes 3, and returning true triggers a rebind;
        // other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public StorageListBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, CardProgressBinding cardProgressBinding) {
        // Hands the RecyclerView and CardProgressBinding to PagerBaseBinding.
        super(bindingComponent, view, recyclerView, cardProgressBinding);
    }
}
