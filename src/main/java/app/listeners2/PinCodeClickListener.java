package app.listeners2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.navigation_frags.ConfirmPinCodeFragment;

import navigation.MainActivityLauncher;

/**
 * Click listener of ConfirmPinCodeFragment. Kind 1 (the subtitle, shown once the second PIN
 * matched the first) stores the PIN as the app-lock password (PASSWORD_TYPE 1) and ends the setup
 * the way the pattern setup does; the other kinds go back one step.
 */
public final class PinCodeClickListener implements View.OnClickListener {
    public final ConfirmPinCodeFragment fragment;
    public final int kind;

    public PinCodeClickListener(ConfirmPinCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ConfirmPinCodeFragment confirmPinCodeFragment = this.fragment;
        switch (this.kind) {
            case 1:
                String pin = confirmPinCodeFragment.getViewModel().getPassword();
                SharedPreferences.Editor editor = confirmPinCodeFragment.getPrefs().editor;
                editor.putInt("PASSWORD_TYPE", 1);
                editor.putString("password", pin);
                editor.apply();
                FragmentActivity activity = confirmPinCodeFragment.getActivity();
                // Only a CreatePasswordActivity started for a result returns RESULT_OK with its
                // own intent; any other host opens the main screen on tab 1.
                if (activity instanceof CreatePasswordActivity && ((CreatePasswordActivity) activity).isSetResultRequested()) {
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                } else {
                    MainActivityLauncher.start(confirmPinCodeFragment.requireContext(), 1);
                }
                return;
            default:
                Navigation.findNavController(view).navigateUp();
                return;
        }
    }
}
