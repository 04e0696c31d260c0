/*
 * Screen for recovering a forgotten app-lock password. loadData sorts the stored state into one of
 * four ResetState values, then uses that state to show or hide the two buttons and build the
 * status text. startReset records the chosen Verdict and optional email, then either launches the
 * system confirm-credential screen or opens CreatePasswordActivity in reset mode, depending on
 * whether the device has a secure lock. ForgotPasswordResultHandler instances registered as
 * launchers receive the outcomes. resetVia and confirmedEmail are saved and restored so a pending
 * reset outlives activity recreation.
 */
package landatro.device.manager.applock;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.biometric.BiometricManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.activity.result.contract.ActivityResultContracts;

import landatro.device.manager.R;

import app.auth.LockUtils;
import app.callbacks2.BaseActivity;
import app.core.StringUtils;
import app.databinding.ToolbarButtonsBinding;
import app.di.ActivityComponentImpl;
import app.dialog3.DialogUtils;
import app.lock.AppLockHelper;
import app.lock.ForgotPasswordClickListener;

import app.lock.ForgotPasswordResultHandler;
import app.lock.ResetVerifier;
import app.lock.ResetCredentialMode;
import app.lock.ResetState;
import app.lock.SecurityServiceProvider;
import app.lock.Verdict;
import app.model3.UserProfile;
import app.provider.ActivityCallbackRunner;
import format.Formatter2;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.NoWhenBranchMatchedException;

import np.AppIntegrityChecker;

import kotlin.Lazy;

