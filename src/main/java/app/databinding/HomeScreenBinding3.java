/*
 * Binds a home screen whose header contains an included layout_new_toolbar binding. The
 * constructor maps eight views from the root and registers the toolbar as a contained binding.
 * Each rebind, invalidation, pending check and lifecycle owner is then forwarded to that toolbar.
 * The screen binds no variables of its own, so executeBindings only clears its flags and runs the
 * toolbar's bindings.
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

public final class HomeScreenBinding3 extends IconTextBinding {
    /**
     * Describes the included toolbar layout, whose size covers the eight binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set by a toolbar change and bit 0x2 by invalidateAll. The -1 start is overwritten
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contained toolbar binding, so a change in it marks this binding
                // dirty too.
                return onChangeToolbar((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ConstraintTextBinding Toolbar, final int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 makes the base class schedule a rebind,
                        // which reaches the toolbar through executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public HomeScreenBinding3(@NonNull final View root) {
        // The 8 slots are: 0 for the root, 1 for the included toolbar, and 2–7 for views found by
        // id in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding3(@NonNull final View root, final Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (ConstraintTextBinding) bindings[1], (MaterialTextView) bindings[5]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        final AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        final MaterialTextView textView = (MaterialTextView) bindings[4];
        // Registering the toolbar as contained ties its rebinds and changes to this binding.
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
        // The toolbar is rebound even though this binding sets no views itself.
        executeBindingsOn(this.toolbar);
        // batch finished
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so that its LiveData observers follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here as well.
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
        // The toolbar is invalidated first, so the coming pass refreshes it fully.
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
        sViewsWithIds.put(2131363867, 5);
        sViewsWithIds.put(2131362096, 6);
        sViewsWithIds.put(2131362126, 7);
    }

    /** The included toolbar's binding (toolbarBinding), under the name this binding's steps use. */
    public final ConstraintTextBinding toolbar = toolbarBinding;
}
