/*
 * Applies a lock decision for one package as a coroutine body. The LockOutcome says whether to
 * dismiss the current lock overlay first and which of five block kinds to apply. invoke builds a
 * fresh instance bound to the given continuation through create, then runs invokeSuspend once; it
 * never suspends and returns Unit unless it throws. Depending on the block, it kills the apps
 * behind open pause, focus or limit dialogs, shows the manager's lock overlay, opens the
 * paused-app dialog, attaches a new overlay through the focus-mode controller on the main
 * dispatcher, or shows the limit-exceeded dialog using the LimitStatus held in resultRef.
 */
package app.lock;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import landatro.device.manager.ui.focus_mode.FocusDialogActivity;
import landatro.device.manager.ui.paused_apps.PausedAppDialogActivity;
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity;
import focusmode.CoroutineState;
import focusdialog.FocusDialogCallback;
import app.handlers.CheckedChangeHandler;
import app.library.ResourceWrapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public final class ApplyLockAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockOutcome outcome;
    public final String packageName;
    /**
     * Read only in the block with ordinal 4, where its element is cast to LimitStatus, so by then
     * it must hold a LimitStatus or null; LoadStatusAction stores one into a ref of this type.
     */
    public final Ref.ObjectRef resultRef;
    public final AppTimeLimitManager manager;

    public ApplyLockAction(
            LockOutcome outcome,
            AppTimeLimitManager manager,
            String packageName,
            Ref.ObjectRef resultRef,
            Continuation completion
    ) {
        super(2, completion);
        this.outcome = outcome;
        this.manager = manager;
        this.packageName = packageName;
        this.resultRef = resultRef;
    }

    /**
     * Copies all four captured values into a new instance tied to completion. The coroutineContext
     * argument is not used, so every run starts from the same captured state.
     */
    @Override
    public final Continuation create(
            Object coroutineContext,
            Continuation completion
    ) {
        return new ApplyLockAction(this.outcome, this.manager, packageName, this.resultRef,
                completion);
    }

    @Override
    public final Object invoke(Object pp, Object continuation)
    {
        // The first argument must be a CoroutineScope or this cast throws; invokeSuspend is then
        // started with Unit as the resume value.
        CoroutineScope _p = (CoroutineScope) pp;
        return ((ApplyLockAction) create(_p, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Rethrows if the value passed in is a failed Result, so nothing below runs after a
        // failure.
        ResultKt.throwOnFailure(obj);

        // Dismissal runs before the switch, so when this flag is set, a block that shows a new
        // overlay never leaves the old one on screen.
        if (this.outcome.dismissLockOverlay)
        {
            LockOverlay overlay = manager.overlayController;
            if (overlay != null)
            {
                overlay.dismiss();
            }
        }

        // Each case matches one ordinal of the block enum, from 0 to 4.
        switch (this.outcome.block.ordinal())
        {
            case 0:
                // Each of the three dialogs is handled only if its static callback field is set.
                // The callback's owner or delegate is cast to that dialog's activity type, which
                // is then asked to kill the app from its own context.
                if (this.outcome.dismissWellbeingBlocks)
                {
                    CheckedChangeHandler pausedCallback = PausedAppDialogActivity.unlockCallback;
                    if (pausedCallback != null)
                    {
                        PausedAppDialogActivity callback = ((PausedAppDialogActivity) pausedCallback.owner);
                        callback.killApp(callback.getContext());
                    }

                    FocusDialogCallback focusCallback = FocusDialogActivity.unlockCallback;
                    if (focusCallback != null)
                    {
                        FocusDialogActivity callback = ((FocusDialogActivity) focusCallback.owner);
                        callback.killTargetApp(callback.getContext());
                    }

                    ResourceWrapper limitCallback = AppLimitExceedDialogActivity.lockDialogNotifier;
                    if (limitCallback != null)
                    {
                        AppLimitExceedDialogActivity callback = ((AppLimitExceedDialogActivity) limitCallback.delegate);
                        callback.killAppAndFinish(callback.getContext());
                    }

                }
                break;

            case 1:
                // The overlay is shown for this package with a null event bundle, so it carries no
                // lock_for extra, unlike the Wi-Fi, Bluetooth and sync locks.
                this.manager.showLockOverlay(null, this.packageName);
                break;

            case 2:
                // The dialog is opened only when updateOverlayNotification returns true for the
                // app context. When appContext is null, the intent is built but never started.
                if (AppLockHelper.INSTANCE.updateOverlayNotification(
                        manager.appContext)
                )
                {
                    CheckedChangeHandler unlockCallback =
                            PausedAppDialogActivity.unlockCallback;
                    Context appContext = this.manager.appContext;
                    Intent intent = new Intent(appContext, PausedAppDialogActivity
                            .class);
                    intent.putExtra("packageName", this.packageName);
                    intent.setFlags(277020676);
                    if (appContext != null)
                    {
                        appContext.startActivity(intent);
                        break;
                    }
                }
                break;

            case 3:
                if (AppLockHelper.INSTANCE.updateOverlayNotification(
                        manager.appContext)
                )
                {

                    Context appContext = this.manager.appContext;


                    // The new overlay replaces overlayController before the focus controller is
                    // checked, so it is stored even when no controller exists or overlay
                    // permission is missing.
                    this.manager.overlayController = new LockOverlay(appContext,
                            this.manager.settingsStore,
                            this.manager.unlockInsight);

                    CoroutineState controller = this.manager.focusModeController;
                    if (controller != null)
                    {
                        // Without overlay permission on the controller's context, nothing is
                        // attached and the controller's packageName is left unchanged.
                        if (Settings.canDrawOverlays((Context) controller.context))
                        {
                            controller.packageName = this.packageName;
                            // Attaches the overlay on the main dispatcher
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OverlayAttacher2(controller, null));
                        }
                    }

                }
                break;

            case 4:
                AppTimeLimitManager
                        .showLimitExceedDialog(this.manager, this.packageName, (LimitStatus) this.resultRef.element);
                break;

            default:
                // Reached for any ordinal other than 0 to 4.
                throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
