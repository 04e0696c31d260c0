package base;

import android.view.View;

import app.callbacks2.ActivityStateHandler;
import app.ui.GoogleSignInFragment;

import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

/**
 * Click listener of the Drive contacts import screen. Kind 11 is its sign-in button: it opens the
 * Google sign-in dialog (which asks for the Drive scopes), and the signed-in account goes back to
 * the screen, which checks the sign-in state again.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ImportDriveContactsActivity activity;
    public final int kind;

    public ViewClickListener(ImportDriveContactsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GoogleSignInFragment signInFragment = new GoogleSignInFragment();
        // ActivityStateHandler's default kind calls checkSignInState on the drive import screen.
        signInFragment.onSignedInCallback = new ActivityStateHandler(activity, 14);
        signInFragment.show(activity.getSupportFragmentManager(), "GoogleDriveLoginActivity");
    }
}
