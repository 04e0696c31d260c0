/*
 * Binding for a list screen with an included layout_toolbar, an action button and a RecyclerView,
 * all passed in through ActionListBindingBase. Its own rebinding only forwards to the toolbar.
 * invalidateAll sets bit 2 and invalidates the toolbar, executeBindings clears the flags and runs
 * the toolbar's pending bindings, and hasPendingBindings reports either side. setLifecycleOwner
 * also reaches the toolbar, and a toolbar change reported through onFieldChange ORs in bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import landatro.device.manager.R;
import androidx.databinding.ViewDataBinding;

public final class ToolbarButtonListBinding extends ActionListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at index 0 includes layout_toolbar into slot 1, and the two ids
        // below take slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363359, 2);
        sViewsWithIds.put(2131362109, 3);
    }
    public long dirtyFlags;

    public ToolbarButtonListBinding(DataBindingComponent bindingComponent, View root,
            MaterialButton actionButton, ToolbarBinding toolbar, RecyclerView itemList) {
        super(bindingComponent, root, actionButton, toolbar, itemList);

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind, so its work is pending when the
        // scheduled executeBindings reaches executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            // For fieldId 0 on local field 0 (the toolbar), the code ORs 1 into the flags, for
            // example turning 2 into 3, and returns true to trigger a rebind.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object value) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
}
