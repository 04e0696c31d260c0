/*
 * Binds the alarm settings layout to an AlarmSettings value and forwards binding work to an
 * included toolbar binding. The views are mapped once in the constructor. setSettings and toolbar
 * changes set dirty bits, and executeBindings copies the settings onto three check boxes and one
 * text view, then runs the toolbar's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the toolbar, keeping the two bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import app.model3.AlarmSettings;

public final class SettingsFragmentBinding extends SettingsBinding2 {

    /**
     * Bit 1 is a toolbar change, bit 2 a new settings value and bit 4 a full invalidate. All bits
     * stay set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            14
    );

    static {
        // The root, at index 0, includes the toolbar layout, whose binding is placed at index 5 of
        // the 14 slots.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_new_toolbar"},
                new int[]{5},
                new int[]{2131558780}
        );
    }

    /**
     * Fills indexes 6 through 13. The root and indexes 1 to 4 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363792, 6);
        sViewsWithIds.put(2131363817, 7);
        sViewsWithIds.put(2131364016, 8);
        sViewsWithIds.put(2131363868, 9);
        sViewsWithIds.put(2131363795, 10);
        sViewsWithIds.put(2131363978, 11);
        sViewsWithIds.put(2131363445, 12);
        sViewsWithIds.put(2131363796, 13);
    }

    public SettingsFragmentBinding(View root) {
        // The views must be mapped before the super call, so the array is passed through a private
        // constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(View root, Object[] binding) {
        // Index 2 becomes the first check box, 4 the second and 3 the third. The seek bar is index
        // 12, and the title, subtitle and value texts are indexes 6, 1 and 11.
        super(null, root, (MaterialCheckBox) binding[2], (MaterialCheckBox) binding[4],
                (MaterialCheckBox) binding[3], (ConstraintTextBinding) binding[5],
                (AppCompatSeekBar) binding[12], (MaterialTextView) binding[6],
                (MaterialTextView) binding[1], (MaterialTextView) binding[11]);
        MaterialTextView headerText = (MaterialTextView) binding[10];
        MaterialTextView toneLabelText = (MaterialTextView) binding[13];
        MaterialTextView noteText = (MaterialTextView) binding[7];
        MaterialTextView hintText = (MaterialTextView) binding[9];
        MaterialTextView footerText = (MaterialTextView) binding[8];
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        thirdCheckBox.setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) binding[0]).setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, and this binding's pass runs it through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is watched. Field id 0 from it sets bit 1,
        // which runs a pass that updates only the toolbar, because the settings mask is 0x6.
        if (localFieldId != 0) {
            return false;
        }
        ConstraintTextBinding toolbarBinding = (ConstraintTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted, and its value must be an AlarmSettings or the cast throws.
        if (7 == variableId) {
            setSettings((AlarmSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSettings(AlarmSettings settings) {
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean alarmFlash = false;
        boolean chargerNotify = false;
        boolean vibrateAlarm = false;
        String tone = null;
        AlarmSettings alarmSettings = this.settings;

        // Mask 0x6 covers bits 2 and 4. After setSettings the flags are 2, and 2 & 0x6 is 2, so
        // the views refresh. After a toolbar-only change they are 1, and 1 & 0x6 is 0, so the
        // views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no settings, every box is unchecked and the tone text is set to null.
            if (alarmSettings != null) {
                alarmFlash = alarmSettings.isAlarmFlash();
                chargerNotify = alarmSettings.isChargerNotify();
                tone = alarmSettings.getTone();
                vibrateAlarm = alarmSettings.isVibrateAlarm();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(firstCheckBox, chargerNotify);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(secondCheckBox, alarmFlash);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(thirdCheckBox, vibrateAlarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, tone);
        }
        // Runs the toolbar's pending bindings inside this pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(toolbar);
    }
}
