/*
 * Concrete binding over RecyclerScreenBinding for a settings layout; its constructor passes twelve
 * views up unchanged, and it binds no data. mDirtyFlags drives the cycle alone. invalidateAll sets
 * it to 1 and requests a rebind, and hasPendingBindings returns true while it is non-zero, so the
 * library's pass calls executeBindings, which only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SettingsFormBinding extends RecyclerScreenBinding {
    /**
     * Twenty-one ids mapped to slots 1 to 21 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a pass is pending; in this class it is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 1);
        sViewsWithIds.put(2131361974, 2);
        sViewsWithIds.put(2131363712, 3);
        sViewsWithIds.put(2131363247, 4);
        sViewsWithIds.put(2131363082, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362468, 8);
        sViewsWithIds.put(2131363489, 9);
        sViewsWithIds.put(2131363449, 10);
        sViewsWithIds.put(2131362757, 11);
        sViewsWithIds.put(2131364071, 12);
        sViewsWithIds.put(2131363736, 13);
        sViewsWithIds.put(2131363737, 14);
        sViewsWithIds.put(2131363229, 15);
        sViewsWithIds.put(2131362327, 16);
        sViewsWithIds.put(2131364096, 17);
        sViewsWithIds.put(2131362349, 18);
        sViewsWithIds.put(2131362350, 19);
        sViewsWithIds.put(2131362149, 20);
        sViewsWithIds.put(2131363325, 21);
    }

    public SettingsFormBinding(final DataBindingComponent bindingComponent, final View root, final ImageButton backButton,
            final MaterialButton count, final CheckBox currency, final ConstraintLayout containerLayout,
            final MaterialButton previewIcon, final ImageButton imageDuration, final TextView infoText, final ProgressBar settingsLayout,
            final TextView telString, final RelativeLayout previewImage, final TextView switchButton, final RecyclerView recyclerView) {

            // Order is fixed by the superclass: count and previewIcon are both MaterialButtons,
            // and backButton and imageDuration are both ImageButtons, so swapping arguments of the
            // same type would still compile but put the wrong view in each field.
            super(bindingComponent, root, backButton, count, currency, containerLayout, previewIcon, imageDuration, infoText, settingsLayout, telString, previewImage, switchButton, recyclerView);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules; hasPendingBindings sees the 1 when the pass runs.
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        // Returns true for every id without storing the value.
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
