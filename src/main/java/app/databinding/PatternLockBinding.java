/*
 * Binding for a pattern lock screen. A caller passes in a label, an icon, a layout, a
 * PatternLockView and two text views, which the base class keeps. It watches no fields and holds
 * no variables, so its rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;

public final class PatternLockBinding extends BasePatternLockBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363712, 1);
        sViewsWithIds.put(2131363282, 2);
        sViewsWithIds.put(2131363247, 3);
        sViewsWithIds.put(2131362217, 4);
        sViewsWithIds.put(2131363234, 5);
        sViewsWithIds.put(2131362820, 6);
        sViewsWithIds.put(2131363784, 7);
    }

    public long mDirtyFlags;

    public PatternLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              TextView label, AppCompatImageView icon, ConstraintLayout layout,
                              PatternLockView patternLock, TextView text1, TextView text2) {
        // The rootLayout initializer runs after this super call, so getRoot() already returns view
        // when it is read. mDirtyFlags is not set here, so it starts at 0 and no rebind is pending
        // until invalidateAll.
        super(bindingComponent, view, label, icon, layout, patternLock, text1, text2);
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
        // Every id is reported as accepted, yet nothing is stored.
        return true;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
