package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding over a single card view with no variables.
 */
public final class CardBinding2 extends h_2 {
    public static final int UNSET;
    public long mDirtyFlags;

    static {
        UNSET = 0;
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public CardBinding2(c_2 bindingComponent
        , View root
        , MaterialCardView cardView
    ) {
        // The local field count is 0, and W always returns false to match.
        super(0, root, bindingComponent);
        this.cardView = cardView;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // A full rebind marks bit 1, and O clears it.
            mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    public final MaterialCardView cardView;

}
