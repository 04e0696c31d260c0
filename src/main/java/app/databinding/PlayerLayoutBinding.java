package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import layouts.IncludedLayouts;

/**
 * Wraps a player layout whose toolbar comes from an included layout_toolbar binding.
 */
public final class PlayerLayoutBinding extends VideoPlayerBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The include sits under view 0 and takes slot 1. VIEW_IDS then uses slots 2 and 3.
        INCLUDES = new IncludedLayouts(4);

        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{
                2131558785
        });
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364069, 2);
        VIEW_IDS.put(2131363732, 3);
    }


    /**
     * Bit 1 marks a change in the included toolbar, and bit 2 is set by T().
     */
    public long dirtyFlags;

    public PlayerLayoutBinding(final androidx.databinding.c_2 owner, final View root,
                               final ToolbarBinding container, final AppCompatImageView artwork,
                               final ConstraintLayout content, final PlayerView frameLayout) {
        super(owner, root, container, artwork, content, frameLayout);
    }


    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        toolbarLayout.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.R()) {
            return true;
        }

        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        toolbarLayout.T();
        Y();
    }

    @Override
    public final boolean W(final int field, final int position, final Object observed) {
        switch (field) {
            case 0:
                ToolbarBinding observable = (ToolbarBinding) observed;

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
        toolbarLayout.Z(lifecycleOwner);
    }

    @Override
    public final boolean b0(final int field, final Object wrapped) {
        return true;
    }
}
