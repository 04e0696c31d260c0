/*
 * Binds a card layout whose root is a MaterialCardView. The public constructor maps the views
 * under the root into a four-slot array and hands slots 1 to 3 to the superclass. It then tags the
 * root and marks the binding dirty. Binding itself only clears a one-bit dirty mask, since the
 * class handles no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding extends HeaderRowBinding {

    /**
     * Nonzero means a rebind is pending. The -1 initializer runs after the superclass constructor
     * returns, and the constructor's invalidateAll call then replaces it with 1.
     */
    public long dirtyFlags = -1;


    public CardBinding(@NonNull View root) {
        // The array has 4 slots: slot 0 holds the root, slots 1 to 3 come from sViewsWithIds, and
        // no included layouts are passed.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private CardBinding(@NonNull View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the two text-view arguments don't follow slot order;
        // after any change to the id table, recheck both casts.
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last so the first
        // rebind pass sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keys are view ids found under the root; values are the slot each view lands in.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362911, 1);
        sViewsWithIds.put(2131363778, 2);
        sViewsWithIds.put(2131363777, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so repeated calls leave 1; hasPendingBindings reports true until
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
