/*
 * Binds a screen made of an included toolbar layout and a RecyclerView. The public constructor
 * maps the root into three slots: slot 1 is the included layout_new_toolbar's binding and slot 2
 * is the view with R.id.recyclerView. The private constructor registers the toolbar as a contained
 * binding and invalidates. Rebinding cascades, because invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to the toolbar binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import androidx.databinding.ViewDataBinding;

public final class NewToolbarListBinding extends ToolbarListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. setIncludes at index 0 says the root view includes
        // layout_new_toolbar, and that include's binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] { "layout_new_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_new_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long dirtyFlags;

    public NewToolbarListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, includedLayouts, sViewsWithIds));
    }

    private NewToolbarListBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintTextBinding) bindings[1], (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        // setContainedBinding makes this binding the toolbar binding's container, so the toolbar's
        // rebinds are driven through this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's flags drive no view updates, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar binding has any.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate. Bit 1 is left for a change reported by the toolbar
            // through onFieldChange.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the toolbar, the single field reserved by the base's constructor. For
        // fieldId 0 the code ORs 1 into dirtyFlags and returns true so that a rebind follows; for
        // example, 0 becomes 1, and 2 becomes 3. Other field ids return false.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar's bindings observe with the same
        // lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object value) {
        return true;
    }
}
