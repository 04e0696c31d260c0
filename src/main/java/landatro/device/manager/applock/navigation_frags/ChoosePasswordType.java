/*
 * Lets the user accept the terms and pick PIN or pattern as the lock type, then moves on to the
 * matching setup screen. The constructor creates the view model and Remote Config lazily and
 * registers an activity-result launcher, which has to happen before the fragment is created.
 * setupViews builds the terms text with clickable links, sets a one-hour minimum fetch interval
 * for Remote Config and starts a fetch, and wires the buttons. In reset mode it relabels the main
 * button and shows, or reconnects, the type-choice bottom sheet. navigateToPasswordType logs the
 * choice and navigates, while acceptTermsAndCheckAuth stores acceptance and starts a login in the
 * view model's scope.
 */
package landatro.device.manager.applock.navigation_frags;

import app.ads.ValueProvider;

import app.provider.DependencyFactory;

import app.di.ObserverWrapper;

import app.listeners2.ChoosePasswordCallback;
import app.listeners2.ChoosePasswordClickListener;
import app.listeners2.ChoosePasswordResultHandler;
import app.listeners2.LegalLinkSpan;
import app.listeners2.SetPatternAction;
import app.listeners2.SetPinAction;
import app.listeners2.HiltChoosePasswordFragment;
import app.listeners2.LoginCoroutine;
import app.listeners2.ApplicationViewModel;
import app.listeners2.FingerprintSettingsFragment;

import app.handler.TaskHandler;

import app.databinding.ButtonCardBaseBinding;

import kotlin.Pair;
import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
/* Not compiled: imports of Fragment.registerForActivityResult's internals under invented names (no public form).
import androidx.fragment.app.K_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.q_2;
*/
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.applock.CreatePasswordActivity;

/* Not compiled: import of Firebase Remote Config's internal settings task (no public form).
import callables.SettingsCallable;
*/
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.Tasks;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import kotlinx.coroutines.BuildersKt;

/* Not compiled: import of the fragment's activity-result registry provider under an invented name (Fragment internals).
import registry.RegistryProvider;
*/
import androidx.navigation.Navigation;

import app.work.WorkScheduler;

public final class ChoosePasswordType extends HiltChoosePasswordFragment {
    public Pair pendingCredentials;
    public ButtonCardBaseBinding binding;
    /**
     * Read by navigateToPasswordType, which throws if this is still unset when a type is chosen.
     */
    public TaskHandler myAnalytics;
    public WorkScheduler settingsStore;
    /**
     * The view model is created by the factory on the first getValue call and then reused by
     * observeData and acceptTermsAndCheckAuth.
     */
    public final Lazy viewModel$delegate;
    /**
     * setupViews reads the same lazy instance three times, so settings, activate and fetch all
     * reach one Remote Config object.
     */
    public final Lazy remoteConfig$delegate;
    public final ActivityResultLauncher activityResultLauncher;

    public ChoosePasswordType() {
        DependencyFactory viewModelFactory = new DependencyFactory(this, 6);
        viewModel$delegate = kotlin.LazyKt.lazy(viewModelFactory);
        ValueProvider remoteConfigProvider = new ValueProvider(7);
        remoteConfig$delegate = kotlin.LazyKt.lazy(remoteConfigProvider);
        // Registers the activity result launcher before the fragment is created.
/* Not compiled: the contract under an invented name; StartActivityForResult is passed below.
        K_2 contract = new K_2(2);
*/
        ChoosePasswordCallback callback = new ChoosePasswordCallback(this);
        // Registered in the constructor because registration is rejected once the fragment is past
        // creation; results are delivered to ChoosePasswordCallback.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
/* Not compiled: Fragment.registerForActivityResult inlined on its private state (mState, mOnPreAttachedListeners; no public form); the call above does it.
        RegistryProvider registryProvider = new RegistryProvider(this, 11);
        // Above 1 the fragment is past creation. Registering then is rejected, the same rule the
        // message states.
        if (mState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference;
        AtomicReference launcherReference = reference = new AtomicReference<>();
        q_2 preAttachListener = new q_2(this, registryProvider, reference, contract, callback);
        // At 0 or above the fragment is already attached, so registration runs at once. Otherwise
        // it waits for attach.
        if (mState >= 0) {
            preAttachListener.a();
        } else {
            mOnPreAttachedListeners.add(preAttachListener);
        }
        // The launcher shares the reference handed to the listener above, so it is usable only
        // once that listener has run.
        activityResultLauncher = new n_2(launcherReference);
*/
    }

