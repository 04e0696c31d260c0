/*
 * Handles the two outcomes of a confirmation dialog about one app on the uninstall screen. Both
 * branches dismiss the dialog first. Variant 0 then drops the app from the view model's pending
 * uninstalls and continues with uninstallNextApp. Any other variant asks the activity to uninstall
 * that app through requestUninstall.
 */
package app.task;

import app.dialog.BaseDialogFragment;
import app.dialog2.ConfirmDialogFragment;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppsModelHandler implements Function1 {
    public final int variant;
    public final UninstallAppsActivity activity;
    public final AppsModel model;

    public AppsModelHandler(UninstallAppsActivity uninstallAppsActivity, AppsModel appsModel, int i) {
        this.variant = i;
        this.activity = uninstallAppsActivity;
        this.model = appsModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                BaseDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj;
                // A null dialog fails the Kotlin parameter check before anything is dismissed.
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "it");
                confirmDialogFragment.dismissDialog();
                int i = UninstallAppsActivity.DEFAULT_INDEX;
                // The model is removed before uninstallNextApp runs, so the pending uninstalls no
                // longer contain it when the next step starts.
                this.activity.getViewModel().getPendingUninstalls().remove(this.model);
                this.activity.uninstallNextApp();
                unit = Unit.INSTANCE;
                break;
            default:
                BaseDialogFragment confirmDialogFragment2 = (ConfirmDialogFragment) obj;
                Intrinsics.checkNotNullParameter(confirmDialogFragment2, "it");
                confirmDialogFragment2.dismissDialog();
                int i2 = UninstallAppsActivity.DEFAULT_INDEX;
                this.activity.requestUninstall(this.model);
                unit = Unit.INSTANCE;
                break;
        }
        // Both branches yield Unit.INSTANCE, the value a Kotlin unit-returning Function1 is
        // expected to return.
        return unit;
    }
}
