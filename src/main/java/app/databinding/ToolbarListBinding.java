/*
 * Binds a list layout with an included toolbar, keeping its own state in a long of dirty bits. The
 * constructor hands the frame, toolbar and list to FrameListBinding, then finds two more views by
 * id. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner forward to the
 * toolbar binding. A toolbar field change with id 0 sets bit 0, invalidateAll sets 2, and
 * executeBindings clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class ToolbarListBinding extends FrameListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    // Bit 0: included toolbar changed, bit 1: everything invalidated.
    public long dirtyFlags;

    static {
        // Four slots: slot 0 holds the root, slot 1 the toolbar include's binding, and slots 2 and
        // 3 two id-mapped views.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(4);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363010, 2);
        sparseIntArray.put(2131361981, 3);
    }

    public ToolbarListBinding(DataBindingComponent component, View view, FrameLayout frameLayout, ToolbarBinding toolbarBinding, ListView listView) {
        // The toolbarBinding field is assigned from the superclass's toolbar right after this call
        // returns, before the lookups below. The constructor neither registers the toolbar as a
        // child nor calls invalidateAll, so flags start at 0.
        super(component, view, frameLayout, toolbarBinding, listView);
        // findViewById returns null when the root holds no view with that id. The lifecycle
        // methods here do not read these two fields.
        this.recyclerView = view.findViewById(landatro.device.manager.R.id.recyclerView);
        this.bannerRectangleAd = view.findViewById(landatro.device.manager.R.id.bannerRectangleAd);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are 0.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * Aliases of includes and viewIdMap under the names sIncludes and sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includes;
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    /** The included layout's binding (toolbar), under the name this binding's steps use. */
    public final ToolbarBinding toolbarBinding = toolbar;
    /** The backup screen's apps list and banner holder, found in the layout by id. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final FrameLayout bannerRectangleAd;
}
