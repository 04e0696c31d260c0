/*
 * Hosts the onboarding walkthrough: a ViewPager is filled from a StateController's concatAdapter,
 * WalkthroughPagesLoader loads page content in the activity's lifecycle scope, and the button and
 * skip text each get their own click listener. The adapter holder and the skip-visibility flag are
 * both lazy values built by WalkthroughStateSupplier, so each is computed on first access and then
 * reused. When the skip text is shown, viewd_onboarding is stored as true in preferences. A result
 * with request code 37 opens the main activity.
 */
package landatro.device.manager.ui.walkthroughs;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;

import app.walkthrough.WalkthroughStateSupplier;
import app.walkthrough.WalkthroughClickListener;
import app.walkthrough.WalkthroughPagesLoader;

import app.databinding.OnboardingBaseBinding;

import app.state.StateController;

import navigation.MainActivityLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;


import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughActivity extends BaseActivity {

    public final Lazy adapter;

    public final Lazy skipVisible;

    public OnboardingBaseBinding binding;

    public boolean injected = false;

    public WalkthroughActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 16));
        // Both lazies use the same supplier type; index 0 yields the StateController and index 1
        // the skip flag, each built only when first read.
        this.adapter = LazyKt.lazy(new WalkthroughStateSupplier(this, 0));
        this.skipVisible = LazyKt.lazy(new WalkthroughStateSupplier(this, 1));
    }

    /**
     * Unboxes the lazily computed Boolean; it is evaluated once, so repeated calls give the same
     * answer.
     */
    public final boolean isSkipVisible() {
        return (Boolean) this.skipVisible.getValue();
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            // Only context and prefs are injected here; this screen takes no database or analytics
            // store.
            prefs = component.singletonC.createPreferencesStore();
        }
    }


    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 37 is acted on, opening the main activity with a null extra; other
        // results are passed to super and ignored.
        if (requestCode == 37) {
            MainActivityLauncher.start(this, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        OnboardingBaseBinding inflate = (OnboardingBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558503, null, false);
        this.binding = inflate;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(inflate.getRoot());
        initAll();
    }

    @Override
    public final void initListeners() {
        OnboardingBaseBinding binding;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            StateController walkthroughPages = (StateController) adapter.getValue();
            // The pager shows the concatAdapter from the lazily created StateController, so that
            // controller is created at this point if nothing has read it before.
            binding.viewPager.setAdapter(walkthroughPages.concatAdapter);
            OnboardingBaseBinding onboardingBaseBinding = this.binding;
            if (onboardingBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                View view = onboardingBaseBinding.textView;
                Intrinsics.checkNotNullExpressionValue(view, "txtSkip");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden skip text also takes up no
                // layout space.
                view.setVisibility(isSkipVisible() ? 0 : 8);
                if (isSkipVisible()) {
                    // Each step is null-checked, so a missing editor just skips the write; commit
                    // writes synchronously, so the flag is stored before this method returns.
                    SharedPreferences.Editor editor = getPrefs().editor;
                    if (editor != null) {
                        SharedPreferences.Editor putBoolean = editor.putBoolean("viewd_onboarding", true);
                        if (putBoolean != null) {
                            putBoolean.commit();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void loadData() {
        // launchIn ties the loader to lifecycleScope, so its work is cancelled when the activity
        // is destroyed.
        new WalkthroughPagesLoader(this).launchIn(LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void setupObservers() {
        // Uses this.binding without the null checks found in initListeners, so binding must be set
        // before this runs.
        this.binding.button.setOnClickListener(new WalkthroughClickListener(this, 0));
        this.binding.textView.setOnClickListener(new WalkthroughClickListener(this, 1));
    }

    public static final int initialValue = 0;
}
