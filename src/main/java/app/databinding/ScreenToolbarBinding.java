/*
 * Concrete screen on FrameToolbarBinding whose only bound content is the included toolbar.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each forward to
 * includedToolbar, a change the toolbar reports sets bit 0x1 of mDirtyFlags, and invalidateAll
 * sets 0x2; this class writes no view itself.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class ScreenToolbarBinding extends FrameToolbarBinding {

    public long mDirtyFlags;

    /**
     * Passes txtSubtitle in the base's titleView position and txtTitle in its subtitleView
     * position, so the base's titleView holds txtSubtitle.
     */
    public ScreenToolbarBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameContainer
            , ToolbarBinding toolbar
            , AppCompatImageView imgIcon
            , LinearLayout llTitle
            , ProgressBar progressBar
            , TextView txtSubtitle
            , TextView txtTitle
            ) {
        super(component, root
            , frameContainer
            , toolbar
            , imgIcon
            , llTitle
            , progressBar
            , txtSubtitle
            , txtTitle
            );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending for the whole screen.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the toolbar too, so both are marked stale before the rebind request.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the screen's lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the 1 that FrameToolbarBinding passes as its
        // field count.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding bindObj, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and counts as handled; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Zeroes the flags first, then runs the toolbar's pending bindings.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 holds the view containing the include, 1 the toolbar's binding, and 2 to 9
        // the eight ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_vendor_1m, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tcopy, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.ivLeftArrowIcon, 6);
        sViewsWithIds.put(R.id.ProSmallChip, 7);
        sViewsWithIds.put(R.id.ivRightArrowIcon, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The included layout's binding (includedToolbar), under the name the app's mapper reads. */
    public final ToolbarBinding toolbarInc = includedToolbar;
}
