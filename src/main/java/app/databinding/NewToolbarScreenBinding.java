/*
 * Binds a screen whose top bar is an included layout with its own binding. The public constructor
 * maps the root's views and the included binding into an 8-slot array, passes the icons, container
 * and included binding to ToolbarHostBinding, links the included binding as a child and schedules
 * a rebind. Execution, pending checks, invalidation and the lifecycle owner are all forwarded to
 * that child. A change reported by the child sets dirty bit 0x1, while a full invalidate sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final class NewToolbarScreenBinding extends ToolbarHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Eight slots in total; the include table describes layouts included under slot 0, the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The single include, layout_new_toolbar, goes to slot 1, so objects[1] holds its binding
        // rather than a view.
        sIncludes.setIncludes(0, new String[] { "layout_new_toolbar" }, new int[] { 1 }, new int[] { 2131558780 });
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 7; slot 0 is the root and slot 1 the included binding.
        sViewsWithIds.put(2131362386, 2);
        sViewsWithIds.put(2131362915, 3);
        sViewsWithIds.put(2131363979, 4);
        sViewsWithIds.put(2131363840, 5);
        sViewsWithIds.put(2131362096, 6);
        sViewsWithIds.put(2131362126, 7);
    }

    public NewToolbarScreenBinding(View _root) {
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 8, sIncludes, sViewsWithIds));
    }

    private NewToolbarScreenBinding(View _root, Object[] objects) {
        // Slots 6, 7, 2 and 1 become navIcon, actionIcon, toolbarContainer and toolbar, in the
        // base constructor's order.
        super(null, _root, (AppCompatImageView) objects[6], (AppCompatImageView) objects[7], (ConstraintLayout) objects[2], (ConstraintTextBinding) objects[1]);
        AppCompatImageView navIcon = (AppCompatImageView) objects[6];
        AppCompatImageView actionIcon = (AppCompatImageView) objects[7];
        ConstraintLayout toolbarContainer = (ConstraintLayout) objects[2];
        ConstraintTextBinding toolbar = (ConstraintTextBinding) objects[1];
        AppCompatImageView closeButton = (AppCompatImageView) objects[3];
        MaterialTextView subtitletext = (MaterialTextView) objects[5];
        MaterialTextView titletext = (MaterialTextView) objects[4];
        // Link the included toolbar back to this containing binding
        androidx.databinding.ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            // Registering the child lets this binding run the child's bindings and receive its
            // rebind requests.
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding clears its own flag.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child also counts, so the screen is reported dirty if either one has
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2L marks a full rebind and stays apart from the 0x1 bit that onChangeToolbar sets
            // for a child change.
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ConstraintTextBinding Toolbar, int fieldId) {
        // Field id 0 means all of the child's properties changed; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts any variable id without storing it.
            return true;
    }
}
