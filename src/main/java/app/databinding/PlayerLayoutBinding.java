/*
 * Concrete binding for a player screen whose only binding work belongs to an included toolbar
 * layout. Each rebinding method forwards to toolbarLayout: executeBindings runs the child's
 * pending bindings, hasPendingBindings checks its own flags and then the child's, invalidateAll
 * marks both dirty, and setLifecycleOwner passes the owner down. Bit 2 marks a full invalidation
 * and bit 1 a change the toolbar binding reports through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public final class PlayerLayoutBinding extends VideoPlayerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: the include inside the view at slot 0 places its layout_toolbar binding at
        // slot 1, and VIEW_IDS below fills slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);

        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{
                2131558785
        });
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364069, 2);
        VIEW_IDS.put(2131363732, 3);
    }


    public long dirtyFlags;

    public PlayerLayoutBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                               final ToolbarBinding container, final AppCompatImageView artwork,
                               final ConstraintLayout content, final PlayerView frameLayout) {
        super(owner, root, container, artwork, content, frameLayout);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs after the flags are cleared; without this call the toolbar's own pending bindings
        // would not be flushed together with this one.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // The child is invalidated before requestRebind so the scheduled pass finds it dirty as
        // well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object observed, final int position) {
        switch (field) {
            case 0:
                ToolbarBinding observable = (ToolbarBinding) observed;

                // Position 0 is a change of the toolbar binding as a whole; other positions fall
                // through and return false, so they schedule no rebind.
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
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
    /**
     * Aliases that point at the same INCLUDES and VIEW_IDS objects.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = INCLUDES;
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
    /** The included layout's binding (toolbarLayout), under the name the app's mapper reads. */
    public final ToolbarBinding toolbarInc = toolbarLayout;
}
