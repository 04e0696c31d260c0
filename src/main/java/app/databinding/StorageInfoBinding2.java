package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.lifecycle.D_2;

import landatro.device.manager.R;
import binding.IncludedLayouts;

/**
 * includedLayout must be a CardProgressBinding: O, R, T and Z all cast it, and each throws
 * ClassCastException otherwise.
 */
public final class StorageInfoBinding2 extends StatsContainerBaseBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, 0 to 14. The layout_storage_info include goes in slot 2 under slot 1, and
        // the ids below take slots 3 to 14.
        includedLayouts = new IncludedLayouts(15);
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

    public StorageInfoBinding2(c_2 bindingComponent, View root, h_2 statsList) {
        super(bindingComponent, root, statsList);

    }

    @Override
    public void O() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ((CardProgressBinding) this.includedLayout).P();
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Queried only after this lock is released, so the lock is never held while calling the
        // included binding.
        if (((CardProgressBinding) this.includedLayout).R()) {
            return true;
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            // This replaces rather than ORs, so a pending bit 1 from W becomes 2.
            this.dirtyFlags = 2L;
        }
        ((CardProgressBinding) includedLayout).T();
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            CardProgressBinding statsBinding = (CardProgressBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 1 marks a change the included binding reported under local field 0.
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void Z(D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        ((CardProgressBinding) includedLayout).Z(lifecycleOwner);
    }

    @Override
    public boolean b0(int index, Object value) {
        return true;
    }
}
