/*
 * Drives fingerprint authentication and reports progress in a TextView. startListening begins
 * authentication with a fresh CancellationSignal when hardware and an enrolled fingerprint exist.
 * The callbacks write red error, help or mismatch text, and success writes the unlocked text in
 * green and notifies the AuthSuccessListener. stopListening cancels the signal and sets cancelled
 * so the error callback that cancelling triggers is ignored.
 */
package app.lock;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import landatro.device.manager.R;

import app.listeners.TaskDispatcher;

public final class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    public final FingerprintManager fingerprintManager;

    public final TextView statusView;

    public final AuthSuccessListener listener;

    public CancellationSignal cancellationSignal;

    /**
     * True after stopListening and reset by startListening; onAuthenticationError returns early
     * while it is set.
     */
    public boolean cancelled;

    /**
     * Runnable posted on statusView 1600 ms after an error and removed on success.
     */
    public final TaskDispatcher clearErrorTask;

    public FingerprintAuthHandler(FingerprintManager fingerprintManager, TextView statusView, AuthSuccessListener listener) {
        this.fingerprintManager = fingerprintManager;
        this.statusView = statusView;
        this.listener = listener;
        this.clearErrorTask = new TaskDispatcher(this, 1);
    }

    /**
     * False when the manager is null, no hardware is detected or no fingerprint is enrolled;
     * startListening then does nothing.
     */
    public final boolean isAvailable() {
        FingerprintManager fingerprintManager = this.fingerprintManager;
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public final void startListening() {
        if (!isAvailable()) {
            return;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        this.cancellationSignal = cancellationSignal;
        this.cancelled = false;
        // No crypto object, flags 0 and a null handler, so callbacks arrive on the main looper.
        this.fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
    }

    public final void stopListening() {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        if (cancellationSignal != null) {
            this.cancelled = true;
            cancellationSignal.cancel();
            // Clearing the signal makes repeated stopListening calls no-ops.
            this.cancellationSignal = null;
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        if (this.cancelled) {
            return;
        }
        TextView textView = this.statusView;
        textView.setText(charSequence);
        textView.setTextColor(textView.getResources().getColor(R.color.red, null));
        TaskDispatcher clearTask = this.clearErrorTask;
        // Removing first keeps a single pending task, so each new error restarts the 1600 ms
        // delay.
        textView.removeCallbacks(clearTask);
        textView.postDelayed(clearTask, 1600L);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        TextView textView = this.statusView;
        textView.setTextColor(textView.getResources().getColor(R.color.red, null));
        textView.setText(textView.getContext().getString(R.string.fingerprint_not_recognized));
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int helpCode, CharSequence charSequence) {
        TextView textView = this.statusView;
        textView.setText(charSequence);
        textView.setTextColor(textView.getResources().getColor(R.color.red, null));
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        TextView textView = this.statusView;
        // Stops the pending error task so it cannot run after the success text is shown.
        textView.removeCallbacks(this.clearErrorTask);
        textView.setTextColor(textView.getResources().getColor(android.R.color.holo_green_dark, null));
        textView.setText(textView.getContext().getString(R.string.unlocked));
        this.listener.onAuthSuccess();
    }
}
