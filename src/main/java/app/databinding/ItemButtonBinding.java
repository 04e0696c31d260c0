/*
 * Concrete button item on ButtonTextBaseBinding that passes its five views through unchanged. With
 * no variables and no observed fields, its whole update state is mDirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings zeroes it and writes nothing to the views.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonBinding extends ButtonTextBaseBinding {

    /**
     * Every read and write of this value happens under the instance lock; nonzero means a rebind
     * is pending.
     */
    public long mDirtyFlags;

    public ItemButtonBinding(androidx.databinding.DataBindingComponent component, View root, MaterialButton button
            , AppCompatImageView txt
            , TextView btn
            , TextView infoSmall
            , TextView btnText
            ) {
        super(component, root
            , button
            , txt
            , btn
            , infoSmall
            , btnText
            );
    }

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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five view ids map to slots 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362809, 1);
        sViewsWithIds.put(R.id.subText, 2);
        sViewsWithIds.put(R.id.infoSmall, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.cv, 5);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
