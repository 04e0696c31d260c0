/*
 * Binds a profile screen whose header contains an included layout_new_toolbar binding. The
 * constructor maps eight views from the root and registers the toolbar as a contained binding.
 * Rebinds, invalidation, pending checks and the lifecycle owner are then all passed down to that
 * toolbar. The screen binds no variables of its own, so each pass clears its flags and then
 * executes the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileScreenBinding2 extends ToolbarHeaderBindingBase {
    /**
     * Holds the include record for layout_new_toolbar, sized to the eight binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 comes from a toolbar change and 0x2 from invalidateAll. The constructor's
     * invalidateAll replaces the -1 start.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contained toolbar, so a toolbar change also marks this binding
                // dirty.
                return onChangeToolbar((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ConstraintTextBinding Toolbar, final int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 asks the base class for a rebind, which
                        // reruns the toolbar's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ProfileScreenBinding2(@NonNull final View root) {
        // Slot 0 holds the root, slot 1 the included toolbar, and slots 2–7 views found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileScreenBinding2(@NonNull final View root, final Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (ConstraintTextBinding) bindings[1], (MaterialTextView) bindings[5]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        final AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        final MaterialTextView textView = (MaterialTextView) bindings[4];
        // This links the toolbar's rebinds to this binding, which the forwarding methods below
        // depend on.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings here; this screen sets no views.
        executeBindingsOn(this.toolbar);
        // batch finished
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the toolbar's observers stop with this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this screen.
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
        // The toolbar is invalidated as well, so the next pass refreshes it completely.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    static {
        // Root slot 0 includes layout_new_toolbar into binding slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar"},
            new int[] {1},
            new int[] {2131558780});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362386, 2);
        sViewsWithIds.put(2131362915, 3);
        sViewsWithIds.put(2131363840, 4);
        sViewsWithIds.put(2131363811, 5);
        sViewsWithIds.put(2131362096, 6);
        sViewsWithIds.put(2131362126, 7);
    }

}
