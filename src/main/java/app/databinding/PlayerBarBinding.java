/*
 * Concrete binding over PlayerControlsBinding with a thirteen-entry id table and the bare
 * dirty-flag cycle. invalidateAll sets bit 1 and schedules a pass, hasPendingBindings reports any
 * set bit, and executeBindings clears the flag without touching a view; no variables are bound and
 * no fields are watched.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PlayerBarBinding extends PlayerControlsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 13, one per view id; several ids are written as resource numbers instead of R
        // constants.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_mundo_card, 1);
        viewIdMap.put(2131361974, 2);
        viewIdMap.put(2131363712, 3);
        viewIdMap.put(R.id.tv_company_details, 4);
        viewIdMap.put(2131363708, 5);
        viewIdMap.put(R.id.tvDate, 6);
        viewIdMap.put(R.id.tvNumber, 7);
        viewIdMap.put(2131364071, 8);
        viewIdMap.put(2131363648, 9);
        viewIdMap.put(R.id.tvCopy, 10);
        viewIdMap.put(R.id.tvShare, 11);
        viewIdMap.put(2131364088, 12);
        viewIdMap.put(R.id.tv_arcticle_desc, 13);
    }

    /**
     * Hands all views to PlayerControlsBinding in the order it receives them.
     */
    public PlayerBarBinding(DataBindingComponent bindingComponent, View root, ImageButton previousButton, ImageButton nextButton,
            ProgressBar progressBar, TabLayout tabLayout, ImageButton playButton, TextView titleText,
            RelativeLayout controlsLayout, View divider, RelativeLayout bottomLayout, ViewPager pager) {
        super(bindingComponent, root, previousButton, nextButton, progressBar, tabLayout, playButton, titleText,
                controlsLayout, divider, bottomLayout, pager);
    }

    /**
     * Zero until invalidateAll runs; any nonzero value means a pass is pending.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so a
            // check never sees a half-written long.
            dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole pass, since the layout has no expressions.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
