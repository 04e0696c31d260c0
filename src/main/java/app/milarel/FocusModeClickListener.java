/*
 * Click handler for the MilaRel mode screen, where one class serves several buttons and action
 * picks the behaviour. Action 0 opens the dialer, 1 opens the default contacts app, 2 opens the
 * default messaging app, and any other value closes the activity.
 */
package app.milarel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity;

public final class FocusModeClickListener implements View.OnClickListener {
    public final int action;
    public final MilaRelModeActivity activity;

    public FocusModeClickListener(MilaRelModeActivity milaRelModeActivity, int action) {
        this.action = action;
        this.activity = milaRelModeActivity;
    }

    @Override
    public final void onClick(View view) {
        MilaRelModeActivity milaRelModeActivity = this.activity;
        switch (this.action) {
            case 0: {
                int flag = MilaRelModeActivity.DEFAULT_FLAG;
                Intent intent = new Intent("android.intent.action.DIAL");
                // A bare "tel:" URI opens the dialer with no number filled in.
                intent.setData(Uri.parse("tel:"));
                milaRelModeActivity.startActivity(intent);
                break;
            }
            case 1: {
                int flag = MilaRelModeActivity.DEFAULT_FLAG;
                // makeMainSelectorActivity lets the system pick the app registered for the
                // category; startActivity throws ActivityNotFoundException if no such app is
                // installed.
                Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_CONTACTS");
                milaRelModeActivity.startActivity(makeMainSelectorActivity);
                break;
            }
            case 2: {
                int flag = MilaRelModeActivity.DEFAULT_FLAG;
                Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MESSAGING");
                milaRelModeActivity.startActivity(makeMainSelectorActivity);
                break;
            }
            default: {
                int flag = MilaRelModeActivity.DEFAULT_FLAG;
                // Any value outside 0 to 2 lands here, so an unexpected action closes the screen
                // instead of failing.
                milaRelModeActivity.finish();
                break;
            }
        }
    }
}
