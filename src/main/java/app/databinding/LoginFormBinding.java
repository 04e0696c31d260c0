/*
 * Abstract binding for a form with email and password text inputs, their enclosing input layouts,
 * a switch, a button and the outer layout. The constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    public final Button submitButton;

    public final TextInputEditText emailInput;

    public final ConstraintLayout formLayout;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout emailLayout;

    public final Switch rememberSwitch;

    public LoginFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Button confirmButton,
            TextInputEditText emailInput, TextInputEditText passwordInput,
            ConstraintLayout settingsFragmentContainer, Switch signOutSwitch,
            TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, 0);
        // Several parameters carry other names than the fields they fill: confirmButton becomes
        // submitButton, settingsFragmentContainer becomes formLayout and signOutSwitch becomes
        // rememberSwitch, so match views by position, not by name.
        this.submitButton = confirmButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.formLayout = settingsFragmentContainer;
        this.rememberSwitch = signOutSwitch;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
