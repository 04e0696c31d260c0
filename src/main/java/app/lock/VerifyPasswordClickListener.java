/*
 * Handles clicks on the password screen, with action picking the behavior. Action 0 opens the
 * forgot-password screen from the activity's context, 1 closes the screen, and any other value
 * starts biometric authentication.
 */
package app.lock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import landatro.device.manager.applock.ForgotPasswordActivity;
import landatro.device.manager.applock.VerifyPassword;

public final class VerifyPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyPassword activity;

    public VerifyPasswordClickListener(VerifyPassword verifyPassword, int action) {
        this.action = action;
        this.activity = verifyPassword;
    }

    public final void onClick(View view) {
        VerifyPassword verifyPassword = this.activity;
        switch (this.action) {
            case 0:
                int i = VerifyPassword.TYPE_NONE;
                Context context = verifyPassword.getContext();
                Intent intent = new Intent(context, ForgotPasswordActivity.class);
                intent.addFlags(268435456);
                context.startActivity(intent);
                return;
            case 1:
                int type = VerifyPassword.TYPE_NONE;
                // Closes the screen without this listener setting any result.
                verifyPassword.finish();
                return;
            default:
                // Authentication starts only when both promptInfo and biometricPrompt have been
                // set on the activity; otherwise the click does nothing.
                BiometricPrompt.PromptInfo promptInfo = verifyPassword.promptInfo;
                if (promptInfo != null) {
                    BiometricPrompt biometricPrompt = verifyPassword.biometricPrompt;
                    if (biometricPrompt != null) {
                        biometricPrompt.authenticate(promptInfo);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