public final class ForgotPasswordActivity
        extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * Assigned in onCreate; setupObservers, loadData and showStatus all dereference it, so they
     * must not run before inflation.
     */
    public ToolbarButtonsBinding binding;

    public boolean injected = false;

    /**
     * Email handed to startReset; it is cleared when no confirm screen can be opened and saved
     * under "confirmed_email".
     */
    public String confirmedEmail;

    /** Reset path in progress; null while no reset is pending. Kept across recreation via onSaveInstanceState. */
    public Verdict resetVia;

    /**
     * Resolved on the first getValue call; both loadData and startReset read isDeviceSecure
     * through it.
     */
    public final Lazy keyguardManager = kotlin.LazyKt.lazy(new SecurityServiceProvider(this, 0));

    /** Opens the system confirm-credential screen. */
    public final ActivityResultLauncher confirmCredentialLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ForgotPasswordResultHandler(this, 1));

    public final Lazy accountLazy = kotlin.LazyKt.lazy(new SecurityServiceProvider(this, 1));

    /**
     * The launchers are registered as field initialisers because AndroidX only accepts
     * registerForActivityResult before the activity is started.
     */
    public final ActivityResultLauncher signInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ForgotPasswordResultHandler(this, 2));

    /** Opens CreatePasswordActivity in reset mode when the device has no secure screen lock. */
    public final ActivityResultLauncher resetLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ForgotPasswordResultHandler(this, 3));

    public ForgotPasswordActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 3));
    }

    @Override
    public final void injectMembers() {
        // The guard keeps a second call from replacing the preference store already in use.
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A failed check exits the process before any state is restored.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        Verdict restoredResetVia = null;
        if (savedInstanceState != null) {
            String savedResetVia = savedInstanceState.getString("reset_via");
            if (savedResetVia != null) {
                // The saved name is matched against each constant instead of using valueOf, so an
                // unknown or stale name leaves resetVia null rather than throwing.
                for (Verdict candidate : Verdict.values()) {
                    if (candidate.name().equals(savedResetVia)) {
                        restoredResetVia = candidate;
                        break;
                    }
                }
            }
        }
        resetVia = restoredResetVia;
        // On a fresh start there is no bundle, so no email is carried over.
        confirmedEmail = savedInstanceState != null ? savedInstanceState.getString("confirmed_email") : null;
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated without a parent, and its root becomes the content view.
        binding = (ToolbarButtonsBinding) DataBindingUtil.inflate(layoutInflater, 2131558455, null, false);
        setContentView(binding.getRoot());
        initAll();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null value is stored when no reset is pending, and the restore loop then finds no name
        // and keeps resetVia null.
        outState.putString("reset_via", resetVia != null ? resetVia.name() : null);
        outState.putString("confirmed_email", confirmedEmail);
    }

    @Override
    public void initListeners() {
        // Sets the toolbar title from reset_title and attaches a result handler to the toolbar.
        BaseActivity.setToolbarDefaults(this, getString(R.string.reset_title),
                new ForgotPasswordResultHandler(this, 0), 2);
    }

    @Override
    public void setupObservers() {
        ToolbarButtonsBinding binding = this.binding;
        // The close and save buttons get separate listener instances, told apart by the integer
        // argument.
        binding.closeButton.setOnClickListener(
                new ForgotPasswordClickListener(this, 0));
        ToolbarButtonsBinding binding2 = this.binding;
        binding2.saveButton.setOnClickListener(
                new ForgotPasswordClickListener(this, 1));
    }

    @Override
    public void loadData() {
        // Runs before getLockOwner is read below.
        LockUtils.refreshOwnerEmail(getPrefs());
        UserProfile userData = getPrefs().getUserData();
        String accountEmail = DialogUtils.blankToNull(userData != null ? userData.getEmail() : null);
        boolean noAccount = accountEmail == null;
        int appLockPin = StringUtils.SOURCE_NONE;
        boolean forgotOrNoneSet = StringUtils.isBlank(getPrefs().getPassword());
        UserProfile prefsUserData = getPrefs().getUserData();
        String prefsEmail = prefsUserData != null ? prefsUserData.getEmail() : null;
        boolean hasFingerprint = isFingerprintAllowed();
        ResetVerifier rateLockMode = LockUtils.getLockOwner(getPrefs());
        // Checks run in order: a blank password wins, then a stored email or a lock owner gives
        // GOOGLE_REAUTH, then fingerprint permission decides between the two not-signed-in states.
        // Example: password set, email blank, owner null, fingerprint allowed gives
        // NOT_SIGNED_IN_FINGERPRINT.
        ResetState state = forgotOrNoneSet ? ResetState.NO_LOCK_SET
                : DialogUtils.blankToNull(prefsEmail) != null ? ResetState.GOOGLE_REAUTH
                        : rateLockMode != null ? ResetState.GOOGLE_REAUTH
                                : hasFingerprint
                                        ? ResetState.NOT_SIGNED_IN_FINGERPRINT
                                        : ResetState.NOT_SIGNED_IN_NO_FALLBACK;
        ToolbarButtonsBinding binding = this.binding;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the close button appears only in
        // GOOGLE_REAUTH.
        binding.closeButton.setVisibility(
                state == ResetState.GOOGLE_REAUTH
                        ? 0 : 8);
        ToolbarButtonsBinding binding2 = this.binding;
        // The save button appears in the fingerprint state, or in GOOGLE_REAUTH reached through a
        // lock owner without an account email while fingerprint is allowed.
        binding2.saveButton.setVisibility(
                (state == ResetState.NOT_SIGNED_IN_FINGERPRINT
                        || (state == ResetState.GOOGLE_REAUTH && noAccount && isFingerprintAllowed()))
                        ? 0 : 8);
        String statusText;
        // The cases follow ResetState's declaration order, so reordering that enum changes which
        // text each state shows; an unexpected ordinal throws.
        switch (state.ordinal()) {
            case 0:
                statusText = getString(2131953152);
                break;
            case 1:
                statusText = getString(2131953149);
                break;
            case 2:
                statusText = Formatter2.concat(getString(2131953154), "\n\n", getString(2131953146));
                break;
            case 3:
                statusText = Formatter2.concat(getString(2131953154), "\n\n", getString(2131953151));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The hint is added only for GOOGLE_REAUTH and NOT_SIGNED_IN_FINGERPRINT, and its wording
        // depends on whether the device has a secure lock.
        boolean lockKnown = state != ResetState.NO_LOCK_SET
                && state != ResetState.NOT_SIGNED_IN_NO_FALLBACK;
        String hint = lockKnown
                ? getString(
                        ((KeyguardManager) keyguardManager.getValue()).isDeviceSecure()
                                ? R.string.forgot_hint_common
                                : R.string.forgot_hint_no_screen_lock) : null;
        ToolbarButtonsBinding binding3 = this.binding;
        // When a hint exists it is joined to the status text with a blank line between them.
        binding3.addPhotoText.setText(
                hint != null ? Formatter2.concat(statusText, "\n\n", hint) : statusText);
    }

    /**
     * Confirms the reset through the device screen lock when one is set; otherwise opens
     * CreatePasswordActivity in reset mode.
     */
    public final void startReset(Verdict resetVia, String prefillEmail) {
        // The fields are set before any launch so they are already saved if the activity is
        // recreated while the other screen is open.
        this.resetVia = resetVia;
        this.confirmedEmail = prefillEmail;
        // Hides any earlier error before a new attempt.
        showStatus(null);

        // A secure keyguard selects confirmation through the screen lock; otherwise only the reset
        // screen is used.
        ResetCredentialMode mode = ((KeyguardManager) this.keyguardManager.getValue()).isDeviceSecure()
                ? ResetCredentialMode.CONFIRM_SCREEN_LOCK
                : ResetCredentialMode.ACCOUNT_ONLY;
        switch (mode) {
            case ACCOUNT_ONLY: {
                // The reset-mode extra is added on top of the intent the helper builds.
                Intent intent = AppLockHelper.createPasswordIntent(this, null, true)
                        .putExtra("arg_reset_mode", true);
                this.resetLauncher.launch(intent);
                break;
            }
            case CONFIRM_SCREEN_LOCK:
                Intent confirmIntent = ((KeyguardManager) this.keyguardManager.getValue())
                        .createConfirmDeviceCredentialIntent(
                                this.getString(R.string.reset_confirm_title),
                                this.getString(R.string.reset_confirm_desc));
                // KeyguardManager returns null here when it cannot offer a credential screen, so
                // the launcher would have nothing to start.
                if (confirmIntent == null) {
                    // No confirm-credential screen available: drop the pending reset and show an error.
                    this.resetVia = null;
                    this.confirmedEmail = null;
                    showStatus(getString(R.string.fp_error_fallback));
                    break;
                }
                this.confirmCredentialLauncher.launch(confirmIntent);
                break;
        }
    }

    /**
     * A null message hides the status view and clears its text; any other value shows it.
     */
    public final void showStatus(String message) {
        ToolbarButtonsBinding forgotPasswordBinding = this.binding;
        View txtStatus = forgotPasswordBinding.firstNameText;
        txtStatus.setVisibility(message == null ? 8 : 0);
        ToolbarButtonsBinding forgotPasswordBinding2 = this.binding;
        forgotPasswordBinding2.firstNameText.setText(message);
    }

    public final boolean isFingerprintAllowed() {
        // The stored preference is checked first and defaults to false, so biometrics are not
        // queried unless the user has enabled them.
        if (!getPrefs().prefs.getBoolean("ALLOW_FINGER_PRINT", false)) return false;
        // 255 is BiometricManager's BIOMETRIC_WEAK authenticator flag, and 0 is BIOMETRIC_SUCCESS,
        // so any other status counts as unavailable.
        int status = BiometricManager.from(this).canAuthenticate(255);
        return status == 0;
    }
}
