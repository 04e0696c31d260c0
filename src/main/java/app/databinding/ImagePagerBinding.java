/*
 * Gives ViewPagerBaseBinding a concrete form with no variables and no observed fields. It tracks
 * only a dirty flag, which invalidateAll sets to 1 before asking for a rebind, executeBindings
 * resets to 0, and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public final class ImagePagerBinding extends ViewPagerBaseBinding {
    /**
     * Maps six keys to binding slots 1 through 6.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362845, 1);
        viewIds.put(2131362844, 2);
        viewIds.put(2131362843, 3);
        viewIds.put(2131362812, 4);
        viewIds.put(2131362802, 5);
        viewIds.put(2131362805, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, since 1 is the only value this class ever
            // writes besides 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    public ImagePagerBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ViewPager2 viewPager2) {
        // Passes the three image views and the pager straight to the superclass in the order
        // received.
        super(bindingComponent, view, appCompatImageView, appCompatImageView2, appCompatImageView3, viewPager2);
    }
}
