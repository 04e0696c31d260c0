/*
 * Abstract holder for the settings form: a theme dropdown, nine checkboxes, a spinner, three row
 * layouts, eleven text labels, a banner frame and an included ControlBarBinding toolbar, all
 * passed in by a concrete subclass. Fields keep slot-order names, and each getter below returns
 * one of them under the name the settings screen uses. So which view a getter returns rests only
 * on the position of each constructor argument. One local field is reserved with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class SettingsFormBinding3 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final MaterialAutoCompleteTextView dropdown;
    public final CheckBox firstCheck;
    public final CheckBox secondCheck;
    public final FrameLayout frame;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final CheckBox thirdCheck;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    /**
     * An included layout, kept as its own binding and returned by getToolbar.
     */
    public final ControlBarBinding advancedSection;
    public final TextView labelSix;
    public final CheckBox fourthCheck;
    public final CheckBox fifthCheck;
    public final TextView labelSeven;
    public final CheckBox sixthCheck;
    public final RelativeLayout rowThree;
    public final TextView labelEight;
    public final CheckBox seventhCheck;
    public final CheckBox eighthCheck;
    public final Spinner spinner;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final CheckBox ninthCheck;

    public SettingsFormBinding3(DataBindingComponent bindingComponent, View root,
            MaterialAutoCompleteTextView dropdown, CheckBox firstCheck,
            CheckBox secondCheck, FrameLayout frame,
            RelativeLayout rowOne, RelativeLayout rowTwo,
            TextView labelOne, TextView labelTwo,
            CheckBox thirdCheck, TextView labelThree,
            TextView labelFour, TextView labelFive,
            ControlBarBinding advancedSection, TextView labelSix,
            CheckBox fourthCheck, CheckBox fifthCheck,
            TextView labelSeven, CheckBox sixthCheck,
            RelativeLayout rowThree, TextView labelEight,
            CheckBox seventhCheck, CheckBox eighthCheck,
            Spinner spinner, TextView labelNine,
            TextView labelTen, TextView labelEleven,
            CheckBox ninthCheck) {
        // Because the getters map by position, reordering these parameters, or the arguments a
        // subclass passes, silently changes which view each getter returns.
        super(bindingComponent, root, 1);
        this.dropdown = dropdown;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.frame = frame;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.thirdCheck = thirdCheck;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.advancedSection = advancedSection;
        this.labelSix = labelSix;
        this.fourthCheck = fourthCheck;
        this.fifthCheck = fifthCheck;
        this.labelSeven = labelSeven;
        this.sixthCheck = sixthCheck;
        this.rowThree = rowThree;
        this.labelEight = labelEight;
        this.seventhCheck = seventhCheck;
        this.eighthCheck = eighthCheck;
        this.spinner = spinner;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.ninthCheck = ninthCheck;
    }

    // The settings screen (Option_Activity) names these views by what they do. Which field is
    // which follows the view ids its click and check handlers switch on, through the layout's
    // id-to-slot table (FragmentSettingsBinding) and the slot order DataBinderMapperImpl passes
    // to the constructor.

    public final ControlBarBinding getToolbar() {
        return advancedSection;
    }

    /**
     * The text-row getters do not follow slot order: for example, getConfirmRow returns labelOne
     * while getLanguageText returns labelTwo, and getFaqRow returns labelFour. Check the field,
     * not the getter's place in this list, before changing one.
     */
    public final TextView getLanguageText() {
        return labelTwo;
    }

    public final TextView getConfirmRow() {
        return labelOne;
    }

    public final TextView getRateUsRow() {
        return labelEight;
    }

    public final TextView getContactRow() {
        return labelFive;
    }

    public final TextView getPrivacyRow() {
        return labelSeven;
    }

    public final TextView getCustomizeDashboardRow() {
        return labelTen;
    }

    public final TextView getThemeModeText() {
        return labelEleven;
    }

    public final TextView getTermsRow() {
        return labelNine;
    }

    public final TextView getDeleteDataRow() {
        return labelThree;
    }

    public final TextView getOptionRow() {
        return labelSix;
    }

    public final TextView getFaqRow() {
        return labelFour;
    }

    /**
     * The row layouts do follow slot order: rowOne, rowTwo and rowThree back the change-password,
     * lock-options and quick-app-sort rows.
     */
    public final RelativeLayout getChangePasswordRow() {
        return rowOne;
    }

    public final RelativeLayout getLockOptionsLayout() {
        return rowTwo;
    }

    public final RelativeLayout getQuickAppSortRel() {
        return rowThree;
    }

    public final Spinner getQuickAppSortSpinner() {
        return spinner;
    }

    public final MaterialAutoCompleteTextView getAcTheme() {
        return dropdown;
    }

    /**
     * The same kind of banner holder that ProfileDetailBinding and SearchFragmentBinding expose as
     * getBannerRectangleAd and bannerRectangleAd.
     */
    public final FrameLayout getBannerRectangleAd() {
        return frame;
    }

    /**
     * The checkbox getters follow slot order: firstCheck through ninthCheck back the getters from
     * getAudioBackgroundSwitch down to the last one in this class, in the order they appear.
     */
    public final CheckBox getAudioBackgroundSwitch() {
        return firstCheck;
    }

    public final CheckBox getSaveApkSwitch() {
        return secondCheck;
    }

    public final CheckBox getNightModeAutoSwitch() {
        return thirdCheck;
    }

    public final CheckBox getInstallUninstallSwitch() {
        return fourthCheck;
    }

    public final CheckBox getNewFilesSwitch() {
        return fifthCheck;
    }

    public final CheckBox getQuickAppSwitch() {
        return sixthCheck;
    }

    public final CheckBox getBatteryLowSwitch() {
        return seventhCheck;
    }

    public final CheckBox getNotificationSwitch() {
        return eighthCheck;
    }

    public final CheckBox getWhatsappSwitch() {
        return ninthCheck;
    }
}
