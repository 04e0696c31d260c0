/*
 * Concrete binding on ViewBindingBase2 that carries a ten-entry id-to-slot table and the minimal
 * dirty-flag cycle. invalidateAll sets the flag and schedules a pass, hasPendingBindings reports
 * it, and executeBindings clears it; no variables are bound and no fields are observed.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

public final class ContentListBinding extends ViewBindingBase2 {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 10, one per view id; some ids are written as resource numbers instead of R
        // constants.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363726, 1);
        viewIdMap.put(2131363708, 2);
        viewIdMap.put(2131364071, 3);
        viewIdMap.put(R.id.fl_price, 4);
        viewIdMap.put(R.id.tv_offers, 5);
        viewIdMap.put(2131361974, 6);
        viewIdMap.put(2131363712, 7);
        viewIdMap.put(2131363428, 8);
        viewIdMap.put(R.id.tv_price_decimal, 9);
        viewIdMap.put(2131363430, 10);
    }

    /**
     * Passes its arguments straight to ViewBindingBase2 without reading them.
     */
    public ContentListBinding(int bindingId, View rootView, Object handler) {
        super(bindingId, rootView, handler);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings take.
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never schedules a pass.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated.
            dirtyFlags = 0L;
        }
    }

}
