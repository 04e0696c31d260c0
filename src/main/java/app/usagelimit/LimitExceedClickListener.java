/*
 * Handles the two buttons of the limit-exceeded dialog. Both kinds close the limited app and
 * finish the dialog activity through killAppAndFinish, and every kind other than 0 then opens the
 * usage-limit screen so the user can change the limit.
 */
package app.usagelimit;

import android.content.Intent;
import android.view.View;

import app.limitexceed.LimitExceedCompanion;
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

public final class LimitExceedClickListener implements View.OnClickListener {
    public final int kind;

    // 0: close the app only, otherwise also open the usage limit screen
    public final AppLimitExceedDialogActivity activity;

    public LimitExceedClickListener(AppLimitExceedDialogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppLimitExceedDialogActivity owner = this.activity;


        switch (kind) {
            case 0:

                // Throws if the owner's tag is null, before the app is closed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner.tag, "tag");

                owner.killAppAndFinish(owner.getActivityContext());
                return;

            default:
                LimitExceedCompanion companion = AppLimitExceedDialogActivity.Companion;

                // The app is closed first; the activity context is fetched again afterwards to
                // start the new screen.
                owner.killAppAndFinish(owner.getActivityContext());

                // Open the usage limit screen in a fresh task
                Intent intent = new Intent(owner.getActivityContext(), AppUsageLimitActivity.class);
                intent.setFlags(268468224);
                // The flags set above let this start work from the context returned by the owner,
                // without relying on an existing task.
                owner.getActivityContext().startActivity(intent);

                return;
        }
    }
}
