/*
 * Receives two results on behalf of a ChoosePasswordType fragment. onActivityResult takes the
 * email and token pair that ChoosePasswordResultHandler stored in pendingCredentials before
 * launching the verify screen, and continues sign-in only on an OK result. onComplete, when its
 * task succeeds, shows the subtitle view and fills it with the remote config value
 * "trusted_by_users" formatted into a string resource.
 */
package app.listeners2;

import app.databinding.ButtonCardBaseBinding;

import android.view.View;

import landatro.device.manager.R;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class ChoosePasswordCallback implements ActivityResultCallback, OnCompleteListener {
    public final ChoosePasswordType fragment;

    public ChoosePasswordCallback(ChoosePasswordType choosePasswordFragment) {
        this.fragment = choosePasswordFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        ChoosePasswordType choosePasswordFragment = this.fragment;
        // The pair is read and cleared before either branch runs, so each stored pair is used at
        // most once, whether or not the result is accepted.
        Pair pendingPair = choosePasswordFragment.pendingCredentials;
        choosePasswordFragment.pendingCredentials = null;
        // -1 is Activity.RESULT_OK. Any other code, or a missing pair, signs the Google client out
        // instead, but only if the fragment still has an activity.
        if (activityResult.getResultCode() == -1 && pendingPair != null) {
            choosePasswordFragment.acceptTermsAndCheckAuth((String) pendingPair.getFirst(), (String) pendingPair.getSecond());
        } else {
            FragmentActivity fragmentActivity = choosePasswordFragment.getActivity();
            if (fragmentActivity != null) {
                GoogleSignIn.getClient(fragmentActivity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object[] args = new Object[1];
            ChoosePasswordType choosePasswordFragment = this.fragment;
            View trustedByView = choosePasswordFragment.getBinding().subtitleView;
            Intrinsics.checkNotNullExpressionValue(trustedByView, "txtTrustedBy");
            // 0 is View.VISIBLE. A failed task leaves the view and its text as they were.
            trustedByView.setVisibility(0);
            ButtonCardBaseBinding fragChoosePassword = choosePasswordFragment.getBinding();
            // The remote config string becomes the single format argument of
            // trusted_by_users_messaging.
            args[0] = ((FirebaseRemoteConfig) choosePasswordFragment.remoteConfig$delegate.getValue()).getString("trusted_by_users");
            String trustedByText = choosePasswordFragment.getString(R.string.trusted_by_users_messaging, args);
            fragChoosePassword.subtitleView.setText(trustedByText);
        }
    }
}
