/*
 * Concrete settings screen on SettingsBaseBinding that passes its seventeen rows, labels, switches
 * and toolbar binding through to the base. Its only bound content is the base's headerInclude:
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each forward to it, a
 * change it reports sets bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;

public final class ScreenMainBinding extends SettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The base receives the arguments in exactly this order, with the toolbar binding seventh, so
     * reordering them here shifts every view.
     */
    public ScreenMainBinding(androidx.databinding.DataBindingComponent component, View root, View row1, View row2, View row3,
            View row4, View row5, View row6, ConstraintTextBinding toolbarBinding, TextView firstLabel, TextView secondLabel,
            View row7, View row8, View row9, View row10, View row11, SwitchMaterial firstSwitch,
            SwitchMaterial secondSwitch, SwitchMaterial thirdSwitch) {
        super(component, root, row1, row2, row3, row4, row5, row6, toolbarBinding, firstLabel, secondLabel,
                row7, row8, row9, row10, row11, firstSwitch, secondSwitch, thirdSwitch);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work whenever its toolbar include has some.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidation bit; the include is invalidated as well so its own state is
            // marked stale.
            mDirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the screen, so both observe under one
        // owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(ConstraintTextBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled.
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
        // Clears the flags before running the include's pending bindings; the screen itself writes
        // no view.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Thirty slots: 0 holds the view containing the include, 1 the include's binding, and 2 to
        // 29 the twenty-eight ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbEnable_3m, 2);
        sViewsWithIds.put(R.id.cbEnable_2m, 3);
        sViewsWithIds.put(R.id.cbEnable_6m, 4);
        sViewsWithIds.put(R.id.auto_backup_2m, 5);
        sViewsWithIds.put(R.id.spDateFormat, 6);
        sViewsWithIds.put(R.id.tv_FavouriteAll, 7);
        sViewsWithIds.put(R.id.checkBoxSelectAll, 8);
        sViewsWithIds.put(R.id.linearLayoutDigits, 9);
        sViewsWithIds.put(R.id.linearLayoutDecimals, 10);
        sViewsWithIds.put(R.id.tv_DecimalOption_0m, 11);
        sViewsWithIds.put(R.id.txtRate, 12);
        sViewsWithIds.put(R.id.include_toolbar, 13);
        sViewsWithIds.put(R.id.garden_title, 14);
        sViewsWithIds.put(R.id.queryItem1, 15);
        sViewsWithIds.put(R.id.linearLayoutDigits2, 16);
        sViewsWithIds.put(R.id.auto_backup_3m, 17);
        sViewsWithIds.put(R.id.splashMessage, 18);
        sViewsWithIds.put(R.id.category_header_1m, 19);
        sViewsWithIds.put(R.id.tvMinutes, 20);
        sViewsWithIds.put(R.id.llRInputItem, 21);
        sViewsWithIds.put(R.id.auto_backup_content, 22);
        sViewsWithIds.put(R.id.linearLayoutCustomSeekBar, 23);
        sViewsWithIds.put(R.id.bt1, 24);
        sViewsWithIds.put(R.id.bt2, 25);
        sViewsWithIds.put(R.id.access, 26);
        sViewsWithIds.put(R.id.ivDeleteIcon, 27);
        sViewsWithIds.put(R.id.ProInline2, 28);
        sViewsWithIds.put(R.id.frameLayoutProPlaceholder, 29);
    }

    /** The included layout's binding (headerInclude), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = headerInclude;
}
