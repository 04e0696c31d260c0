/*
 * Acts on one SpyFinding's package when a dialog button is clicked, and mode picks the action.
 * Modes 0 and 2 require user authentication through SetupPasswordFragment and run AppActions with
 * code 7 for the package only on success. Mode 1 opens SafeRemovalActivity for the package, and
 * any other mode asks the system to uninstall it.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;
import app.spy.SpyFinding;
import app.tasks2.AppActions;
import app.ui.SetupPasswordFragment;

public final class SuspiciousAppActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SuspeciousAppsActivity activity;
    public final SpyFinding item;

    public SuspiciousAppActionListener(SuspeciousAppsActivity suspeciousAppsActivity, SpyFinding spyFinding, int mode) {
        this.mode = mode;
        this.activity = suspeciousAppsActivity;
        this.item = spyFinding;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SpyFinding spyFinding = this.item;
        SuspeciousAppsActivity suspeciousAppsActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                suspeciousAppsActivity.getClass();
                SetupPasswordFragment setupPasswordFragment = new SetupPasswordFragment();
                setupPasswordFragment.setArguments(null);
                // AppActions becomes the success callback, so it runs only after authentication
                // succeeds. The denied callback is null, so a failed or cancelled check does
                // nothing.
                AppActions appActions = new AppActions(7, suspeciousAppsActivity, spyFinding.packageName);
                setupPasswordFragment.onDeniedCallback = null;
                setupPasswordFragment.onSuccessCallback = appActions;
                setupPasswordFragment.show(suspeciousAppsActivity.getSupportFragmentManager(), "UserAuthenticationDialog");
                return;
            case 1:
                int defaultState2 = SuspeciousAppsActivity.DEFAULT_STATE;
                // Skips authentication: the package name goes straight to SafeRemovalActivity's
                // companion starter.
                SafeRemovalActivity.Companion.start(suspeciousAppsActivity, spyFinding.packageName);
                return;
            case 2:
                int defaultState3 = SuspeciousAppsActivity.DEFAULT_STATE;
                suspeciousAppsActivity.getClass();
                SetupPasswordFragment setupPasswordFragment2 = new SetupPasswordFragment();
                setupPasswordFragment2.setArguments(null);
                AppActions appActions2 = new AppActions(7, suspeciousAppsActivity, spyFinding.packageName);
                setupPasswordFragment2.onDeniedCallback = null;
                setupPasswordFragment2.onSuccessCallback = appActions2;
                setupPasswordFragment2.show(suspeciousAppsActivity.getSupportFragmentManager(), "UserAuthenticationDialog");
                return;
            default:
                int defaultState4 = SuspeciousAppsActivity.DEFAULT_STATE;
                try {
                    // ACTION_DELETE with a URI such as "package:" followed by the finding's
                    // package name opens the system uninstall prompt for that package.
                    suspeciousAppsActivity.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + spyFinding.packageName)));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
