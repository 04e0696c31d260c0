/*
 * Binding for a list screen whose header is an included FormInputBinding. In dirtyFlags, bit 1
 * marks a header change reported through onFieldChange and bit 2 marks a full invalidation.
 * executeBindings clears both and then runs the header's own pending bindings through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the header, so the parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ContactListBinding extends AbstractFrameRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // This runs outside the lock and executes the header's pending work as part of this
        // binding's pass.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending header counts as pending here too, even when dirtyFlags is 0.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is the full-invalidation bit, kept apart from the header bit 1. The assignment
            // replaces any bits already set.
            dirtyFlags = 2L;
        }

        // The header is invalidated as well, so the next pass rebinds both.
        this.includedHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the header. Any other slot falls through and returns false, so it
                // requests no rebind.
                return header((FormInputBinding) object, fieldId);
        }

        return false;
    }

    private boolean header(FormInputBinding object, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a full header change turns dirtyFlags 0 into 0 | 1 = 1, and
                // hasPendingBindings then returns true. After invalidateAll it would turn 2 into 2
                // | 1 = 3.
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The header gets the same owner, so it observes under the same lifecycle as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public ContactListBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, FormInputBinding includedHeader, RecyclerView recyclerView) {
        super(bindingComponent, root, frameContainer, includedHeader, recyclerView);
    }

    static {
        // This makes room for 8 bound objects. setIncludes records that the view in slot 0
        // contains contact_header, whose binding goes in slot 1, and VIEW_IDS fills slots 2 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);

        INCLUDES.setIncludes(0, new String[] {"contact_header"}, new int[] {1}, new int[] {2131558552});

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364045, 2);
        VIEW_IDS.put(2131363597, 3);
        VIEW_IDS.put(2131362463, 4);
        VIEW_IDS.put(2131363411, 5);
        VIEW_IDS.put(2131363290, 6);
        VIEW_IDS.put(2131361981, 7);
    }

    /** The included layout's binding (includedHeader), under the name the app's mapper reads. */
    public final FormInputBinding includedBinding = includedHeader;
    /**
     * These are declared after the static block, so they capture the filled tables, not null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = INCLUDES;
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
}
