/*
 * Concrete tabbed-pager binding that adds one fixed binding to TabbedPagerBinding: when a full
 * pass is pending, it sets a drawable on rightIcon. invalidateAll sets bit 1 and schedules a pass;
 * executeBindings copies and clears the flags under the lock, then applies the drawable only if
 * bit 1 was set. No variables or observed fields feed it, so bit 1 is set only by invalidateAll.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PhotoTabsBinding extends TabbedPagerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Id-to-slot table for slots 2 to 14; no id here maps to slot 0 or 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootFrame, 2);
        viewIdMap.put(R.id.lyBack, 3);
        viewIdMap.put(R.id.headerContainer, 4);
        viewIdMap.put(R.id.leftIcon, 5);
        viewIdMap.put(R.id.rightIconHeader, 6);
        viewIdMap.put(R.id.rightIcon, 7);
        viewIdMap.put(R.id.logoView, 8);
        viewIdMap.put(R.id.closeIcon, 9);
        viewIdMap.put(R.id.shareIcon, 10);
        viewIdMap.put(R.id.infoContainer, 11);
        viewIdMap.put(R.id.primaryButton, 12);
        viewIdMap.put(R.id.secondaryButton, 13);
        viewIdMap.put(R.id.backImg, 14);
    }

    /**
     * Forwards every view to TabbedPagerBinding, which also looks up the permission-row views by
     * id in root.
     */
    public PhotoTabsBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame, AppCompatImageView closeIcon,
            AppCompatImageView shareIcon, MaterialButton primaryButton, MaterialButton secondaryButton,
            ImageView logoView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView footerText, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, rootFrame, closeIcon, shareIcon, primaryButton, secondaryButton, logoView,
                leftIcon, rightIcon, titleText, subtitleText, footerText, tabLayout, viewPager);
    }

    /**
     * Only bit 1 is used: invalidateAll sets it, and executeBindings tests and clears it.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings take.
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
        // Returns false: nothing is observed, so no field change schedules a pass.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means an invalidateAll that arrives during the
        // pass sets the bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll the local copy is 1, 1 & 1 is nonzero, and the drawable is
        // set; a pass with the copy at 0 leaves rightIcon untouched.
        if ((dirtyFlags & 1L) != 0L) {
            // AppCompatResources loads the drawable, including vector drawables on older API
            // levels, using rightIcon's own context so its theme applies.
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, AppCompatResources.getDrawable(rightIcon.getContext(), 2131231293));
        }
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View boundView = getRoot();
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
}
