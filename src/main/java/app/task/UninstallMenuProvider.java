/*
 * Supplies objects the uninstall screen asks for lazily. Variant 0 builds the StateController that
 * drives the app list. Its config holds layouts for content, loading, loading footer, no data and
 * error, and the error state's retry reloads the apps. Any other variant shows the activity's
 * default progress and returns Unit.
 */
package app.task;

import app.review.ItemClickHandler;
import app.state.ContentStatusListener;
import app.state.ErrorState;
import app.state.LoadingFooterState;
import app.state.LoadingState;
import app.state.NoDataState;
import app.state.StateConfig;
import app.state.StateController;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UninstallMenuProvider implements Function0 {
    public final int variant;
    public final UninstallAppsActivity activity;

    public UninstallMenuProvider(UninstallAppsActivity uninstallAppsActivity, int i) {
        this.variant = i;
        this.activity = uninstallAppsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                int i = UninstallAppsActivity.DEFAULT_INDEX;
                UninstallAppsActivity uninstallAppsActivity = this.activity;
                // ItemClickHandler variant 2 is wrapped in the content listener, so item clicks
                // reach the activity.
                ItemClickHandler itemClickHandler = new ItemClickHandler(uninstallAppsActivity, 2);
                // The error state's retry uses UninstallClickListener variant 3, which falls to
                // its default branch and calls loadInstalledApps.
                return new StateController(new StateConfig(uninstallAppsActivity, null, new ContentStatusListener(2131558761, itemClickHandler, 12), new LoadingState(2131558762, 5), new LoadingFooterState(2131558549), new NoDataState(2131558840, null, 14), new ErrorState(2131558548, new UninstallClickListener(uninstallAppsActivity, 3), 12)));
            default:
                int i2 = UninstallAppsActivity.DEFAULT_INDEX;
                // UninstallResultHandler passes this variant to AppUtils.showInterstitialThen.
                this.activity.showDefaultProgress();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
