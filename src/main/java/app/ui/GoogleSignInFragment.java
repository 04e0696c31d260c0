package app.ui;

import kotlin.Lazy;

import app.databinding.ProgressBaseBinding;
import app.dialog.BaseHiltFragment;
import app.drive.DriveScopes;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * Fragment with no visible content that signs in with Google, optionally with Drive scopes, and
 * reports the account to onSignedInCallback, or null on failure.
 */
public final class GoogleSignInFragment
extends BaseHiltFragment {
    public Function1 onSignedInCallback;
    public final int requestCode;
    public final Lazy forceFullLogin;
    public final Lazy requestDriveScope;

    public GoogleSignInFragment() {
        // S compares incoming results against this code to pick out the sign-in result.
        this.requestCode = 707;
        ArgFlagSupplier forceFullLoginSupplier = new ArgFlagSupplier(this, 0);
        this.forceFullLogin = kotlin.LazyKt.lazy(forceFullLoginSupplier);
        ArgFlagSupplier driveScopeSupplier = new ArgFlagSupplier(this, 1);
        this.requestDriveScope = kotlin.LazyKt.lazy(driveScopeSupplier);
    }

    @Override
    public final void setupViews(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    // With a forced login, the current account is signed out first and the sign-in flow starts again.
    @Override
    public final void bindData() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.requireContext());
        // Forced login is checked first and wins over the Drive scope check below.
        if (account != null && (Boolean)this.forceFullLogin.getValue()) {
            /* Not compiled: GoogleSignInOptions.Builder inlined (its fields, scope constants and constructor are
             * private in play-services-auth); the Builder call below builds the same options.
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.z;
            new HashSet<>();
            new HashMap<>();
            Preconditions.checkNotNull(defaultOptions);
            // These options are used only to sign out. This branch always adds the Drive scopes,
            // whatever requestDriveScope says.
            HashSet scopes = new HashSet<>(defaultOptions.b);
            boolean requested = defaultOptions.d;
            String serverId = defaultOptions.q;
            Account optionsAccount = defaultOptions.c;
            String domain = defaultOptions.w;
            HashMap extensionMap = GoogleSignInOptions.w0(defaultOptions.x);
            String logId = defaultOptions.y;
            Scope driveScope = DriveScopes.MAIN_SCOPE;
            Scope[] extraScopes = {DriveScopes.EXTRA_SCOPE};
            scopes.add(driveScope);
            scopes.addAll(Arrays.asList(extraScopes));
            scopes.add(GoogleSignInOptions.B);
            scopes.add(GoogleSignInOptions.A);
            // When scope E is present, D is dropped. launchSignIn applies the same rule.
            if (scopes.contains(GoogleSignInOptions.E)) {
                Scope scope = GoogleSignInOptions.D;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            // A and B were just added, so scopes is never empty here and the condition reduces to
            // requested alone.
            if (requested && (optionsAccount == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.C);
            }
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount, requested, defaultOptions.e, defaultOptions.f, serverId, domain, extensionMap, logId);
            */
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE).requestProfile().requestEmail().build();
            // The sign-out result is not awaited; the new sign-in starts straight after.
            GoogleSignIn.getClient(this.requireActivity(), options).signOut();
            this.launchSignIn();
            return;
        }
        // An existing account is reused when Drive access is not required, or when it already
        // holds both Drive scopes. Otherwise sign-in runs again so the scopes can be granted.
        if (account != null && (!(Boolean)this.requestDriveScope.getValue() || GoogleSignIn.hasPermissions(account, DriveScopes.MAIN_SCOPE) && GoogleSignIn.hasPermissions(account, DriveScopes.EXTRA_SCOPE))) {
            this.handleSignedInAccount(account);
        } else {
            this.launchSignIn();
        }
    }

    @Override
    public final void setListeners() {
    }

    /**
     * Starts the sign-in activity, adding the Drive scopes only when requestDriveScope is true.
     * The result comes back in S under requestCode.
     */
    public final void launchSignIn() {
        /* Not compiled: GoogleSignInOptions.Builder inlined (private fields, scope constants and constructor of
         * play-services-auth); the Builder below builds the same options and starts the same sign-in.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.z;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean requested = defaultOptions.d;
        String serverId = defaultOptions.q;
        Account optionsAccount = defaultOptions.c;
        String domain = defaultOptions.w;
        HashMap extensionMap = GoogleSignInOptions.w0(defaultOptions.x);
        String logId = defaultOptions.y;
        scopes.add(GoogleSignInOptions.B);
        scopes.add(GoogleSignInOptions.A);
        if ((Boolean)this.requestDriveScope.getValue()) {
            Scope driveScope = DriveScopes.MAIN_SCOPE;
            Scope[] extraScopes = {DriveScopes.EXTRA_SCOPE};
            scopes.add(driveScope);
            scopes.addAll(Arrays.asList(extraScopes));
        }
        FragmentActivity activity = this.requireActivity();
        if (scopes.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // As in bindData, scopes always holds A and B at this point, so C is added whenever
        // requested is set.
        if (requested && (optionsAccount == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.C);
        }
        this.startActivityForResult(GoogleSignIn.getClient(activity,
                new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount, requested, defaultOptions.e, defaultOptions.f, serverId, domain, extensionMap, logId)).c(), this.requestCode);
        */
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestProfile().requestEmail();
        if ((Boolean)this.requestDriveScope.getValue()) {
            builder.requestScopes(DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE);
        }
        this.startActivityForResult(GoogleSignIn.getClient(this.requireActivity(), builder.build()).getSignInIntent(), this.requestCode);
    }

    public final void handleSignedInAccount(GoogleSignInAccount account) {
        // The callback and activity are read before B0 is called.
        Function1 callback = this.onSignedInCallback;
        FragmentActivity activity = this.requireActivity();
        this.dismiss();
        // The callback is dispatched on the activity's lifecycle scope, not the fragment's.
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        AccountCallbackCoroutine coroutine = new AccountCallbackCoroutine(callback, account, null);
        lifecycleScope.launchWhenStarted(coroutine);
    }

    @Override
    public final void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code == this.requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
            try {
                // A failed sign-in is reported as a null account, so callers of the callback must
                // handle null. The status code is read and ignored.
                this.handleSignedInAccount((GoogleSignInAccount)task.getResult(ApiException.class));
            } catch (ApiException exception) {
                exception.getStatusCode();
                this.handleSignedInAccount(null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int staticValue = ProgressBaseBinding.dirtyDefault;
        ViewDataBinding binding = (ProgressBaseBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558458, container, false);
        // A null binding is never returned; the method throws instead.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
