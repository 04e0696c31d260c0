/*
 * Handles the asynchronous results of the forgot-password flow, one mode per launcher or task.
 * Mode 2 reads the Google sign-in result and checks it against the stored user email and the saved
 * owner hash and salt; on ordinal 0 it starts a Google reset. Mode 1 launches password creation in
 * reset mode when a reset method is pending. The default branch, on result -1, records the owner
 * email, clears the throttle and pending state, and finishes. onComplete and onCompleted behave
 * the same in every mode.
 */
package app.lock;

import android.content.Intent;
import android.content.SharedPreferences;

import app.callbacks2.UpdateCallback;
import app.auth.LockUtils;
import app.databinding.ToolbarButtonsBinding;
import app.model3.UserProfile;
import app.dialog3.DialogUtils;

import landatro.device.manager.applock.ForgotPasswordActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class ForgotPasswordResultHandler implements UpdateCallback, androidx.activity.result.ActivityResultCallback, OnCompleteListener {
    public final ForgotPasswordActivity activity;
    public final int mode;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int completeCode = ForgotPasswordActivity.defaultCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        ToolbarButtonsBinding binding = forgotPasswordActivity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.closeButton.setEnabled(true);
        // Sign-in is launched only after the sign-out task finishes, whatever its outcome.
        forgotPasswordActivity.signInLauncher.launch(((GoogleSignInClient) forgotPasswordActivity.accountLazy.getValue()).getSignInIntent());
    }

    @Override // f.c_2
    public final void onActivityResult(Object obj) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.mode) {
            // The default branch covers mode 0 and any mode above 2, including mode 4, which
            // ForgotPasswordClickListener uses only as its sign-out listener.
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int saveCode = ForgotPasswordActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // Any result code other than -1 leaves the activity and its pending reset state
                // unchanged.
                if (result.getResultCode() == -1) {
                    UserProfile userData = forgotPasswordActivity.getPrefs().getUserData();
                    String email = userData != null ? userData.getEmail() : null;
                    String normalized = null;
                    if (email != null) {
                        // The email is trimmed and lower-cased with Locale.ROOT only to test
                        // whether it is empty. For example, " Ab " becomes "ab" and counts as
                        // present, while "   " becomes null.
                        normalized = kotlin.text.StringsKt.trim(email).toString().toLowerCase(Locale.ROOT);
                        if (normalized.length() <= 0) {
                            normalized = null;
                        }
                    }
                    if (normalized != null) {
                        // The original, untrimmed email is saved, not the normalized copy.
                        LockUtils.saveOwnerEmail(forgotPasswordActivity.getPrefs(), email);
                    } else {
                        // Without a usable stored email, the saved owner depends on the reset
                        // method. Google saves the confirmed account email, fingerprint writes an
                        // empty owner hash, and a null method changes nothing.
                        Verdict verdict = forgotPasswordActivity.resetVia;
                        if (verdict == Verdict.GOOGLE) {
                            LockUtils.saveOwnerEmail(forgotPasswordActivity.getPrefs(), forgotPasswordActivity.confirmedEmail);
                        } else if (verdict == Verdict.FINGERPRINT) {
                            SharedPreferences.Editor editor = forgotPasswordActivity.getPrefs().editor;
                            editor.putString("lockOwnerEmailHash", "");
                            editor.apply();
                        }
                    }
                    // The throttle, pending method and confirmed email are cleared before
                    // finishing, so a later visit starts with no reset in progress.
                    AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, forgotPasswordActivity);
                    forgotPasswordActivity.resetVia = null;
                    forgotPasswordActivity.confirmedEmail = null;
                    String string = forgotPasswordActivity.getString(2131953155);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    forgotPasswordActivity.showToast(string);
                    forgotPasswordActivity.setResult(-1);
                    forgotPasswordActivity.finish();
                    return;
                }
                return;
            case 1:
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                int resetCode = ForgotPasswordActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
                Verdict verdict2 = forgotPasswordActivity.resetVia;
                // Password creation starts only when the result is -1 and a reset method was
                // chosen. Otherwise the pending state is cleared and a status message is shown.
                if (result2.getResultCode() == -1 && verdict2 != null) {
                    Intent putExtra = AppLockHelper.createPasswordIntent(forgotPasswordActivity, null, true).putExtra("arg_reset_mode", true);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    forgotPasswordActivity.resetLauncher.launch(putExtra);
                    return;
                }
                forgotPasswordActivity.resetVia = null;
                forgotPasswordActivity.confirmedEmail = null;
                forgotPasswordActivity.showStatus(forgotPasswordActivity.getString(2131953157));
                return;
            case 2:
                androidx.activity.result.ActivityResult result3 = (androidx.activity.result.ActivityResult) obj;
                int signInCode = ForgotPasswordActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result3, "result");
                Intent data = result3.getData();
                forgotPasswordActivity.getClass();
                String googleEmail;
                try {
                    // Any exception while reading the account leaves googleEmail null instead of
                    // escaping.
                    GoogleSignInAccount googleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(Exception.class);
                    googleEmail = googleSignInAccount != null ? googleSignInAccount.getEmail() : null;
                } catch (Exception unused) {
                    googleEmail = null;
                }
                UserProfile userData2 = forgotPasswordActivity.getPrefs().getUserData();
                String email2 = userData2 != null ? userData2.getEmail() : null;
                SharedPreferences sharedPreferences = forgotPasswordActivity.getPrefs().prefs;
                String ownerHash = sharedPreferences.getString("lockOwnerEmailHash", "");
                String ownerSalt = sharedPreferences.getString("lockOwnerSalt", "");
                // A ResetVerifier is passed only when the stored hash and salt are both non-null
                // and non-blank; otherwise checkResetResult receives null.
                int ordinal = DialogUtils.checkResetResult(email2, googleEmail,
                        ownerHash != null && !kotlin.text.StringsKt.isBlank(ownerHash) && ownerSalt != null && !kotlin.text.StringsKt.isBlank(ownerSalt)
                        ? new ResetVerifier(ownerHash, ownerSalt) : null).ordinal();
                kotlin.Lazy lazyValue = forgotPasswordActivity.accountLazy;
                // Ordinal 0 goes on to a Google reset, and 1 signs out and reports. Ordinals 2 and
                // 3 only report a status, and any other value throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                forgotPasswordActivity.showStatus(forgotPasswordActivity.getString(2131953154));
                                return;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        forgotPasswordActivity.showStatus(forgotPasswordActivity.getString(2131953142));
                        return;
                    }
                    ((GoogleSignInClient) lazyValue.getValue()).signOut();
                    forgotPasswordActivity.showStatus(forgotPasswordActivity.getString(2131953150));
                    return;
                }
                UserProfile userData3 = forgotPasswordActivity.getPrefs().getUserData();
                // Before the reset, the Google client is signed out only when the stored user
                // email normalizes to null. The account email still goes to startReset.
                if (DialogUtils.normalize(userData3 != null ? userData3.getEmail() : null) == null) {
                    ((GoogleSignInClient) lazyValue.getValue()).signOut();
                }
                forgotPasswordActivity.startReset(Verdict.GOOGLE, googleEmail);
                return;
        }
    }

    public ForgotPasswordResultHandler(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }

    @Override // app.callbacks2.UpdateCallback
    public final void onCompleted() {
        // The UpdateCallback completion closes the screen through back navigation in every mode.
        int backCode = ForgotPasswordActivity.defaultCode;
        this.activity.onBackPressed();
    }
}
