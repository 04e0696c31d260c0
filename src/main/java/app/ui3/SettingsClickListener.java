/*
 * Click listener for AppsActivityFragment. Mode 0 launches through
 * ActivityNavigator.launchForResult with request code 55. Any other mode records the permission
 * prompt in prefs and opens the system app-details settings screen for this app.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import landatro.device.manager.activity.ProminentDisclosureActivity;
import landatro.device.manager.fragment.AppsActivityFragment;

import navigation.ActivityNavigator;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final AppsActivityFragment appsFragment;

    public SettingsClickListener(AppsActivityFragment appsFragment, int i) {
        this.mode = i;
        this.appsFragment = appsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppsActivityFragment appsFragment = this.appsFragment;
        switch (this.mode) {
            case 0:
                // Forces initialization of the activity class before launching it.
                int i = ProminentDisclosureActivity.STABILITY;
                ActivityNavigator.launchForResult(appsFragment.getActivity(), 55);
                return;
            default:
                // Prefs are updated before the settings screen opens, so the flag is recorded even
                // if the user backs out.
                appsFragment.getPrefs().setMiuiAlertPermissionAsked();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a "package:" URI naming this app, and the settings action
                // needs that scheme to open the right app's details.
                intent.setData(Uri.fromParts("package", "landatro.device.manager", (String) null));
                appsFragment.startActivity(intent);
                return;
        }
    }
}
