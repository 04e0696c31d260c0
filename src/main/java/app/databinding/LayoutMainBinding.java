package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutIncludes;

public final  class LayoutMainBinding extends RecyclerContentBinding {
    public static final LayoutIncludes includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Four slots: 0 for the root, 1 for the toolbar include, and 2 and 3 from the map below.
        includedLayouts = new LayoutIncludes(4);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131558785});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363376, 2);
        viewIdToIndex.put(2131361981, 3);
    }

    /**
     * Every bit starts set until T() in the constructor replaces it with 0x2. Bit 0x1 marks a
     * toolbar change.
     */
    public long dirtyFlags = -1L;

    public LayoutMainBinding(View root) {
        this(root, androidx.databinding.h_2.V(root, 4, includedLayouts, viewIdToIndex));
    }

    // Receives the views already mapped from the inflated layout.
    private LayoutMainBinding(View root, Object[] bindings) {
        // Slots reach the base in its parameter order: slot 3, then the include at slot 1, then
        // slot 2.
        super(null, root, (FrameLayout) bindings[3], (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        androidx.databinding.h_2 toolbar = this.toolbarInclude;
        // Linking is skipped when the base left no toolbar binding.
        if (toolbar != null) {
            // Links the included toolbar binding back to this one.
            toolbar.n_3 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.toolbarInclude.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding is asked outside this object's lock, so the lock is not held during
        // that call.
        if (this.toolbarInclude.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.toolbarInclude.T();
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding toolbarInclude, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void Z(androidx.lifecycle.D_2 owner) {
        super.Z(owner);
        this.toolbarInclude.Z(owner);
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }

}