    @Override
    public final void bindView(View view) {
        // Only checks that the view is non-null; the views are set up in setupViews.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void observeData() {
        androidx.lifecycle.LiveData loginResult = ((ApplicationViewModel) viewModel$delegate.getValue()).loginResult;
        ChoosePasswordResultHandler resultHandler = new ChoosePasswordResultHandler(this, 0);
        // Observing with the fragment as owner means results arrive only while it is active, and
        // the observer is removed when it is destroyed.
        loginResult.observe(this, new ObserverWrapper(1, resultHandler));
    }

    @Override
    public final void initData() {}

    @Override
    public final void setupViews() {
        ButtonCardBaseBinding buttonCardBaseBinding = getBinding();
        LinkMovementMethod method = new LinkMovementMethod();
        // Without a link movement method the clickable spans added below would not react to taps.
        buttonCardBaseBinding.titleView.setMovementMethod(method);
        Context context = getContext();
        // With no context yet, the terms text is skipped and the rest of the setup still runs.
        if (context != null) {
            ButtonCardBaseBinding buttonCardBaseBinding1 = getBinding();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("By using any do you accept our ");
            StyleSpan span = new StyleSpan(1);
            int length = builder.length();
            FragmentContextWrapper contextWrapper;
            // The context is cast to Hilt's FragmentContextWrapper; any other context type here
            // would throw a ClassCastException.
            LegalLinkSpan termsSpan = new LegalLinkSpan(this, contextWrapper = (FragmentContextWrapper) context, 0);
            int length1 = builder.length();
            builder.append("Terms of use");
            // With the 31-character prefix, "Terms of use" spans offsets 31 to 43; the link span
            // and the style span share that range because nothing is appended between the two
            // length reads.
            builder.setSpan(termsSpan, length1, builder.length(), 17);
            builder.setSpan(span, length, builder.length(), 17);
            builder.append(" and ");
            StyleSpan span1 = new StyleSpan(1);
            int length2 = builder.length();
            LegalLinkSpan privacySpan = new LegalLinkSpan(this, contextWrapper, 1);
            int length3 = builder.length();
            builder.append("Privacy Policy");
            // After " and ", the privacy link covers offsets 48 to 62.
            builder.setSpan(privacySpan, length3, builder.length(), 17);
            builder.setSpan(span1, length2, builder.length(), 17);
            SpannedString string = new SpannedString(builder);
            buttonCardBaseBinding1.titleView.setText(string);
        }
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds, so a new fetch hits the backend at most once an hour and otherwise uses
        // cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        Lazy remoteConfigLazy = remoteConfig$delegate;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) remoteConfigLazy.getValue();
        remoteConfig.getClass();
        remoteConfig.setConfigSettingsAsync(settings);
/* Not compiled: setConfigSettingsAsync inlined on Remote Config's executor and settings task (no public form); the call above does it.
        SettingsCallable settingsCallable = new SettingsCallable(8, remoteConfig, settings);
        Tasks.call(remoteConfig.c, settingsCallable);
*/
        ((FirebaseRemoteConfig) remoteConfigLazy.getValue()).activate();
        View txtTrustedBy = getBinding().txtTrustedBy;
        Intrinsics.checkNotNullExpressionValue(txtTrustedBy, "txtTrustedBy");
        // Hidden before the fetch starts; the fetch completion is handled by a
        // ChoosePasswordCallback for this fragment.
        txtTrustedBy.setVisibility(8);
        ((FirebaseRemoteConfig) remoteConfigLazy.getValue()).fetchAndActivate().addOnCompleteListener(new ChoosePasswordCallback(this));
        ButtonCardBaseBinding buttonCardBaseBinding1 = getBinding();
        // The four controls share one listener class, told apart by indexes 0 to 3, and reset mode
        // swaps the main button to index 2.
        ChoosePasswordClickListener whySetupListener = new ChoosePasswordClickListener(this, 0);
        buttonCardBaseBinding1.txtWhySetup.setOnClickListener(whySetupListener);
        ButtonCardBaseBinding buttonCardBaseBinding2 = getBinding();
        ChoosePasswordClickListener buttonListener = new ChoosePasswordClickListener(this, 1);
        buttonCardBaseBinding2.button.setOnClickListener(buttonListener);
        FragmentActivity fragmentActivity = getActivity();
        // Reset mode only applies when the host is a CreatePasswordActivity; any other host skips
        // the block.
        boolean isCreatePasswordActivity = fragmentActivity instanceof CreatePasswordActivity;
        FingerprintSettingsFragment fingerprintSettingsFragment = null;
        Activity activity;
        if (isCreatePasswordActivity) {
            activity = (CreatePasswordActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            Intent intent = activity.getIntent();
            // In reset mode the "why set up" link is hidden and the main button gets the reset
            // text and handler.
            if (intent != null && intent.getBooleanExtra("arg_reset_mode", false)) {
                View view = getBinding().txtWhySetup;
                Intrinsics.checkNotNullExpressionValue(view, "txtWhySetup");
                view.setVisibility(8);
                ButtonCardBaseBinding buttonCardBaseBinding3 = getBinding();
                String s = getString(2131953143);
                buttonCardBaseBinding3.button.setText(s);
                ButtonCardBaseBinding buttonCardBaseBinding4 = getBinding();
                ChoosePasswordClickListener resetListener = new ChoosePasswordClickListener(this, 2);
                buttonCardBaseBinding4.button.setOnClickListener(resetListener);
                // A sheet the fragment manager kept across recreation would not have its
                // onOptionSelected field, so it is reattached here instead of adding a second
                // sheet.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("PasswordTypeChooseBottomSheet");
                if (fragment == null) {
                    showPasswordTypeSheet();
                } else {
                    if (fragment instanceof FingerprintSettingsFragment) {
                        fingerprintSettingsFragment = (FingerprintSettingsFragment) fragment;
                    }
                    if (fingerprintSettingsFragment != null) {
                        fingerprintSettingsFragment.onOptionSelected = new ChoosePasswordResultHandler(this, 3);
                    }
                }
            }
        }
        ButtonCardBaseBinding buttonCardBaseBinding3 = getBinding();
        ChoosePasswordClickListener iconListener = new ChoosePasswordClickListener(this, 3);
        buttonCardBaseBinding3.iconView.setOnClickListener(iconListener);
    }

    /**
     * 1 goes to PIN setup and 2 to pattern setup; any other value leaves directions null.
     */
    public final void navigateToPasswordType(int type) {
        Bundle bundle = new Bundle();
        NavDirections directions;
        if (type != 1) {
            if (type != 2) {
                directions = null;
            } else {
                bundle.putString("type", "Pattern");
                SetPatternAction setPatternAction = new SetPatternAction();
                directions = setPatternAction;
                String title = getString(2131953457);
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                HashMap arguments = setPatternAction.arguments;
                arguments.put("title", title);
                // Setup starts from an empty password, and the chosen type's title is passed along
                // with it.
                arguments.put("password", "");
            }
        } else {
            bundle.putString("type", "PIN");
            SetPinAction setPinAction = new SetPinAction();
            directions = setPinAction;
            String title = getString(2131953458);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            HashMap arguments = setPinAction.arguments;
            arguments.put("title", title);
            arguments.put("password", "");
        }
        TaskHandler myAnalytics = this.myAnalytics;
        if (myAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        // The event is logged even for an unknown type; for example, 3 logs it with an empty
        // bundle and then shows the toast without navigating.
        myAnalytics.logEvent(bundle, "select_password_type");
        if (directions == null) {
            showToast("Please select password type");
            return;
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The nav controller is found from the root view, so this needs the view to be attached to
        // a navigation host.
        Navigation.findNavController(root).navigate(directions);
    }

    /**
     * Throws if used before onCreateView has stored the binding.
     */
    public final ButtonCardBaseBinding getBinding() {
        ButtonCardBaseBinding buttonCardBaseBinding = binding;
        if (buttonCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return buttonCardBaseBinding;
    }

    public final void acceptTermsAndCheckAuth(String accountName, String accountToken) {
        SharedPreferences.Editor editor = getPrefs().editor;
        editor.putBoolean("ALLOW_TERMS", true);
        // Acceptance is stored with apply, which writes in the background, before the login
        // request starts.
        editor.apply();
        ApplicationViewModel viewModel = (ApplicationViewModel) viewModel$delegate.getValue();
        String string = getPrefs().prefs.getString("billing_purchase_id", "");
        // A null stored purchase id becomes the empty string, the same as a missing key.
        String purchaseId = string == null ? "" : string;
        viewModel.getClass();
        // Runs in the view model's scope, so the login is not cancelled when only this fragment's
        // view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, accountName, accountToken, purchaseId, null));
    }

    public final void showPasswordTypeSheet() {
        FingerprintSettingsFragment fingerprintSettingsFragment = new FingerprintSettingsFragment();
        fingerprintSettingsFragment.onOptionSelected = new ChoosePasswordResultHandler(this, 1);
        // The tag is what setupViews looks up to find an existing sheet instead of showing a
        // second one.
        fingerprintSettingsFragment.show(getChildFragmentManager(), "PasswordTypeChooseBottomSheet");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layout = ButtonCardBaseBinding.LAYOUT;
        // The inflated binding is stored before getBinding is called, so getBinding does not throw
        // here.
        ButtonCardBaseBinding buttonCardBaseBinding = (ButtonCardBaseBinding) DataBindingUtil.inflate(inflater, 2131558670, group, false);
        Intrinsics.checkNotNullParameter(buttonCardBaseBinding, "<set-?>");
        binding = buttonCardBaseBinding;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
