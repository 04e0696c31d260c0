package landatro.device.manager.activity;

import app.lock.FingerprintAuthCallback;
import app.lock.LockOverlay;

import app.handler2.HybridHandler;

import android.os.Bundle;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.ActionDispatcher;

import java.util.concurrent.Executor;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

/**
 * Transparent, full-screen host for a biometric prompt. It stays only while the lock overlay is
 * showing.
 */
public final class FingerPrintActivity  extends BaseActivity {
    public Executor executor;
    public BiometricPrompt biometricPrompt;
    /**
     * Static: each instance that sets up observers replaces it.
     */
    public static ActionDispatcher callbackHandler;
    public static HybridHandler authCallback;
    public final String tag = "FingerPrintActivity";

    public FingerPrintActivity() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            Intrinsics.checkNotNullParameter(this.tag, "tag");
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            // 1024 is FLAG_FULLSCREEN, used here as both value and mask.
            this.getWindow().setFlags(1024, 1024);
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.initAll();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNullParameter(this.tag, "tag");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Intrinsics.checkNotNullParameter(this.tag, "tag");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked in both onStart and onResume. finish() does not return early, so the rest of the
        // method still runs.
        if (!LockOverlay.isLockShowing) {
            this.finish();
        }

        Intrinsics.checkNotNullParameter(this.tag, "tag");
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!LockOverlay.isLockShowing) {
            this.finish();
        }

        Intrinsics.checkNotNullParameter(this.tag, "tag");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Intrinsics.checkNotNullParameter(this.tag, "tag");
    }

    @Override
    public final void initListeners() {
        // The main executor makes the authentication callbacks run on the UI thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        this.executor = mainExecutor;
        if (mainExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executor");
            throw null;
        }

        this.biometricPrompt = new BiometricPrompt(this, mainExecutor, new FingerprintAuthCallback(3, this));
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(this.getString(R.string.authentication_title));
        builder.setSubtitle(this.getString(R.string.authentication_description));
        builder.setDescription(this.getString(R.string.start));
        // 255 = allowed authenticators passed to the prompt
        builder.setAllowedAuthenticators(255);
        builder.setNegativeButtonText(this.getString(R.string.cancel));
        BiometricPrompt.PromptInfo promptInfo = builder.build();
        BiometricPrompt prompt = this.biometricPrompt;
        if (prompt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
            throw null;
        }

        prompt.authenticate(promptInfo);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        callbackHandler = new ActionDispatcher(this, 23);
    }
}
