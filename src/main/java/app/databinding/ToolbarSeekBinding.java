/*
 * Binds a screen with a seek bar, a text and an included toolbar layout, and binds no variables.
 * The public constructor maps 4 slots; the private one passes the toolbar binding and the two
 * views to SeekBarBinding, registers the toolbar as contained and invalidates. Every lifecycle,
 * invalidate, pending and execute call is also sent to the toolbar: invalidateAll marks both,
 * hasPendingBindings is true if either has work, and executeBindings clears this binding's flags
 * and then runs the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import landatro.device.manager.R;

public final class ToolbarSeekBinding extends SeekBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts2 = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // The include inside the root, index 0, takes slot 1, inflated from layout_new_toolbar. So
        // 4 slots = root, include, seek and imgSlide.
        includedLayouts2.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.seek, 2);
        viewIds.put(R.id.imgSlide, 3);
    }

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only localFieldId 0 with fieldId 0 sets bit 1; any other pair returns false and
                // marks nothing.
                ConstraintTextBinding constraintTextBinding = (ConstraintTextBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested binding observes with this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so its views update along with
        // this screen.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the two locks are never held together.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, distinct from bit 1 for the toolbar field. The toolbar is marked before
            // this binding schedules itself.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    public ToolbarSeekBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, includedLayouts, viewIds));
    }

    private ToolbarSeekBinding(View root, Object[] objs) {
        // The casts are preconditions: the view with id imgSlide (slot 3) must be an
        // AppCompatSeekBar and the one with id seek (slot 2) a MaterialTextView, or construction
        // throws ClassCastException.
        super(null, root, (ConstraintTextBinding) objs[1], (AppCompatSeekBar) objs[3], (MaterialTextView) objs[2]);
        // -1 sets every bit while the constructor runs; invalidateAll at the end replaces it with
        // 2.
        this.dirtyFlags = -1;
        if (this.toolbar != null) {
            // Registering the toolbar makes this binding its container, so the toolbar's rebind
            // requests run through this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
