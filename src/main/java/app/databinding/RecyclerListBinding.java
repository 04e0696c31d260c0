/*
 * Binding for a list layout with a RecyclerView and four text views, built by mapping the views
 * under the root into 7 slots and casting them to the types ItemListGridBinding takes. There are
 * no variables or observed fields, so dirtyFlags only marks a full rebind: invalidateAll sets it
 * to 1 and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends ItemListGridBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 holds until the constructor's invalidateAll changes it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public RecyclerListBinding(View root) {
        // There are 7 slots: slot 0 for the ConstraintLayout cast below, and slots 1 to 6 from
        // VIEW_IDS. No include table is used.
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    // Receives the views looked up once under the root
    private RecyclerListBinding(View root, Object[] bindings) {
        // The text views come from slots 1 to 4 in order and the list from slot 5. A changed slot
        // in VIEW_IDS needs the matching cast here changed.
        super(null, root, (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // It runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131363893, 1);
        VIEW_IDS.put(2131363895, 2);
        VIEW_IDS.put(2131363896, 3);
        VIEW_IDS.put(2131363897, 4);
        VIEW_IDS.put(2131363360, 5);
        VIEW_IDS.put(2131363894, 6);
    }
}
