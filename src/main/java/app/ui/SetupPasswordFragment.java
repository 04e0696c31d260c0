/*
 * Fragment with a hidden progress view that runs the app-lock password step, reports the outcome
 * to one of two callbacks, and then dismisses itself. bindData starts verification when a password
 * is stored, or shows a bottom sheet whose callback launches password creation; both routes come
 * back with request code 37. onActivityResult passes the fragment's arguments to onSuccessCallback
 * for an OK result on that code and to onDeniedCallback for anything else. onViewCreated records
 * whether it was restored from saved state, a flag that bindData reads.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.core.AppPrefs;
import app.core.StringUtils;
import app.databinding.ProgressBaseBinding;
import app.listeners2.PasswordHelpFragment;
import app.lock.AppLockHelper;

import landatro.device.manager.applock.VerifyPassword;

import kotlin.jvm.functions.Function1;

public final class SetupPasswordFragment
extends HiltFragment {
    public ProgressBaseBinding binding;
    /**
     * This is true only when onViewCreated received a saved state bundle; arguments play no part.
     */
    public boolean hasArguments;
    public Function1 onDeniedCallback;
    public Function1 onSuccessCallback;
    /**
     * Filled by HiltFragment.inject on attach; bindData throws if it is still null.
     */
    public AppPrefs prefs;

    @Override
    public final void setupViews(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    // After recreation the existing bottom sheet only gets its callback back.
    @Override
    public final void bindData() {
        boolean restored = this.hasArguments;
        PasswordHelpFragment helpFragment = null;
        if (restored) {
            // The tag must match the one passed to show below, or a restored sheet would not be
            // found.
            Fragment existing = this.getChildFragmentManager().findFragmentByTag("SetupSecurityBottomSheet");
            if (existing instanceof PasswordHelpFragment) {
                helpFragment = (PasswordHelpFragment)existing;
            }
            if (helpFragment != null) {
                helpFragment.onReady = new CreatePasswordLauncher(this, 0);
            }
            // Returns even when no sheet is found, so a restored fragment never starts
            // verification or shows a new sheet.
            return;
        }
        int source = StringUtils.SOURCE_NONE;
        AppPrefs appPrefs = this.prefs;
        if (appPrefs != null) {
            // XOR with true negates the check. A non-blank stored password leads to verification,
            // and a blank one leads to the creation sheet.
            boolean hasPassword = StringUtils.isBlank(appPrefs.getPassword()) ^ true;
            if (hasPassword) {
                int type = VerifyPassword.TYPE_NONE;
                // Verification reports back through request code 37, the same code the creation
                // flow uses.
                AppLockHelper.startVerifyForResult(this, 37, null, this.getArguments());
            } else {
                PasswordHelpFragment newHelpFragment = new PasswordHelpFragment();
                newHelpFragment.onReady = new CreatePasswordLauncher(this, 1);
                newHelpFragment.show(this.getChildFragmentManager(), "SetupSecurityBottomSheet");
            }
            return;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 37 with RESULT_OK (-1) counts as success. A cancelled result or any other
        // request code calls the denied callback.
        if (requestCode == 37 && resultCode == -1) {
            Function1 callback = this.onSuccessCallback;
            if (callback != null) {
                callback.invoke(this.getArguments());
            }
        } else {
            Function1 callback = this.onDeniedCallback;
            if (callback != null) {
                callback.invoke(this.getArguments());
            }
        }
        // Dismisses after every result, whichever callback ran, including results for other
        // request codes.
        this.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = this.getLayoutInflater();
        int staticValue = ProgressBaseBinding.dirtyDefault;
        ProgressBaseBinding progressBinding = (ProgressBaseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, 2131558458, viewGroup, false);
        this.binding = progressBinding;
        if (progressBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressBar = progressBinding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // 8 is View.GONE, so the progress bar takes no space.
        progressBar.setVisibility(8);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        boolean restored = bundle != null;
        this.hasArguments = restored;
        super.onViewCreated(view, bundle);
    }
}
