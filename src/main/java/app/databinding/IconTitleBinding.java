/*
 * Binds a small row whose root is a ConstraintLayout holding a title text view and an icon. The
 * public constructor maps three slots from the root and passes only the text view to the
 * superclass. It then tags the root and marks the binding dirty. Binding only clears a one-bit
 * mask, since the class handles no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class IconTitleBinding extends TitleBindingBase {

    /**
     * The -1 initializer runs after the superclass constructor returns, and the constructor's
     * invalidateAll call then replaces it with 1.
     */
    public long dirtyFlags = -1;


    public IconTitleBinding(@NonNull View root) {
        // Three slots: slot 0 holds the root, and slots 1 and 2 come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private IconTitleBinding(@NonNull View root, Object[] bindings) {
        // Slot 1 becomes the superclass's titleText.
        super(null, root, (TextView) bindings[1]);
        AppCompatImageView itemIcon = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged and the binding invalidated only after all slots have been read, so
        // the first rebind sees a complete object.
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids map to slots 1 and 2; slot 0 stays reserved for the root.
        sViewsWithIds.put(2131363712, 1);
        sViewsWithIds.put(2131361942, 2);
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
            // Plain assignment, so repeated calls leave 1 until executeBindings resets it to 0.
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
