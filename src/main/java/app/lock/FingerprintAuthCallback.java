package app.lock;

import android.view.View;
import android.widget.Toast;

import app.auth.LockUtils;
import app.callbacks2.BaseActivity;
import app.databinding.ActivityLockBinding;
import app.databinding.ToolbarCardBinding;
import app.dispatch4.ActionDispatcher;
import app.handler2.HybridHandler;

import landatro.device.manager.applock.ForgotPasswordActivity;
import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.ui.fingerprint.FingerPrintActivity;

import java.util.Set;

/**
 * The mode picks the host type. 0 is ForgotPasswordActivity, 1 is VerifyPassword, 2 is the ui
 * FingerPrintActivity, and any other value is the activity FingerPrintActivity. A host of the
 * wrong type fails the cast.
 */
public final class FingerprintAuthCallback extends LockUtils {
    public final BaseActivity callbackHost;
    public final int mode;

    private final void resetState() {
    }

    public FingerprintAuthCallback(int mode, BaseActivity baseActivity) {
        this.mode = mode;
        this.callbackHost = baseActivity;
    }

    @Override
    public final void onAuthResult(androidx.biometric.BiometricPrompt.AuthenticationResult authResult) {
        BaseActivity baseActivity = this.callbackHost;
        int currentMode = this.mode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResult, "result");
        switch (currentMode) {
            case 0:
                Verdict verdict = Verdict.FINGERPRINT;
                int resetCode = ForgotPasswordActivity.defaultCode;
                ((ForgotPasswordActivity) baseActivity).startReset(verdict, null);
                return;
            case 1:
                // Clears the throttle before reporting success, so a verified user is not held
                // back by earlier failures.
                AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, (VerifyPassword) baseActivity);
                ((VerifyPassword) baseActivity).onPasswordVerified();
                return;
            case 2:
                FingerPrintActivity fingerPrintActivity = (FingerPrintActivity) baseActivity;
                ToolbarCardBinding toolbarCardBinding = fingerPrintActivity.binding;
                if (toolbarCardBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = fingerPrintActivity.getString(2131951824);
                toolbarCardBinding.titleView.setText(string);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((landatro.device.manager.activity.FingerPrintActivity) baseActivity).tag, "tag");
                HybridHandler hybridHandler = landatro.device.manager.activity.FingerPrintActivity.authCallback;
                // Unlocking happens only if a LockOverlay registered itself through
                // FingerprintClickListener. Otherwise success is dropped.
                if (hybridHandler != null) {
                    LockOverlay lockOverlay = (LockOverlay) hybridHandler.target;
                    AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, lockOverlay.context);
                    lockOverlay.unlock();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onMessage(int errorCode, CharSequence charSequence) {
        BaseActivity baseActivity = this.callbackHost;
        int currentMode = this.mode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "errString");
        switch (currentMode) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) baseActivity;
                forgotPasswordActivity.showStatus(forgotPasswordActivity.getString(2131953145));
                return;
            case 1:
                // Toast length 0 is the short duration.
                Toast.makeText(((VerifyPassword) baseActivity).getApplicationContext(), "Authentication error: " + ((Object) charSequence), 0).show();
                return;
            case 2:
                FingerPrintActivity fingerPrintActivity = (FingerPrintActivity) baseActivity;
                ToolbarCardBinding toolbarCardBinding = fingerPrintActivity.binding;
                if (toolbarCardBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = fingerPrintActivity.getString(2131952512);
                toolbarCardBinding.titleView.setText(string);
                charSequence.toString();
                return;
            default:
                String str = ((landatro.device.manager.activity.FingerPrintActivity) baseActivity).tag;
                charSequence.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
                Set set = SystemEventTypes.eventTypes;
                // Error codes in SystemEventTypes.eventTypes only hide the overlay's icon and
                // subtitle (8 is GONE). Any other error hides the subtitle and cancels the running
                // authentication as well.
                if (set.contains(Integer.valueOf(errorCode))) {
                    HybridHandler hybridHandler = landatro.device.manager.activity.FingerPrintActivity.authCallback;
                    if (hybridHandler != null) {
                        LockOverlay lockOverlay = (LockOverlay) hybridHandler.target;
                        ActivityLockBinding activityLockBinding = lockOverlay.binding;
                        View view = null;
                        // The overlay's binding may be null, so each view is looked up
                        // defensively.
                        View icon = activityLockBinding != null ? activityLockBinding.rightIcon : null;
                        if (icon != null) {
                            icon.setVisibility(8);
                        }
                        ActivityLockBinding activityLockBinding2 = lockOverlay.binding;
                        if (activityLockBinding2 != null) {
                            view = activityLockBinding2.subtitle;
                        }
                        if (view != null) {
                            view.setVisibility(8);
                            return;
                        }
                        return;
                    }
                    return;
                }
                HybridHandler hybridHandler2 = landatro.device.manager.activity.FingerPrintActivity.authCallback;
                if (hybridHandler2 != null) {
                    ActivityLockBinding activityLockBinding3 = ((LockOverlay) hybridHandler2.target).binding;
                    View subtitle = activityLockBinding3 != null ? activityLockBinding3.subtitle : null;
                    if (subtitle != null) {
                        subtitle.setVisibility(8);
                    }
                    // Cancel is skipped when no dispatcher is registered.
                    ActionDispatcher actionDispatcher = landatro.device.manager.activity.FingerPrintActivity.callbackHandler;
                    if (actionDispatcher != null) {
                        actionDispatcher.cancelAuthentication();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 1:
                Toast.makeText(((VerifyPassword) this.callbackHost).getApplicationContext(), "Authentication failed", 0).show();
                return;
            case 2:
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((landatro.device.manager.activity.FingerPrintActivity) this.callbackHost).tag, "tag");
                return;
            default:
                return;
        }
    }
}
