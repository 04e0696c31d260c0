/*
 * Applies the limit chosen in the usage-limit dialog for one app. A limit of zero launches a
 * coroutine that deletes the stored limit for the package; any other value sets the model's daily
 * limit and launches one that saves it. Both coroutines run on the IO dispatcher in the view
 * model's scope, so the database write finishes after applyLimit returns. Kind 0 stops there,
 * while every other kind also starts the limit service through the activity's serviceStarter,
 * which must be assigned before the dialog reports a choice.
 */
package app.usagelimit;

import androidx.lifecycle.ViewModelKt;

import app.lock.ServiceStarter;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AppLimitDialogCallback {

    public final int kind;
    public final AppsModel model;
    public final AppUsageLimitActivity activity;

    public AppLimitDialogCallback(AppsModel model, AppUsageLimitActivity activity, int kind) {
        this.kind = kind;
        this.model = model;
        this.activity = activity;
    }

    /**
     * Saves the chosen daily limit, or removes it when the limit is 0.
     */
    public final void applyLimit(long limitMillis) {
        // AppPickedHandler builds kind 0 when editing an existing limit and kind 1 when adding
        // one, so only adding reaches the service start below.
        int caseType = kind;

        AppUsageLimitActivity owner = this.activity;
        AppsModel passedModel = this.model;

        int requestCode;

        switch (caseType) {
            case 0:
                requestCode = AppUsageLimitActivity.REQUEST_CODE;

                if (limitMillis == 0L) {
                    String str = passedModel.getPackageName();

                    // A model without a package name has no stored row to delete, so nothing is
                    // launched and the call is silently dropped.
                    if (str != null) {
                        LimitViewModel viewModel = owner.getViewModel();

                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new RemoveAppLimitContinuation(viewModel, str, null));
                    }
                } else {
                    // Here the in-memory model is updated before the save is launched, so the list
                    // shows the new limit even while the write is still pending.
                    passedModel.setDailyLimit(limitMillis);

                    LimitViewModel viewModel = owner.getViewModel();

                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SaveAppLimitContinuation(viewModel, passedModel, limitMillis, null));
                }
                return;

            default:
                requestCode = AppUsageLimitActivity.REQUEST_CODE;

                AppsModel appModel = this.model;

                if (limitMillis == 0L) {
                    String str = appModel.getPackageName();

                    if (str != null) {
                        LimitViewModel viewModel = owner.getViewModel();

                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new RemoveAppLimitContinuation(viewModel, str, null));
                    }
                } else {
                    LimitViewModel viewModel = owner.getViewModel();

                    // Fails with an exception right away if the model is null, before any
                    // coroutine is launched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appModel, "appModel");

                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SaveAppLimitContinuation(viewModel, appModel, limitMillis, null));

                    // Runs after launch returns, so the coroutine may already have read the model;
                    // the save takes the limit from its own argument, so it does not depend on
                    // this order.
                    appModel.setDailyLimit(limitMillis);
                }

                // Start the limit service after the change
                AppUsageLimitActivity activityRef = owner;

                ServiceStarter serviceStarter = activityRef.serviceStarter;

                // A null serviceStarter means the activity never assigned it; the throw helper
                // raises the exception itself, so the following throw is never reached.
                if (serviceStarter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
                    throw null;
                } else {
                    serviceStarter.startService();
                    return;
                }
        }
    }
}
