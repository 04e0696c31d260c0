/*
 * Binding over a layout with two mapped ids. Its one recognised variable is id 6, a String:
 * setVariable reports it as handled without keeping it. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import landatro.device.manager.R;

public final class SingleTextBinding extends ViewBindingBase2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.activityMainRV, 1);
        viewIds.put(R.id.switchRow, 2);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2. The constructor does not call this, so the flags start at 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public SingleTextBinding(int sdk, View root, Object viewsMap) {
        // Hands the sdk value, root and views map straight to ViewBindingBase2.
        super(sdk, root, viewsMap);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z;
        // Only id 6 returns true; for example, 6 gives true and 5 gives false. A non-String obj
        // throws ClassCastException; null passes the cast.
        if (6 == variableId) {
            String text = (String) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static final SparseIntArray sViewsWithIds = viewIds;
}
