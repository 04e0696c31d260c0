/*
 * Handles callbacks for a ChoosePasswordType fragment, with kind choosing which one. Kind 0
 * consumes a one-shot login response: it mirrors the loading state, and on success stores the
 * token and user, schedules the session, then either asks for a new lock or closes the screen.
 * Kind 2 decides what follows a Google sign-in by comparing the signed-in email with the stored
 * user and lock owner. Kind 1 and any other value forward an integer to navigateToPasswordType.
 * The fragment's pendingCredentials links kind 2 to ChoosePasswordCallback, which picks the pair
 * up when the verify screen returns.
 */
package app.listeners2;

import app.lock.AppLockHelper;
import app.lock.ResetAction;
import app.lock.ResetVerifier;
import app.core.StringUtils;
import app.core.AppPrefs;
import app.core.LazySource;
import app.model3.UserProfile;
import app.auth.LockUtils;
import app.work.WorkScheduler;
import app.dialog3.DialogUtils;
import response.ApiResponse;
import response.ResultStatus;

import landatro.device.manager.R;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;
import landatro.device.manager.callers.model.LoginData;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class ChoosePasswordResultHandler implements Function1 {
    /**
     * Values 0, 1 and 2 have their own branches; every other value behaves like 1.
     */
    public final int kind;
    public final ChoosePasswordType fragment;

    public ChoosePasswordResultHandler(ChoosePasswordType choosePasswordFragment, int i) {
        this.kind = i;
        this.fragment = choosePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CreatePasswordActivity createPasswordActivity = null;
        Unit unit = Unit.INSTANCE;
        ChoosePasswordType choosePasswordFragment = this.fragment;
        switch (this.kind) {
            case 0:
                LazySource lazySource = (LazySource) obj;
                // A null event, or one already marked loaded, is ignored. Because loaded is set
                // before source is read, a second delivery of the same LazySource does nothing.
                if (lazySource != null) {
                    ApiResponse apiResponse = null;
                    if (!lazySource.loaded) {
                        lazySource.loaded = true;
                        apiResponse = lazySource.source;
                    }
                    if (apiResponse != null) {
                        ResultStatus resultStatus = ResultStatus.LOADING;
                        ResultStatus apiStatus = apiResponse.status;
                        // Any status other than LOADING hides the loader, so an error also ends
                        // loading but skips the success steps below.
                        if (apiStatus == resultStatus) {
                            choosePasswordFragment.showLoading();
                        } else {
                            choosePasswordFragment.hideLoading();
                        }
                        if (apiStatus == ResultStatus.SUCCESS) {
                            AppPrefs tokenPrefs = choosePasswordFragment.getPrefs();
                            LoginData loginData = (LoginData) apiResponse.data;
                            // A success carrying no LoginData stores a null token and passes a
                            // null user to LockUtils.applyStoredLock.
                            String loginToken = loginData != null ? loginData.getLoginToken() : null;
                            SharedPreferences.Editor editor = tokenPrefs.editor;
                            editor.putString("api_token", loginToken);
                            editor.apply();
                            choosePasswordFragment.getPrefs().setUserData(LockUtils.applyStoredLock(choosePasswordFragment.getPrefs(), loginData != null ? loginData.getUser() : null));
                            WorkScheduler workScheduler = choosePasswordFragment.settingsStore;
                            // settingsStore must be assigned before a success arrives. Otherwise
                            // this throws the uninitialized property exception, which names it
                            // workManager.
                            if (workScheduler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("workManager");
                                throw null;
                            }
                            workScheduler.scheduleSessionStart(null);
                            // A blank stored password leads to lock setup: the user's email is
                            // saved as owner and the password type sheet opens. A non-blank
                            // password refreshes the owner email and closes the screen.
                            if (StringUtils.isBlank(choosePasswordFragment.getPrefs().getPassword())) {
                                AppPrefs prefs = choosePasswordFragment.getPrefs();
                                UserProfile userProfile = choosePasswordFragment.getPrefs().getUserData();
                                LockUtils.saveOwnerEmail(prefs, userProfile != null ? userProfile.getEmail() : null);
                                choosePasswordFragment.showPasswordTypeSheet();
                            } else {
                                LockUtils.refreshOwnerEmail(choosePasswordFragment.getPrefs());
                                FragmentActivity fragmentActivity = choosePasswordFragment.getActivity();
                                if (fragmentActivity instanceof CreatePasswordActivity) {
                                    createPasswordActivity = (CreatePasswordActivity) fragmentActivity;
                                }
                                // Only a CreatePasswordActivity whose isSetResultRequested is true
                                // gets RESULT_OK (-1) with its own intent. Any other host activity
                                // just finishes.
                                if (createPasswordActivity == null || !createPasswordActivity.isSetResultRequested()) {
                                    Activity activity = choosePasswordFragment.getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                } else {
                                    createPasswordActivity.setResult(-1, createPasswordActivity.getIntent());
                                    createPasswordActivity.finish();
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                choosePasswordFragment.navigateToPasswordType(intValue);
                return unit;
            case 2:
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
                // A null account leaves everything untouched.
                if (googleSignInAccount != null) {
                    LockUtils.refreshOwnerEmail(choosePasswordFragment.getPrefs());
                    boolean isBlank = StringUtils.isBlank(choosePasswordFragment.getPrefs().getPassword());
                    UserProfile userProfile2 = choosePasswordFragment.getPrefs().getUserData();
                    String email = userProfile2 != null ? userProfile2.getEmail() : null;
                    ResetVerifier lockOwner = LockUtils.getLockOwner(choosePasswordFragment.getPrefs());
                    String email2 = googleSignInAccount.getEmail();
                    ResetAction action;
                    // With a blank password the action is SET_UP_LOCK and no comparison is made.
                    // Otherwise the ordinal of checkResetResult decides: 0 gives
                    // KEEP_EXISTING_LOCK, and 1 or 2 give REFUSE. 3 gives CONFIRM_CURRENT_LOCK
                    // when DialogUtils.normalize returns non-null for the Google email, and REFUSE
                    // when it returns null. Any other ordinal throws.
                    if (isBlank) {
                        action = ResetAction.SET_UP_LOCK;
                    } else {
                        int resultOrdinal = DialogUtils.checkResetResult(email, email2, lockOwner).ordinal();
                        if (resultOrdinal != 0) {
                            if (resultOrdinal != 1 && resultOrdinal != 2) {
                                if (resultOrdinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                action = DialogUtils.normalize(email2) != null ? ResetAction.CONFIRM_CURRENT_LOCK : ResetAction.REFUSE;
                            } else {
                                action = ResetAction.REFUSE;
                            }
                        } else {
                            action = ResetAction.KEEP_EXISTING_LOCK;
                        }
                    }
                    // Dispatches on the chosen action's ordinal. 0 and 1 continue sign-in with the
                    // Google email and ID token, 2 signs out and shows a toast, and 3 stores the
                    // pair and launches the verify screen. Any further ordinal throws.
                    int ordinal = action.ordinal();
                    String idToken = googleSignInAccount.getIdToken();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal == 2) {
                            FragmentActivity fragmentActivityReset = choosePasswordFragment.getActivity();
                            if (fragmentActivityReset != null) {
                                GoogleSignIn.getClient(fragmentActivityReset, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
                            }
                            String message = choosePasswordFragment.getString(R.string.login_signed_in_but_couldnt_verify_account_try_again_later);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            choosePasswordFragment.showToast(message);
                        } else if (ordinal == 3) {
                            // ChoosePasswordCallback.onActivityResult reads and clears this pair
                            // when the verify intent returns, and calls acceptTermsAndCheckAuth
                            // only on RESULT_OK.
                            choosePasswordFragment.pendingCredentials = new Pair(email2, idToken);
                            Intent intent = AppLockHelper.createVerifyIntent(choosePasswordFragment.requireContext(), 1, null);
                            choosePasswordFragment.activityResultLauncher.launch(intent);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        choosePasswordFragment.acceptTermsAndCheckAuth(email2, idToken);
                    }
                }
                return unit;
            default:
                // Same as kind 1: the argument must be an Integer, or the cast throws.
                int intValue2 = ((Integer) obj).intValue();
                choosePasswordFragment.navigateToPasswordType(intValue2);
                return unit;
        }
    }
}
