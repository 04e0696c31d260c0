/*
 * Fills a login form from stored user data and attaches a text watcher to each of its two input
 * fields. It shows the fingerprint switch only when the device has fingerprint hardware and at
 * least one enrolled fingerprint. loadData reads the saved profile and the ALLOW_FINGER_PRINT
 * preference through getPrefs, and registerFragment hands submit clicks to a DispatchClickListener
 * built with this fragment. onCreateView stores the binding that the other methods read, and each
 * one skips its step when the binding or its target view is null.
 */
package landatro.device.manager.applock.navigation_frags;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import app.listeners2.DispatchClickListener;
import app.listeners2.EditTextWatcher;
import app.listeners2.UserInfoArgs;
import app.ui3.BaseFragment;
import app.databinding.LoginFormBinding;
import providers.OwnerProvider;
import app.model3.UserProfile;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserInfoFragment extends BaseFragment {
    public LoginFormBinding binding;
    /**
     * NavArgsLazy builds UserInfoArgs from the fragment's arguments on the first getValue call and
     * caches it.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UserInfoArgs.class), new OwnerProvider(this, 6));

    @Override
    public final void setupView(View view) {
        TextView textView;
        TextView passwordField;
        View rememberSwitch;
        Intrinsics.checkNotNullParameter(view, "view");
        LoginFormBinding loginFormBinding = this.binding;
        if (!(loginFormBinding == null || (textView = loginFormBinding.emailInput) == null)) {
            // Each field gets its own EditTextWatcher, which holds a reference to that same field.
            textView.addTextChangedListener(new EditTextWatcher(textView, 0));
        }
        LoginFormBinding loginFormBinding2 = this.binding;
        if (!(loginFormBinding2 == null || (passwordField = loginFormBinding2.passwordInput) == null)) {
            passwordField.addTextChangedListener(new EditTextWatcher(passwordField, 0));
        }

        Context context = getContext();
        // getContext is null when the fragment is not attached, and getSystemService can return
        // null where the service is absent. In either case the switch keeps the visibility set by
        // the layout.
        FingerprintManager fingerprintManager = context != null ? context.getSystemService(FingerprintManager.class) : null;
        if (fingerprintManager != null) {
            // the fingerprint switch is only shown when the device can use it
            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                LoginFormBinding loginFormBinding3 = this.binding;
                if (!(loginFormBinding3 == null || (rememberSwitch = loginFormBinding3.rememberSwitch) == null)) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so when the switch is hidden it also
                    // gives up its space in the layout.
                    rememberSwitch.setVisibility(0);
                }
            } else {
                LoginFormBinding loginFormBinding4 = this.binding;
                if (!(loginFormBinding4 == null || (rememberSwitch = loginFormBinding4.rememberSwitch) == null)) {
                    rememberSwitch.setVisibility(8);
                }
            }
        }
    }

    /**
     * Static helper for a TextInputLayout. It throws if the layout is null, and it enables error
     * display before setting the message text.
     */
    public static void showError(TextInputLayout textInputLayout, String str) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(str);
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void loadData() {
        TextView textView;
        LoginFormBinding loginFormBinding = this.binding;
        if (!(loginFormBinding == null || (textView = loginFormBinding.emailInput) == null)) {
            // The profile is fetched from the prefs again for each field. A null profile passes
            // null to setText, which shows empty text.
            UserProfile userProfile = getPrefs().getUserData();
            textView.setText(userProfile != null ? userProfile.getEmail() : null);
        }
        TextView textView2;
        LoginFormBinding loginFormBinding2 = this.binding;
        if (!(loginFormBinding2 == null || (textView2 = loginFormBinding2.passwordInput) == null)) {
            UserProfile userProfile2 = getPrefs().getUserData();
            textView2.setText(userProfile2 != null ? userProfile2.getFirstName() : null);
        }
        Switch rememberSwitch;
        LoginFormBinding loginFormBinding3 = this.binding;
        if (!(loginFormBinding3 == null || (rememberSwitch = loginFormBinding3.rememberSwitch) == null)) {
            // Defaults to false, so the switch starts unchecked until the preference has been
            // saved as true.
            rememberSwitch.setChecked(getPrefs().prefs.getBoolean("ALLOW_FINGER_PRINT", false));
        }
    }

    @Override
    public final void registerFragment() {
        View view;
        LoginFormBinding loginFormBinding = this.binding;
        if (!(loginFormBinding == null || (view = loginFormBinding.submitButton) == null)) {
            // Submit clicks go to a DispatchClickListener built with this fragment and 4.
            view.setOnClickListener(new DispatchClickListener(this, 4));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attach set to false, and the fragment manager adds the returned root
        // itself.
        LoginFormBinding inflate = (LoginFormBinding) DataBindingUtil.inflate(layoutInflater, 2131558691, viewGroup, false);
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        return null;
    }
}
