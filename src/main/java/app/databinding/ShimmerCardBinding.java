/*
 * Binds a shimmer placeholder card that carries no data. The constructor maps three views, clears
 * the root's binding tag, stores itself on the root and calls invalidateAll, while executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerCardBinding extends ViewBindingBase2 {
    /**
     * Two view ids paired with slots 1 and 2; slot 0 is the ShimmerFrameLayout root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362271, 1);
        VIEW_IDS.put(2131362916, 2);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ShimmerCardBinding(final View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 3, null, VIEW_IDS));
    }

    private ShimmerCardBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);
        // placeholder views are only mapped, never bound
        final MaterialCardView cardView = (MaterialCardView) bindings[1];
        final AppCompatImageView iconView = (AppCompatImageView) bindings[2];

        final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
        // Only the root came from a binding tag; the card and the icon were found by id through
        // VIEW_IDS, so their tags are left alone.
        shimmerLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object observed, final int position) {
        return false;
    }

    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        return true;
    }
}
