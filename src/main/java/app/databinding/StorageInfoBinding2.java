/*
 * Binding for a storage screen whose slot 1 view includes layout_storage_info, with that include's
 * binding in slot 2. Text views, a pie chart and tiles are mapped to slots 3–14 of a 15-slot
 * array. The included binding is reached through includedLayout and cast to CardProgressBinding
 * wherever it is used. Rebinding cascades: invalidateAll sets bit 2 and invalidates the included
 * binding, executeBindings clears the flags and runs its pending bindings, and hasPendingBindings
 * checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import landatro.device.manager.R;
import androidx.databinding.ViewDataBinding;

public final class StorageInfoBinding2 extends StatsContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Unlike the other bindings here, the including view is slot 1, not the root, and the
        // included layout's binding goes into slot 2.
        includedLayouts.setIncludes(1, new String[] { "layout_storage_info" }, new int[] { 2 }, new int[] { R.layout.layout_storage_info });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textStorage, 3);
        sViewsWithIds.put(R.id.pieChart, 4);
        sViewsWithIds.put(R.id.textStorageQuota, 5);
        sViewsWithIds.put(R.id.textType, 6);
        sViewsWithIds.put(R.id.textStats, 7);
        sViewsWithIds.put(R.id.textBarringStorage, 8);
        sViewsWithIds.put(R.id.textYears, 9);
        sViewsWithIds.put(R.id.textItemAppsApkValue, 10);
        sViewsWithIds.put(R.id.textItemAppsApkSize, 11);
        sViewsWithIds.put(R.id.trackTiles, 12);
        sViewsWithIds.put(2131363586, 13);
        sViewsWithIds.put(2131362549, 14);
    }
    public long dirtyFlags;

    public StorageInfoBinding2(DataBindingComponent bindingComponent, View root, ViewDataBinding statsList) {
        super(bindingComponent, root, statsList);

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The cast throws ClassCastException if the included binding is not a CardProgressBinding;
        // the same holds at each cast below.
        executeBindingsOn((CardProgressBinding) this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work on the included binding counts as pending work here.
        if (((CardProgressBinding) this.includedLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; bit 1 comes from onFieldChange.
            this.dirtyFlags = 2L;
        }
        ((CardProgressBinding) includedLayout).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            CardProgressBinding statsBinding = (CardProgressBinding) object;
            // Only fieldId 0 from local field 0 marks this binding dirty: it ORs in 1 and returns
            // true, so a rebind is requested. Other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((CardProgressBinding) includedLayout).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object value) {
        return true;
    }

    /** The included layout's binding (includedBinding), under the name this binding's steps use. */
    public final ViewDataBinding includedLayout = includedBinding;
}
