/*
 * Gives RoundedImageBaseBinding a concrete form with no variables and no observed fields, exposing
 * the root view under one more name. Its only state is a dirty flag that invalidateAll sets to 1,
 * executeBindings clears, and hasPendingBindings tests, all under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCardBinding2 extends RoundedImageBaseBinding {
    /**
     * Maps four keys to binding slots 1 through 4.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363753, 1);
        viewIds.put(2131363779, 2);
        viewIds.put(2131362912, 3);
        viewIds.put(2131363760, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so observed changes never schedule a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemCardBinding2(DataBindingComponent bindingComponent, View view, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        // Field initializers such as rootLayout run right after this super call returns, so
        // getRoot() already yields the view passed in.
        super(bindingComponent, view, roundedImageView, constraintLayout, textView, textView2, textView3);
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
    /**
     * Assigned after the static block in text order, so it shares the already filled viewIds map
     * rather than a copy.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
}
