/*
 * Binds a searchable list screen whose bindings mostly belong to an included progress-button
 * layout. The constructor maps six views with INCLUDES and VIEW_IDS, registers the included
 * binding as contained, clears binding tags and ends with invalidateAll. In dirtyFlags, bit 2
 * marks a full invalidation, which is the only case where executeBindings sets the included
 * binding's text from a string resource, and bit 1 records a change reported by the included
 * binding. Rebinding, pending checks, invalidation and the lifecycle owner are all forwarded to
 * listToolbar.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.SearchAnimationToolbar;

import androidx.databinding.ViewDataBinding;

public final class SearchToolbarBinding extends ToolbarListBinding4 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: the include inside slot 1, the CoordinatorLayout, puts its binding at slot 2,
        // and VIEW_IDS fills slots 3 to 5, matching the casts in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);

        INCLUDES.setIncludes(1, new String[]{"component_progress_button"}, new int[]{2}, new int[]{
                2131558550
        });
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362777, 3);
        VIEW_IDS.put(2131363348, 4);
        VIEW_IDS.put(2131361981, 5);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SearchToolbarBinding(final View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, INCLUDES, VIEW_IDS));
    }

    private SearchToolbarBinding(View rootView, Object[] bindings) {
        super(null, rootView, (FrameLayout) bindings[5],
                (ProgressButtonBinding3) bindings[2],
                (SearchAnimationToolbar) bindings[3],
                (RecyclerView) bindings[4]);

        // the included layout's binding points back to this one
        if (listToolbar != null) {
            setContainedBinding(listToolbar);
        }

        final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Example: after invalidateAll dirty is 2, so the text is set; after only a field 0 change
        // dirty is 1, 1 & 2 is 0, and just the included binding is rebound.
        if ((dirty & 2) != 0) {
            Resources resources = getRoot().getResources();
            final String text = resources.getString(2131951834);
            listToolbar.setText(text);
        }

        // Runs whatever the flags hold, so the included binding's own changes are applied in the
        // same pass.
        executeBindingsOn(listToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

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

        // Marked dirty before requestRebind so the scheduled pass rebinds the child as well.
        listToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object observed, final int position) {
        switch (field) {
            case 0:
                ProgressButtonBinding3 observable = (ProgressButtonBinding3) observed;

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
}
