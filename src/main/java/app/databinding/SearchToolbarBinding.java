package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.SearchAnimationToolbar;

import layouts.IncludedLayouts;

/**
 * Binding for a list with a search toolbar and an included progress button.
 */
public final class SearchToolbarBinding extends ToolbarListBinding4 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The include sits under view 1 and takes slot 2. VIEW_IDS then fills slots 3 to 5.
        INCLUDES = new IncludedLayouts(6);

        INCLUDES.setIncludes(1, new String[]{"component_progress_button"}, new int[]{2}, new int[]{
                2131558550
        });
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362777, 3);
        VIEW_IDS.put(2131363348, 4);
        VIEW_IDS.put(2131361981, 5);
    }

    public long dirtyFlags = -1L;

    public SearchToolbarBinding(final View rootView) {
        // Array size 6 covers slots 0 to 5.
        final Object[] bindings = androidx.databinding.h_2.V(rootView, 6, INCLUDES, VIEW_IDS);

        super(null, rootView, (FrameLayout) bindings[5],
                (ProgressButtonBinding3) bindings[2],
                (SearchAnimationToolbar) bindings[3],
                (RecyclerView) bindings[4]);

        // the included layout's binding points back to this one
        if (listToolbar != null) {
            // Skipped if the include did not resolve.
            listToolbar.n_3 = this;
        }

        final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);

        a0(rootView);

        T();
    }

    @Override
    public final void O() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 2 is set only by T(), so the text is set on a full rebind only. Child changes set
        // bit 1, which does not reset it.
        if ((dirty & 2) != 0) {
            Resources resources = i.getResources();
            final String text = resources.getString(2131951834);
            listToolbar.setText(text);
        }

        // Runs on every pass, whichever bits were set.
        listToolbar.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (listToolbar.R()) {
            return true;
        }

        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        listToolbar.T();
        Y();
    }

    @Override
    public final boolean W(final int field, final int position, final Object observed) {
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
    public final void Z(final androidx.lifecycle.D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        listToolbar.Z(lifecycleOwner);
    }

    @Override
    public final boolean b0(final int field, final Object wrapped) {
        return true;
    }
}
