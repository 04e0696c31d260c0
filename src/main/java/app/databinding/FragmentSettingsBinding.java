/*
 * Binds a settings form whose root includes one child layout at slot 1, with thirty-two more views
 * at slots 2 to 33. The twenty-seven views and bindings are forwarded to the base, and the nested
 * header binding is tied into every step of the cycle. invalidateAll invalidates the header too,
 * hasPendingBindings checks it after this binding's own bits, executeBindings runs it after
 * clearing the bits, and setLifecycleOwner passes the owner down. A whole-object change reported
 * by the header sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

public final  class FragmentSettingsBinding extends SettingsFormBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Sized 34 for slots 0 to 33. setIncludes(0, ...) states that the view at index 0 includes
        // one layout tagged header, whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {2131558697});
        // Ids map to slots 2 to 33, leaving 0 for the root and 1 for the include. The 32 entries
        // plus those two slots give the 34 slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363195, 2);
        viewIdToIndex.put(2131362738, 3);
        viewIdToIndex.put(2131363498, 4);
        viewIdToIndex.put(2131361979, 5);
        viewIdToIndex.put(2131361977, 6);
        viewIdToIndex.put(2131362889, 7);
        viewIdToIndex.put(2131363205, 8);
        viewIdToIndex.put(2131364093, 9);
        viewIdToIndex.put(2131363382, 10);
        viewIdToIndex.put(2131363337, 11);
        viewIdToIndex.put(2131363340, 12);
        viewIdToIndex.put(2131363552, 13);
        viewIdToIndex.put(2131362366, 14);
        viewIdToIndex.put(2131362367, 15);
        viewIdToIndex.put(2131362319, 16);
        viewIdToIndex.put(2131362318, 17);
        viewIdToIndex.put(2131362320, 18);
        viewIdToIndex.put(2131363832, 19);
        viewIdToIndex.put(2131363706, 20);
        viewIdToIndex.put(2131361814, 21);
        viewIdToIndex.put(2131363829, 22);
        viewIdToIndex.put(2131362454, 23);
        viewIdToIndex.put(2131362317, 24);
        viewIdToIndex.put(2131362429, 25);
        viewIdToIndex.put(2131362799, 26);
        viewIdToIndex.put(2131362650, 27);
        viewIdToIndex.put(2131362663, 28);
        viewIdToIndex.put(2131363344, 29);
        viewIdToIndex.put(2131363322, 30);
        viewIdToIndex.put(2131363668, 31);
        viewIdToIndex.put(2131362462, 32);
        viewIdToIndex.put(2131361981, 33);
    }

    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidation; executeBindings clears both.
     */
    public long dirtyFlags;
    public FragmentSettingsBinding(androidx.databinding.DataBindingComponent c, View root, 
            MaterialAutoCompleteTextView autoCompleteTextView,
            CheckBox checkboxFirst,
            CheckBox checkboxSecond,
            FrameLayout crashContainer,
            RelativeLayout crashToggleContainer,
            RelativeLayout currentDeviceContainer,
            TextView currentLabel,
            TextView currentNumber,
            CheckBox deviceProtection,
            TextView deviceProtectionLabel,
            TextView disclaimer,
            TextView disclaimerTitle,
            ControlBarBinding header,
            TextView lockAppLabel,
            CheckBox lockApp,
            CheckBox lockFingerPrint,
            TextView logsTitle,
            CheckBox logsToggle,
            RelativeLayout passwordCard,
            TextView passwordTip,
            CheckBox passwordToggle,
            CheckBox pinSaveCheckbox,
            Spinner pinSpinner,
            TextView pinText,
            TextView protectText,
            TextView screenshotsLabel,
            CheckBox screenshotsToggle) {
        super(c, root, autoCompleteTextView, checkboxFirst, checkboxSecond,
                crashContainer, crashToggleContainer, currentDeviceContainer,
                currentLabel, currentNumber, deviceProtection,
                deviceProtectionLabel, disclaimer, disclaimerTitle, header,
                lockAppLabel, lockApp, lockFingerPrint,
                logsTitle, logsToggle, passwordCard,
                passwordTip, passwordToggle, pinSaveCheckbox,
                pinSpinner, pinText, protectText,
                screenshotsLabel, screenshotsToggle);
        
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header runs its own pending bindings only after this binding's bits are cleared.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when either its own bits or the header's are set, so a
        // header change alone keeps it pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than or-ing it drops any earlier 0x1, and a full rebind covers
            // that header change anyway.
            this.dirtyFlags = 0x2L;
        }
        // Marks the header dirty as well, so a full refresh reaches its views and not only this
        // binding's.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the header binding, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ControlBarBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ControlBarBinding header, int fieldId) {
        // Field id 0 stands for a change to the whole nested binding: it sets 0x1 and returns true
        // so the base schedules a rebind. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the header, so any lifecycle-aware values inside it follow the
        // same lifecycle.
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards its value.
        return true;
    }

    /** The included layout's binding (advancedSection), under the name the app's mapper reads. */
    public final ControlBarBinding includedBinding = advancedSection;

    /** The included layout's binding (advancedSection), under the name this binding's steps use. */
    public final ControlBarBinding header = advancedSection;
}
