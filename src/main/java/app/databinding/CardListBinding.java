/*
 * Binds a card list layout whose views carry no binding expressions. The public constructor maps
 * the root's views into a slot array, checks their types, clears the root's tag and schedules one
 * rebind. After that the binding only tracks a dirty flag: invalidateAll raises it,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports it.
 * Variables and field changes have no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding extends ViewBindingBase {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * 18 ids fill slots 1 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363804, 1);
        sViewsWithIds.put(2131362225, 2);
        sViewsWithIds.put(2131361999, 3);
        sViewsWithIds.put(2131363902, 4);
        sViewsWithIds.put(2131363994, 5);
        sViewsWithIds.put(2131363882, 6);
        sViewsWithIds.put(2131363903, 7);
        sViewsWithIds.put(2131363995, 8);
        sViewsWithIds.put(2131363883, 9);
        sViewsWithIds.put(2131364019, 10);
        sViewsWithIds.put(2131362295, 11);
        sViewsWithIds.put(2131362003, 12);
        sViewsWithIds.put(2131363989, 13);
        sViewsWithIds.put(2131363976, 14);
        sViewsWithIds.put(2131363831, 15);
        sViewsWithIds.put(2131363815, 16);
        sViewsWithIds.put(2131363977, 17);
        sViewsWithIds.put(2131363830, 18);
    }

    public CardListBinding(View _root) {
        // 19 slots: the root at 0 plus the 18 views mapped by id.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 19, null, sViewsWithIds));
    }

    private CardListBinding(View _root, Object[] objects) {
        super(0, _root, null);
        // Each cast throws ClassCastException if the layout holds a different view type in that
        // slot, so these slot numbers must agree with sViewsWithIds.
        final Barrier cardIconHeaderActionTop = (Barrier) objects[3];
        final Barrier cardSubtitleHeader = (Barrier) objects[12];
        final MaterialCardView cardIconHeader = (MaterialCardView) objects[2];
        final MaterialCardView cardTitleHeader = (MaterialCardView) objects[11];
        final TextView cardIconHeaderActionBottom = (TextView) objects[1];
        final TextView cardIconHeaderCheckButton = (TextView) objects[16];
        final TextView cardIconHeaderClearButton = (TextView) objects[18];
        final TextView cardIconHeaderCloseButton = (TextView) objects[15];
        final TextView cardIconHeaderDoneButton = (TextView) objects[6];
        final TextView cardIconHeaderDragHandle = (TextView) objects[9];
        final TextView cardIconHeaderIcon = (TextView) objects[5];
        final TextView cardIconHeaderSwitch = (TextView) objects[10];
        final TextView cardSubtitleHeaderIcon = (TextView) objects[8];
        final TextView cardSubtitleHeaderSwitch = (TextView) objects[7];
        final TextView cardSubtitleHeaderTitle = (TextView) objects[17];
        final TextView cardTitleHeaderIcon = (TextView) objects[4];
        final TextView cardTitleHeaderShadow = (TextView) objects[14];
        final TextView cardTitleHeaderTitle = (TextView) objects[13];
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.setRootTag(_root);
        // Raises the dirty flag and requests a rebind, so executeBindings is scheduled once after
        // construction.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is read and written only under this binding's monitor, so a check in
        // hasPendingBindings cannot interleave with this reset.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id yet stores nothing, so setting a variable leaves the
        // views unchanged.
        return true;
    }
}
