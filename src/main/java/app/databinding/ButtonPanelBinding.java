/*
 * Concrete binding for a button panel whose layout includes a toolbar layout; the views come from
 * ButtonBarBinding, and this class adds the dirty-flag bookkeeping that ViewDataBinding requires.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * forwarded to the inherited includedToolbar binding, so the two rebind together. Bit 1 marks a
 * change reported by the toolbar and bit 2 a full invalidation; executeBindings clears both and
 * then runs the toolbar's pending work. No variables are bound, so setVariable accepts any id
 * without storing it.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends ButtonBarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Sixteen binding slots in all; the view in slot 0 hosts the include of layout_toolbar,
        // whose binding is placed in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    }

    public static final SparseIntArray viewIdMap;

    static {
        // Maps each plain view id to its slot; slots 2 to 15 follow the include's slot 1, so
        // together with the root they fill the 16 slots declared above.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.title_txt, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.item, 5);
        viewIdMap.put(R.id.iv_icon, 6);
        viewIdMap.put(R.id.item1, 7);
        viewIdMap.put(R.id.iv_logo, 8);
        viewIdMap.put(R.id.toolbarItem1, 9);
        viewIdMap.put(R.id.item2, 10);
        viewIdMap.put(R.id.iv_search_icon, 11);
        viewIdMap.put(R.id.item3, 12);
        viewIdMap.put(R.id.iv_search, 13);
        viewIdMap.put(R.id.toolbarItem2, 14);
        viewIdMap.put(R.id.menu_icon, 15);
    }

    /**
     * Takes views already resolved from the layout and hands every one to the base binding
     * unchanged; this class keeps no view references of its own.
     */
    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton,
            MaterialButton sixthButton, MaterialButton seventhButton, FrameLayout frameLayout,
            ToolbarBinding toolbarBinding, AppCompatImageView imageView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton,
                seventhButton, frameLayout, toolbarBinding, imageView, firstText, secondText, thirdText, fourthText,
                fifthText);
    }

    /**
     * Bit 1 means the included toolbar reported a change and bit 2 means everything must be
     * rebound; zero means no pass is pending.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any earlier bits; it is set
            // under the instance lock that hasPendingBindings and executeBindings also take.
            dirtyFlags = 2L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately or its
        // views would not be refreshed.
        this.includedToolbar.invalidateAll();
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are clear.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 sets bit 1 and returns true, which makes the base class schedule a pass; any
     * other id returns false and changes nothing.
     */
    private boolean onFieldChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; no other field is observed, so every other index
        // returns false.
        switch (localFieldId) {
            case 0 :
        return onFieldChangeToolbar(
            (ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar's pass runs, so a change reported during that
            // pass sets fresh bits for the next one.
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work now, inside this binding's pass.
        executeBindingsOn(this.includedToolbar);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * These point to the same objects as the two static tables above, so a change made through one
     * name is seen through the other.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
    public static final SparseIntArray sViewsWithIds = viewIdMap;
    /** The included layout's binding (includedToolbar), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = includedToolbar;
}
