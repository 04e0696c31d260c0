/*
 * Binding for an empty-state layout. It leaves construction to EmptyBaseBinding, then finds its
 * title text and content layout on the root by id, and keeps only a one-bit dirty flag between
 * invalidateAll and executeBindings. No variables or observable fields are bound, so a rebind only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import landatro.device.manager.R;

public final class EmptyStateBinding extends EmptyBaseBinding {

    /**
     * Id-to-slot table for slots 1–7, including the platform id android.R.id.empty at slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrimary, 1);
        sViewsWithIds.put(2131363409, 2);
        sViewsWithIds.put(android.R.id.empty, 3);
        sViewsWithIds.put(R.id.iconTop, 4);
        sViewsWithIds.put(R.id.hintImage, 5);
        sViewsWithIds.put(R.id.titlePrimaryText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
    }
    /**
     * Starts at 0 because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;
    // The paste step's names for the title text and the content layout of this layout's id table.
    public final android.widget.TextView titleText;
    public final View contentLayout;

    public EmptyStateBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);

        // findViewById yields null when the root lacks the id, and that null is then stored in the
        // final field.
        this.titleText = root.findViewById(R.id.titlePrimaryText);
        this.contentLayout = root.findViewById(R.id.layoutPrimary);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        return true;
    }
}
