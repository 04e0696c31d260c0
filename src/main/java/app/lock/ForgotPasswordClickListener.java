/*
 * Click handler for the forgot-password screen with two modes. Mode 0 takes the Google path: it
 * clears the status, disables the close button and signs out, and ForgotPasswordResultHandler mode
 * 4 then re-enables the button and launches the sign-in intent. Any other mode shows a biometric
 * prompt answered by FingerprintAuthCallback mode 0 when the activity allows fingerprint, and
 * otherwise calls loadData.
 */
package app.lock;

import android.view.View;

import app.databinding.ToolbarButtonsBinding;

import landatro.device.manager.applock.ForgotPasswordActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int mode;

    public final void onClick(View view) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.mode) {
            case 0:
                int signOutCode = ForgotPasswordActivity.defaultCode;
                forgotPasswordActivity.showStatus(null);
                ToolbarButtonsBinding binding = forgotPasswordActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The close button stays disabled until the sign-out task completes. onComplete
                // re-enables it whether sign-out succeeded or failed.
                binding.closeButton.setEnabled(false);
                ((GoogleSignInClient) forgotPasswordActivity.accountLazy.getValue()).signOut().addOnCompleteListener(forgotPasswordActivity, new ForgotPasswordResultHandler(forgotPasswordActivity, 4));
                return;
            default:
                int promptCode = ForgotPasswordActivity.defaultCode;
                if (forgotPasswordActivity.isFingerprintAllowed()) {
                    forgotPasswordActivity.showStatus(null);
                    // The prompt delivers callbacks on the activity's main executor, so
                    // FingerprintAuthCallback can touch views directly.
                    androidx.biometric.BiometricPrompt prompt = new androidx.biometric.BiometricPrompt(forgotPasswordActivity, androidx.core.content.ContextCompat.getMainExecutor(forgotPasswordActivity), new FingerprintAuthCallback(0, forgotPasswordActivity));
                    androidx.biometric.BiometricPrompt.PromptInfo.Builder promptBuilder = new androidx.biometric.BiometricPrompt.PromptInfo.Builder();
                    promptBuilder.setTitle(forgotPasswordActivity.getString(2131953147));
                    promptBuilder.setNegativeButtonText(forgotPasswordActivity.getString(2131951934));
                    promptBuilder.setAllowedAuthenticators(255);
                    prompt.authenticate(promptBuilder.build());
                    return;
                }
                forgotPasswordActivity.loadData();
                return;
        }
    }

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }
}
