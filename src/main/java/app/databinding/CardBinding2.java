/*
 * Concrete binding for a single MaterialCardView with no variables, so its binding cycle only
 * records and clears a pending state. invalidateAll sets bit 1 and asks for a rebind,
 * executeBindings zeroes the flags, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding2 extends ViewDataBinding {
    public static final int UNSET;
    /**
     * Bit 1 is the only flag used here: 1 means a rebind is pending and 0 means none.
     */
    public long mDirtyFlags;

    static {
        UNSET = 0;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public CardBinding2(DataBindingComponent bindingComponent
        , View root
        , MaterialCardView cardView
    ) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        // Both fields point at the same card object.
        this.colorCard = cardView;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    public final MaterialCardView cardView;

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;

    /** The card, under the name the app's mapper reads. */
    public final MaterialCardView colorCard;
}
