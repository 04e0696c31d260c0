package actions;

import android.content.Intent;
import android.view.View;

import launch.LaunchTracker;
import landatro.device.manager.activity.AppStatsActivity;

/**
 * The "open settings" action of the usage-access explanation dialog: remembers that the
 * explanation was shown, then sends the user to the system's usage-access screen. The kind only
 * tells the screens that use it apart.
 */
public final class ConfirmAction implements View.OnClickListener {
    public final AppStatsActivity activity;
    public final int kind;

    public ConfirmAction(AppStatsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getPrefs().setShownUsageDialog(true);
        LaunchTracker.markExternalLaunch(activity);
        activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }
}
