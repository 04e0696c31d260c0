package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import binding.IncludedLayouts;

public final class NewToolbarListBinding extends ToolbarListBinding3 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the layout_new_toolbar include goes in slot 1 under slot 0, and the
        // RecyclerView in slot 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] { "layout_new_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_new_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long dirtyFlags;

    public NewToolbarListBinding(View root) {
        // The count 3 is the highest index read from bindings below (2) plus one.
        this(root, h_2.V(root, 3, includedLayouts, sViewsWithIds));
    }

    private NewToolbarListBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintTextBinding) bindings[1], (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        // Skipped when slot 1 is null; in that case this binding is not stored in the toolbar's
        // n_3.
        if (toolbar != null) {
            toolbar.n_3 = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        a0(root);
        // Runs last because T calls toolbar.T(), which needs the toolbar field that super has
        // already set.
        T();
    }

    @Override
    public void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.P();
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is queried only after this lock is released.
        if (this.toolbar.R()) {
            return true;
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            // This replaces rather than ORs, so a pending bit 1 from W becomes 2.
            this.dirtyFlags = 2L;
        }
        this.toolbar.T();
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            ConstraintTextBinding toolbarBinding = (ConstraintTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void Z(D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        toolbar.Z(lifecycleOwner);
    }

    @Override
    public boolean b0(int index, Object value) {
        return true;
    }
}
