/*
 * Concrete binding for a rounded card with an avatar image, a card layout and two texts, all
 * handed to AbstractAvatarCardBinding. It binds no data, so rebinding is one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. A further field
 * exposes the root view under another name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding extends AbstractAvatarCardBinding {

    public static final SparseIntArray sViewIdMap;
    /**
     * 0 when nothing is pending and 1 after invalidateAll.
     */
    public long dirtyFlags;

    public RoundedCardBinding(DataBindingComponent bindingComponent, View root, RoundedImageView avatarImage, ConstraintLayout cardLayout, TextView nameText, TextView subtitleText) {
        super(bindingComponent, root, avatarImage, cardLayout, nameText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

    static {
        // Keys are view ids and values are slot indices 1 to 3 for ViewDataBinding.mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362852, 1);
        sViewIdMap.put(2131363177, 2);
        sViewIdMap.put(2131363922, 3);
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
