/*
 * Binds a layout that has no variables, under a ConstraintLayout root. The root holds two groups,
 * each a RelativeLayout, a LinearLayout, an image view and a text view, plus one more
 * LinearLayout. The constructor maps those views, clears the root's tag, records this binding on
 * the root and schedules a first pass. Every later pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ContentLayoutBinding extends BaseBinding {
    /**
     * Maps view ids to indexes 1 through 9 of the mapped-view array. Index 0 is the root, which
     * needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds2 = new SparseIntArray()).put(2131363717, 1);
        sViewsWithIds2.put(2131362446, 2);
        sViewsWithIds2.put(2131362445, 3);
        sViewsWithIds2.put(2131362444, 4);
        sViewsWithIds2.put(2131362449, 5);
        sViewsWithIds2.put(2131362708, 6);
        sViewsWithIds2.put(2131362707, 7);
        sViewsWithIds2.put(2131362706, 8);
        sViewsWithIds2.put(2131362710, 9);
        sViewsWithIds = sViewsWithIds2;
    }

    public ContentLayoutBinding(final View view) {
        super(0, view, null);
        // All bits stay set until invalidateAll below narrows the flags to the single bit 1.
        this.dirtyFlags = -1L;
        // Ten slots: the root plus the nine ids in sViewsWithIds. An id the layout lacks leaves
        // its slot null, and the cast below passes that null through.
        final Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 10, null, ContentLayoutBinding.sViewsWithIds);
        final AppCompatImageView firstIcon = (AppCompatImageView)mapBindings[4];
        final LinearLayout firstRow = (LinearLayout)mapBindings[3];
        final RelativeLayout firstContainer = (RelativeLayout)mapBindings[2];
        final TextView firstLabel = (TextView)mapBindings[5];
        final AppCompatImageView secondIcon = (AppCompatImageView)mapBindings[8];
        final LinearLayout secondRow = (LinearLayout)mapBindings[7];
        final RelativeLayout secondContainer = (RelativeLayout)mapBindings[6];
        final TextView secondLabel = (TextView)mapBindings[9];
        final LinearLayout contentRow = (LinearLayout)mapBindings[1];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        // Lets this binding be found again from the root view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
