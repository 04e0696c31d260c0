/*
 * Concrete icon-and-text item on ImageTextBaseBinding2 that forwards its three views to the base.
 * It binds no variables and observes no fields: invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind, and executeBindings only resets it to 0.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemIconTextBinding extends ImageTextBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ItemIconTextBinding(androidx.databinding.DataBindingComponent component, View root, View viewBottomText
            , AppCompatImageView imgIcon
            , TextView txtTile
            ) {
        super(component, root
            , viewBottomText
            , imgIcon
            , txtTile
            );
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Three view ids map to slots 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickable, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
    }
}
