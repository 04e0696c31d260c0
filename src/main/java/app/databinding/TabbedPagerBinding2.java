/*
 * Binds a layout with an included toolbar, a tab strip and a pager. The public constructor maps a
 * four-slot array, the private one passes the slots up and links the toolbar as a child binding,
 * and then only a dirty mask is kept. Invalidation, pending checks, execution and lifecycle owner
 * all pass through to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class TabbedPagerBinding2 extends TabbedPagerBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // The view in slot 0 holds one include whose binding lands in slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Two keys fill slots 2 and 3, so all four slots are covered.
        sparseIntArray.put(2131364078, 2);
        viewIds.put(2131363646, 3);
    }

    public TabbedPagerBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, viewIds));
    }

    private TabbedPagerBinding2(View view, Object[] bindings) {
        // Slot 1 is the toolbar, slot 3 the TabLayout and slot 2 the ViewPager, so the slot order
        // differs from the parameter order.
        super(null, view, (ToolbarBinding) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[2]);
        // Every bit is set; invalidateAll below replaces this with 2.
        this.dirtyFlags = -1;
        // The included toolbar binding refers back to this binding.
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            // The toolbar's rebind requests go through this binding once linked.
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Called last so the fields and child link exist before the first rebind request.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside this binding's lock, so only one lock is held at a time.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 2 before also invalidating the toolbar.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChange(fieldId, (ToolbarBinding) object);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Marks the included toolbar layout as changed.
    private boolean onToolbarChange(int fieldId, ToolbarBinding toolbarBinding) {
        // Field id 0 ORs in 1, turning a mask of 2 into 3; true makes the framework request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
