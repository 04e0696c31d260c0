/*
 * Runs a biometric prompt on a toolbar-and-card screen and falls back to an info dialog when the
 * device cannot use it. loadData builds the BiometricPrompt on the main executor with a
 * FingerprintAuthCallback built with this activity, and fills the prompt texts from string
 * resources. It then asks BiometricManager whether weak biometrics can authenticate: if so the
 * prompt opens at once, otherwise showInfoDialogDefaults shows a message whose dismissal goes
 * through closeOnDismiss. injectMembers must run before initViews, which reports the screen
 * through the injected TaskHandler.
 */
package landatro.device.manager.ui.fingerprint;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.lock.FingerprintAuthCallback;

import androidx.core.content.ContextCompat;

import app.handler.TaskHandler;

import app.databinding.ToolbarCardBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;

import app.dialog.DialogActionListener;

import android.content.DialogInterface;

import androidx.biometric.BiometricManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;


import fingerprintlock.FingerPrintClickListener;

import app.callbacks2.BaseActivity;

public final class FingerPrintActivity extends BaseActivity {
    public static final int INIT_MARKER;
    public ToolbarCardBinding binding;
    /**
     * Main-thread executor set in loadData; BiometricPrompt delivers the authentication callback
     * on it.
     */
    public Executor executor;
    public BiometricPrompt biometricPrompt;

    // The dialog's button dismisses it, and the screen closes with it.
    public final DialogActionListener closeOnDismiss = new DialogActionListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            onBackPressed();
        }
    };
    public BiometricPrompt.PromptInfo promptInfo;
    public MyDatabase database;
    public TaskHandler myAnalytics;
    public boolean injected = false;

    static {
        INIT_MARKER = 0;
    }

    public FingerPrintActivity() {
        // The listener runs when the activity's context first becomes available, before onCreate's
        // body.
        addOnContextAvailableListener(new BackPressHandler(10, this));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection run at most once per instance.
        if (!this.injected) {
            this.injected = true;
            // Pulls the context from the activity component and the preferences store, database
            // and TaskHandler from its singleton parent; myDatabase is a provider, so get() yields
            // the instance.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            context = activityComponentImpl.context;
            SingletonComponentImpl singletonC = activityComponentImpl.singletonC;
            prefs = singletonC.createPreferencesStore();
            database = (MyDatabase) singletonC.myDatabase.get();
            myAnalytics = singletonC.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        // A null myAnalytics means injectMembers has not run, and it throws
        // UninitializedPropertyAccessException instead of skipping the tracking.
        TaskHandler myAnalytics = this.myAnalytics;
        if (myAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        String string = getString(2131953404);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        myAnalytics.trackScreenWithClass(string, "FingerPrintActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Quit when the integrity check fails
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            // On failure the process ends before super.onCreate, so no prompt or layout is ever
            // set up.
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = INIT_MARKER;
        // Inflates with no parent and without attaching; setContentView attaches the root.
        ToolbarCardBinding toolbarCardBinding = (ToolbarCardBinding) DataBindingUtil.inflate(layoutInflater, 2131558451, null, false);
        binding = toolbarCardBinding;
        if (toolbarCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(toolbarCardBinding.getRoot());
        // Runs after binding is assigned, since setupObservers throws while it is null.
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(2131952509), null, 6);
    }

    @Override
    public final void loadData() {
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // The field is stored before the null check, so a null executor would be kept and then
        // throw here.
        executor = mainExecutor;
        if (mainExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executor");
            throw null;
        }
        // The prompt is tied to this activity, and its results reach the FingerprintAuthCallback
        // on the main thread.
        this.biometricPrompt = new BiometricPrompt(this, mainExecutor, new FingerprintAuthCallback(2, this));
        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
        promptInfoBuilder.setTitle(getString(2131951823));
        promptInfoBuilder.setSubtitle(getString(2131952641));
        promptInfoBuilder.setNegativeButtonText(getString(2131951934));
        // The negative button text is set, as BiometricPrompt requires when device credentials are
        // not allowed; build() would fail without it.
        this.promptInfo = promptInfoBuilder.build();
        // BIOMETRIC_WEAK accepts Class 2 or stronger biometrics, not fingerprints alone; the
        // result is compared against raw codes below.
        int canAuthenticate = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        // 12 and 1: no usable fingerprint hardware
        if (canAuthenticate != 12 && canAuthenticate != 1) {
            // Any other code, such as BIOMETRIC_ERROR_NONE_ENROLLED, reaches authenticate, and the
            // prompt reports that error to the callback.
            BiometricPrompt.PromptInfo promptInfo = this.promptInfo;
            // Both fields were assigned just above, so these checks always pass on this path.
            if (promptInfo != null) {
                BiometricPrompt biometricPrompt = this.biometricPrompt;
                if (biometricPrompt != null) {
                    biometricPrompt.authenticate(promptInfo);
                }
            }
        } else {
            // No prompt is built into view here; closeOnDismiss is passed as the dialog's
            // listener, so dismissing the message leaves the screen.
            BaseActivity.showInfoDialogDefaults(this, null, getString(2131952105), null, null, closeOnDismiss, 13);
        }
    }

    @Override
    public final void setupObservers() {
        ToolbarCardBinding toolbarCardBinding = binding;
        if (toolbarCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 goes to the first icon and index 1 to the second.
        FingerPrintClickListener iconClickListener = new FingerPrintClickListener(this, 0);
        toolbarCardBinding.icon.setOnClickListener(iconClickListener);
        ToolbarCardBinding toolbarCardBinding2 = binding;
        if (toolbarCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FingerPrintClickListener secondIconClickListener = new FingerPrintClickListener(this, 1);
        toolbarCardBinding2.secondIcon.setOnClickListener(secondIconClickListener);
    }

    public static final int defaultValue = 0;
}
