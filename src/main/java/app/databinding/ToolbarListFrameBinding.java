/*
 * Concrete list-screen binding whose only rebinding work belongs to the included toolbar layout in
 * listToolbar. executeBindings clears its flags and runs the child's bindings, hasPendingBindings
 * checks both, invalidateAll sets bit 2 and invalidates the child before requesting a rebind, and
 * setLifecycleOwner passes the owner down. onFieldChange records a position-0 change of field 0,
 * the toolbar binding, as bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarListFrameBinding extends ListLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: the layout_toolbar include inside the view at slot 0 goes to slot 1, and
        // VIEW_IDS fills slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);

        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{
                2131558785
        });
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131363353, 2);
        VIEW_IDS.put(2131361980, 3);
    }


    public long dirtyFlags;

    public ToolbarListFrameBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                                   final FrameLayout listFormContainer, final ToolbarBinding toolbarIncTopLogedBinding,
                                   final RecyclerView splashLanguage) {
        super(owner, root, listFormContainer, toolbarIncTopLogedBinding, splashLanguage);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs on every pass regardless of which bits were set.
        executeBindingsOn(listToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The child is checked even when this binding's flags are clear, so its own pending work
        // still counts.
        if (listToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        listToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object observed, final int position) {
        switch (field) {
            case 0:
                ToolbarBinding observable = (ToolbarBinding) observed;

                // Other positions return false, so they do not schedule a rebind.
                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }

                break;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * The same objects as INCLUDES and VIEW_IDS, under other names.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = INCLUDES;
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
    /** The included layout's binding (listToolbar), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = listToolbar;
}
