/*
 * Binds the PIN lock layout, whose root is a ScrollView. mapBindings fills eight slots, and the
 * constructor casts five of them into the base class's views. It then clears the root's tag,
 * registers itself on the root and requests one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public final class PinLockBinding extends BasePinLockBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363055, 1);
        sViewsWithIds.put(2131363712, 2);
        sViewsWithIds.put(2131362881, 3);
        sViewsWithIds.put(2131363305, 4);
        sViewsWithIds.put(2131363247, 5);
        sViewsWithIds.put(2131362217, 6);
        sViewsWithIds.put(2131363234, 7);
    }

    public long mDirtyFlags;

    public PinLockBinding(View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private PinLockBinding(View view, Object[] views) {
        // Slots read here: 6, 7 and 2 as TextViews, 3 as IndicatorDots and 4 as PinLockView. The
        // sViewsWithIds values must keep these types in those slots.
        super(null, view, (TextView) views[6], (IndicatorDots) views[3], (TextView) views[7], (PinLockView) views[4], (TextView) views[2]);
        mDirtyFlags = -1L;
        ((ScrollView) views[0]).setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1, replacing the -1 start, so one pass is pending until
        // executeBindings clears it.
        invalidateAll();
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
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
