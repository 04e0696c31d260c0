/*
 * Concrete binding for the list screen layout, which includes component_progress_button as a
 * nested ProgressButtonBinding3. The public constructor scans the root into six slots, registers
 * the nested binding as contained so it rebinds with this one, and schedules a first rebind. Each
 * rebind sets the nested button's text from a string resource when bit 2 is set, then runs the
 * nested binding's pending work. invalidateAll, the lifecycle owner and pending checks are also
 * forwarded to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.SearchAnimationToolbar;


public final class SearchScreenBinding extends SearchFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the CoordinatorLayout, holds the included layout, whose binding lands in slot 2
        // of the bindings array.
        sIncludes.setIncludes(1,
                new String[]{"component_progress_button"},
                new int[]{2},
                new int[]{2131558550});
        // The other three views are found by id into slots 3 to 5; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 3);
        sViewsWithIds.put(2131363348, 4);
        sViewsWithIds.put(2131361981, 5);
    }

    public long mDirtyFlags = -1L;

    public SearchScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchScreenBinding(View root, Object[] bindings) {
        super(null, root
            , (FrameLayout) bindings[5]
            , (ProgressButtonBinding3) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (SearchAnimationToolbar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // link the included progress button back to this binding
        ViewDataBinding includedBinding = this.progressButton;
        // Registering makes the nested binding a child of this one; registration is skipped if the
        // scan produced no included binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        coordinator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Bit 2 is raised only by invalidateAll, so the text is set once per full
            // invalidation; setText raises the nested binding's own flag, which executeBindingsOn
            // on the next line applies in the same pass.
            progressButton.setText(getRoot().getResources().getString(2131953627));
        }
        executeBindingsOn(progressButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in the nested button also counts, so callers waiting on this binding
        // also see the button's changes.
        if (progressButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, which raises its bit 4 so its text and visibility
        // are reapplied.
        progressButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ProgressButtonBinding3 changedBinding = (ProgressButtonBinding3) object;
        if (fieldId == 0) {
            synchronized (this) {
                // A change to field 0 of the nested binding (local field 0) raises bit 1; any
                // other id reports no change.
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so LiveData observed by the nested binding follows the same lifecycle.
        progressButton.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
