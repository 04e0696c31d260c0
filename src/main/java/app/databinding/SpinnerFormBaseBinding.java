/*
 * Holds a form's two edit texts, its spinner, its relative layout and the binding of its included
 * header, for subclasses such as TranslationHelpBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public abstract class SpinnerFormBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int sFlagNone = 0;
    public final EditText editText;
    public final FooterControlsBinding helpHeader;
    public final EditText editText2;
    public final Spinner spinner;
    public final RelativeLayout layout;

    public SpinnerFormBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                     EditText editText,
                                     FooterControlsBinding headerLayout,
                                     EditText editText2,
                                     Spinner extraSpinner,
                                     RelativeLayout layout) {
        // One observable local field is reserved. TranslationHelpBinding handles changes to
        // helpHeader as local field 0.
        super(bindingComponent, view, 1);
        this.editText = editText;
        // The headerLayout argument is stored as helpHeader.
        this.helpHeader = headerLayout;

        this.editText2 = editText2;
        this.spinner = extraSpinner;
        this.layout = layout;
    }

}
