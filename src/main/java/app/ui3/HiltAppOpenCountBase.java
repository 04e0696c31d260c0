/*
 * Hilt-style base fragment whose context is a component-manager wrapper and whose dependencies are
 * injected on the first attach. Both onAttach overloads create the wrapper and then call
 * injectIfNeeded. That method runs only once and fills the prefs field of AppOpenCountFragment, so
 * the instance must be one. getContext and onGetLayoutInflater hand out the wrapped context, so
 * both callers and inflated views see the Hilt-aware one.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;

import landatro.device.manager.fragment.AppOpenCountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAppOpenCountBase extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper hiltComponentManager;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean hiltContextReady;
    public boolean hiltInjected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and the flag is false.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }

        initializeComponentManager();
        return hiltComponentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!hiltInjected) {
            // Set before injecting so a second attach or a re-entrant call does not inject again.
            hiltInjected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            ((AppOpenCountFragment) this).prefs = injector.singletonC
                    .createPreferencesStore();
        }
    }

    public final void initializeComponentManager() {
        // Created once; it reads super.getContext(), so it needs the fragment to be attached.
        if (hiltComponentManager == null) {
            hiltComponentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one now attaching.
        MediaUtils.checkArgument(
                hiltComponentManager == null
                        || FragmentComponentManager.findActivity(hiltComponentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentManager();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentManager();

        injectIfNeeded();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the framework inflater over a wrapper so inflated views get a context tied to
        // this fragment's component.
        return superLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
