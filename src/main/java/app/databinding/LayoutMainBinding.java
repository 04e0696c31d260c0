/*
 * Binds a layout whose ConstraintLayout root includes a toolbar layout at slot 1 and holds a
 * RecyclerView at slot 2 and a FrameLayout at slot 3. The constructor maps the four slots, links
 * the toolbar binding as a child, tags the root and marks everything dirty. From then on the
 * toolbar binding follows this one through invalidation, pending checks, execution and lifecycle
 * changes, and a whole-object change in it sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final  class LayoutMainBinding extends RecyclerContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Four slots: the root at 0, the include at 1, and the two ids at 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131558785});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363376, 2);
        viewIdToIndex.put(2131361981, 3);
    }

    /**
     * The -1L lasts only until the constructor's invalidateAll. After that, 0x1 marks a toolbar
     * change and 0x2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public LayoutMainBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, includedLayouts, viewIdToIndex));
    }

    // Receives the views already mapped from the inflated layout.
    private LayoutMainBinding(View root, Object[] bindings) {
        // The base receives the slots in the order 3, 1, 2.
        super(null, root, (FrameLayout) bindings[3], (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        androidx.databinding.ViewDataBinding toolbar = this.toolbarInclude;
        // The link is skipped when no toolbar binding is present.
        if (toolbar != null) {
            // Links the included toolbar binding back to this one.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag after the line above cleared the layout's tag.
        setRootTag(root);
        // Sets 0x2, invalidates the toolbar and schedules the first rebind. toolbarInclude must be
        // non-null here, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar runs its pending bindings after this binding's bits are cleared.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending even when its own bits are 0.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the toolbar-change bit 0x1.
            dirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding toolbarInclude, int fieldId) {
        // Field id 0 marks the whole toolbar binding as changed: it sets 0x1 and returns true so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner as this binding.
        this.toolbarInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
