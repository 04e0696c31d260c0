/*
 * Receives results for the uninstall screen. Variant 0 hands a loaded ApiResponse to the
 * activity's StateController. Any other variant reacts to a confirmed dialog. It calls
 * AppUtils.showInterstitialThen with an ActivityActionTask for the activity and dialog, and with
 * UninstallMenuProvider variant 1, which shows the default progress.
 */
package app.task;

import response.ApiResponse;
import app.dialog2.ConfirmDialogFragment;
import app.review.ActivityActionTask;
import app.state.StateController;
import utils.AppUtils;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallResultHandler implements Function1 {
    public final int variant;
    public final UninstallAppsActivity activity;

    public UninstallResultHandler(UninstallAppsActivity uninstallAppsActivity, int i) {
        this.variant = i;
        this.activity = uninstallAppsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = UninstallAppsActivity.DEFAULT_INDEX;
                StateController adapter = this.activity.getAdapter();
                // A null response throws here instead of reaching the adapter.
                Intrinsics.checkNotNull(apiResponse);
                adapter.setData(apiResponse);
                unit = Unit.INSTANCE;
                break;
            default:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj;
                int i2 = UninstallAppsActivity.DEFAULT_INDEX;
                // A null dialog fails the parameter check before the interstitial call.
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "it");
                AppUtils.showInterstitialThen(this.activity, new ActivityActionTask(this.activity, confirmDialogFragment, 1), new UninstallMenuProvider(this.activity, 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
