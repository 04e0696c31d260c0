/*
 * Routes clicks from the password choice screen; kind, fixed at construction, picks one of four
 * actions. Kind 0 shows ConfirmPasswordFragment. Kind 1 opens a GoogleSignInFragment whose
 * signed-in callback is a ChoosePasswordResultHandler of kind 2. Kind 2 opens the password type
 * sheet, and any other kind finishes the host activity.
 */
package app.listeners2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;

import app.ui.GoogleSignInFragment;

public final class ChoosePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChoosePasswordType fragment;

    public ChoosePasswordClickListener(ChoosePasswordType choosePasswordFragment, int i) {
        this.kind = i;
        this.fragment = choosePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmPasswordFragment accountBenefitsBottomSheet = new ConfirmPasswordFragment();
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                accountBenefitsBottomSheet.show(parentFragmentManager, "AccountBenefitsBottomSheet");
                return;
            case 1:
                ChoosePasswordType choosePasswordFragment = this.fragment;
                Bundle bundle = new Bundle();
                // Tells the sign-in sheet not to check the Drive permission and to force a login.
                // The resulting account goes to the kind 2 branch of ChoosePasswordResultHandler.
                bundle.putBoolean("check_drive_permission", false);
                bundle.putBoolean("forcefull_login", true);
                GoogleSignInFragment driveAuthFragment = new GoogleSignInFragment();
                driveAuthFragment.setArguments(bundle);
                driveAuthFragment.onSignedInCallback = new ChoosePasswordResultHandler(choosePasswordFragment, 2);
                driveAuthFragment.show(choosePasswordFragment.getParentFragmentManager(), "GoogleDriveLoginActivity");
                return;
            case 2:
                this.fragment.showPasswordTypeSheet();
                return;
            default:
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
