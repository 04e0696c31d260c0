package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.D_2;

import app.layouts.IncludedLayouts;

public final class ToolbarScreenBinding2 extends IconToolbarBinding {

    public static final IncludedLayouts includedLayouts;

    static {
        // 6 slots: slot 0 is the root, slot 1 the included layout_new_toolbar, and slots 2 to 5
        // come from viewIdMap (1 + 1 + 4 = 6). The 6 passed below must match.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_action_icon, 2);
        viewIdMap.put(2131363840, 3);
        viewIdMap.put(R.id.toolbar_icon, 4);
        viewIdMap.put(R.id.back_img, 5);
    }

    public ToolbarScreenBinding2(View rootView) {
        this(rootView, h_2.V(rootView, 6, includedLayouts, viewIdMap));
    }

    // Receives the views resolved from the layout and hands the bound ones to the base binding.
    private ToolbarScreenBinding2(View rootView, Object[] bindings) {
        // bindings[4] and bindings[5] are the toolbar_icon and back_img slots. bindings[1] is the
        // included toolbar binding.
        super(null, rootView, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (ConstraintTextBinding) bindings[1]);
        h_2 includedBinding = this.toolbarInternal;
        if (includedBinding != null) {
            // Links the included toolbar binding back to this one.
            includedBinding.n_3 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(rootView);
        T();
    }

    /**
     * The initializer runs after super() returns, so -1 holds only until T() at the end of the
     * constructor sets 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void T() {
        synchronized (this) {
            // Plain assignment drops any pending toolbar bit. The included toolbar then gets the
            // same call before Y().
            dirtyFlags = 2L;
        }
        this.toolbarInternal.T();
        Y();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar is asked only when this binding's own flags are zero.
        if (this.toolbarInternal.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void Z(D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        this.toolbarInternal.Z(lifecycleOwner);
    }

    /**
     * Only field id 0 sets bit 1. Other ids return false and leave the flags alone.
     */
    private boolean onFieldChangeToolbarInternal(ConstraintTextBinding toolbarInternal, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
        return onFieldChangeToolbarInternal(
            (ConstraintTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void O() {
        // Own flags are cleared before the included toolbar's P() runs. No view of this layout is
        // written here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.toolbarInternal.P();
    }

}
