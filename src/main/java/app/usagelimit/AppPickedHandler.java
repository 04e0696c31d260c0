/*
 * Opens the usage-limit dialog for an app tapped in the list. Kind 0 is for apps with no limit: it
 * first asks for missing permissions and only shows the dialog when that call returns true,
 * starting it at zero. Every other kind edits an existing limit and prefills the dialog with the
 * app's current daily limit. Both paths hand the dialog an AppLimitDialogCallback, which later
 * saves or removes the limit.
 */
package app.usagelimit;

import android.os.Bundle;

import app.dialog.UsageLimitDialogFragment;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

import app.auth.LockUtils;
import app.format.ContactNameFormatter;
import callbacks.AppActionCallback;

public final class AppPickedHandler implements AppActionCallback {

    public final int kind;
    public final AppUsageLimitActivity activity;

    public AppPickedHandler(AppUsageLimitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAction(Object value) {
        AppUsageLimitActivity owner = this.activity;

        int caseType = kind;

        switch (caseType) {
            case 0:
                // New limit: only after the required permissions are granted
                AppsModel model0 = (AppsModel) value;

                int requestCodeFirst = AppUsageLimitActivity.REQUEST_CODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model0, "model");

                // When this returns false no dialog appears, so the user must tap the app again
                // after granting permissions.
                if (LockUtils.requestMissingPermissionsFromActivity(owner, owner.getPrefs())) {
                    String packageName = model0.getPackageName();

                    // Callback kind 1 makes a saved limit also start the limit service.
                    AppLimitDialogCallback appLimitDialogCallback =
                            new AppLimitDialogCallback(model0, owner, 1);

                    Bundle bundle = new Bundle();
                    bundle.putString("packageName", packageName);
                    // Time is 0 on this path, while the edit path passes the stored limit.
                    bundle.putLong("Time", 0L);

                    UsageLimitDialogFragment dialog = new UsageLimitDialogFragment();
                    dialog.setArguments(bundle);
                    dialog.limitCallback = appLimitDialogCallback;
                    // Both paths use the same fragment tag, so only one of them is shown at a time
                    // under that tag.
                    dialog.show(owner.getSupportFragmentManager(), "UsageLimitDialog");
                }

                return;

            default:
                // Edit an existing limit, prefilled with the current daily limit
                AppsModel model1 = (AppsModel) value;

                int requestCodeSecond = AppUsageLimitActivity.REQUEST_CODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model1, "model");

                String packageName2 = model1.getPackageName();

                // Callback kind 0 saves or removes the limit without starting the service again.
                AppLimitDialogCallback appLimitDialogCallback2 =
                        new AppLimitDialogCallback(model1, owner, 0);

                // The stored daily limit goes through ContactNameFormatter.toLong before being
                // passed as the prefilled Time.
                long currentLimit = ContactNameFormatter.toLong(model1.getDailyLimit());

                Bundle bundle2 = new Bundle();
                bundle2.putString("packageName", packageName2);
                bundle2.putLong("Time", currentLimit);

                UsageLimitDialogFragment dialog = new UsageLimitDialogFragment();
                dialog.setArguments(bundle2);
                dialog.limitCallback = appLimitDialogCallback2;
                dialog.show(owner.getSupportFragmentManager(), "UsageLimitDialog");

                return;
        }
    }
}
