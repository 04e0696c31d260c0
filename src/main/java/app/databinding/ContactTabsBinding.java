/*
 * Concrete binding for a tabbed contact screen whose only bound part is the included contactHeader
 * binding. Each step is forwarded to the header. invalidateAll invalidates it, executeBindings
 * runs its pending bindings after clearing this binding's own flags, hasPendingBindings is true
 * while either side is dirty, and the lifecycle owner is passed on to it. Header changes arrive
 * through onFieldChange as local field 0 and set dirty bit 1. The static tables map the layout's
 * views and its include to binding slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class ContactTabsBinding extends TabsContentBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Binds the header right after this binding, so one call updates both.
        executeBindingsOn(contactHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Callers see true while only the header still needs binding.
        if (contactHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ContactTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout frameContainer,
            LinearLayout linearTop, RelativeLayout relativeRoot, LinearLayout linearBottom,
            LinearLayout linearCenter, FormInputBinding contactHeader, TextView titleText,
            LinearLayout linearTabs, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, frameContainer, linearTop, relativeRoot, linearBottom, linearCenter,
                contactHeader, titleText, linearTabs, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns bit 2 and drops any bit 1. Only whether the flags are non-zero is ever
            // checked.
            mDirtyFlags = 2L;
        }
        contactHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactHeader((FormInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactHeader(FormInputBinding ContactHeader, int fieldId) {
        // fieldId 0 is the data binding library's id for all properties. Any other header field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: 0 for the root, 1 for the view holding the include, 2 for the header
        // binding, and 3 to 15 for the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"contact_header"}
            , new int[] {2}, new int[] {2131558552});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363056, 3);
        sViewsWithIds.put(2131361932, 4);
        sViewsWithIds.put(2131362372, 5);
        sViewsWithIds.put(2131363652, 6);
        sViewsWithIds.put(2131364088, 7);
        sViewsWithIds.put(2131362465, 8);
        sViewsWithIds.put(2131362464, 9);
        sViewsWithIds.put(2131363504, 10);
        sViewsWithIds.put(2131363503, 11);
        sViewsWithIds.put(2131362469, 12);
        sViewsWithIds.put(2131362637, 13);
        sViewsWithIds.put(2131363290, 14);
        sViewsWithIds.put(2131361981, 15);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The included layout's binding (contactHeader), under the name the app's mapper reads. */
    public final FormInputBinding toolbarInc = contactHeader;
}
