/*
 * Click handler for the lock overlay. Mode 0 starts a new fingerprint attempt, and any other mode
 * calls denyUnlock on the overlay with the stored context.
 */
package app.lock;

import android.content.Context;
import android.view.View;

import app.databinding.ActivityLockBinding;
import app.dispatch4.ActionDispatcher;
import app.handler2.HybridHandler;

import landatro.device.manager.activity.FingerPrintActivity;

public final class FingerprintClickListener implements View.OnClickListener {
    public final LockOverlay controller;
    public final Context context;
    public final int mode;

    public final void onClick(View view) {
        Context context = this.context;
        LockOverlay lockOverlay = this.controller;
        switch (this.mode) {
            case 0:
                ActivityLockBinding activityLockBinding = lockOverlay.binding;
                View subtitle = activityLockBinding != null ? activityLockBinding.subtitle : null;
                if (subtitle != null) {
                    subtitle.setVisibility(0);
                }
                // Any earlier authentication is cancelled first. Then a HybridHandler with code 4
                // is published as FingerPrintActivity.authCallback, which the default branches of
                // FingerprintAuthCallback read to reach this overlay.
                ActionDispatcher actionDispatcher = FingerPrintActivity.callbackHandler;
                if (actionDispatcher != null) {
                    actionDispatcher.cancelAuthentication();
                }
                FingerPrintActivity.authCallback = new HybridHandler(lockOverlay, 4);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The activity start runs in a coroutine on a main-dispatcher scope that is
                // created for each click and not kept.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartFingerprintActivity(context, null));
                return;
            default:
                lockOverlay.getClass();
                lockOverlay.denyUnlock(context);
                return;
        }
    }

    public FingerprintClickListener(LockOverlay lockOverlay, Context context, int mode) {
        this.mode = mode;
        this.controller = lockOverlay;
        this.context = context;
    }
}
