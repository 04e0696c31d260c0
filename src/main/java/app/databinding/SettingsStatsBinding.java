/*
 * Binds a statistics layout whose eighteen views arrive fully built through the constructor and
 * are handed to StatsLayoutBindingBase. No variables or observables feed the views. A rebind cycle
 * only sets the single dirty bit and clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SettingsStatsBinding extends StatsLayoutBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    public SettingsStatsBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root, final RelativeLayout section, final LinearLayout linearLayout,
            final RelativeLayout frame, final LinearLayout container, final RelativeLayout backgroundLayout,
            final RelativeLayout warningLayout, final RelativeLayout healthLayout,
            final RelativeLayout information, final RelativeLayout firstItemLayout,
            final TextView dialogBtnPositive, final TextView date, final TextView descriptionTextphone, final TextView btnNegative,
            final TextView captionTextView, final TextView apkListView, final TextView i18nMessageHintHtml, final TextView retrySnack, final RelativeLayout relativeLayout) {
        // The views are passed by position, so the base constructor's assignments, not these
        // parameter names, decide which field each view ends up in.
        super(bindingComponent, root, section, linearLayout, frame, container, backgroundLayout, warningLayout, healthLayout, information, firstItemLayout, dialogBtnPositive, date, descriptionTextphone, btnNegative, captionTextView, apkListView, i18nMessageHintHtml, retrySnack, relativeLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is bound, so a pass only clears the pending flag.
            mDirtyFlags = 0;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Maps twenty view ids to binding slots 1 through 20.
        sViewsWithIds.put(2131363750, 1);
        sViewsWithIds.put(2131363561, 2);
        sViewsWithIds.put(2131361963, 3);
        sViewsWithIds.put(2131361972, 4);
        sViewsWithIds.put(2131363551, 5);
        sViewsWithIds.put(2131363533, 6);
        sViewsWithIds.put(2131363560, 7);
        sViewsWithIds.put(2131363373, 8);
        sViewsWithIds.put(2131363559, 9);
        sViewsWithIds.put(2131363049, 10);
        sViewsWithIds.put(2131363557, 11);
        sViewsWithIds.put(2131362474, 12);
        sViewsWithIds.put(2131364114, 13);
        sViewsWithIds.put(2131363563, 14);
        sViewsWithIds.put(2131362971, 15);
        sViewsWithIds.put(2131363556, 16);
        sViewsWithIds.put(2131363235, 17);
        sViewsWithIds.put(2131363558, 18);
        sViewsWithIds.put(2131361797, 19);
        sViewsWithIds.put(2131363553, 20);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
