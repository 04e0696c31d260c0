/*
 * Concrete insight screen on ObjectBindingBase that wraps one included layout, held as an Object
 * and cast to RootContainerBinding on each use. Each lifecycle step is passed on to the include:
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all act on it as well
 * as on this binding.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class ScreenInsightBinding extends ObjectBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by the include, bit 0x2 a full invalidation.
     */
    public long mDirtyFlags;

    /** The included layout's binding (a RootContainerBinding). */
    public Object includedLayout;

    public ScreenInsightBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // includedLayout must be set before this runs, or the cast call fails; pending work in the
        // include counts as pending here.
        if (((RootContainerBinding) includedLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        ((RootContainerBinding) includedLayout).invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((RootContainerBinding) includedLayout).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; no other field id is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((RootContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(RootContainerBinding bindObj, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false and change nothing.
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
        // Zeroes the flags, then lets the include run its own pending bindings; this binding
        // writes no view itself.
        executeBindingsOn((RootContainerBinding) includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Ten slots: 0 holds the view containing the include, 1 the include's binding, and 2 to 9
        // the eight ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_insight_date"},
                new int[]{1},
                new int[]{R.layout.layout_insight_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.cl_meter, 3);
        sViewsWithIds.put(R.id.group_meter, 4);
        sViewsWithIds.put(R.id.button_back, 5);
        sViewsWithIds.put(R.id.group_divider, 6);
        sViewsWithIds.put(R.id.fl_main, 7);
        sViewsWithIds.put(R.id.line_chart, 8);
        sViewsWithIds.put(R.id.list_item, 9);
    }
}
