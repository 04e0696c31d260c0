/*
 * Base fragment that wraps its context in a Hilt component context and injects a
 * VaultMediaFragment's dependencies once. Either onAttach overload builds the wrapper first and
 * then injects. getContext and onGetLayoutInflater hand out the wrapped context so that lookups
 * and inflated views reach the component. componentContext and injected are set on first use and
 * kept for the fragment's lifetime.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.room.vault.VaultDatabase;

import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment4 extends BaseFragment {

    /**
     * Built lazily by initComponentContext and then reused. onAttach(Activity) checks it against
     * each newly attached activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the Hilt getContext-fix flag, read when the wrapper is first built.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned, unless disableGetContext
        // is set, in which case the wrapper is built and returned anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so a later attach through either overload does not
        // inject a second time.
        if (!injected) {
            injected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            // Injection only works for a VaultMediaFragment, and any other subclass throws
            // ClassCastException here.
            VaultMediaFragment vaultMediaFragment = (VaultMediaFragment) this;
            ViewModelComponentImpl component = (ViewModelComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonC;
            // The preferences store, vault database and usage-stats helper come from the singleton
            // component. The vault manager comes from the activity component.
            vaultMediaFragment.prefs = singletonComponent.createPreferencesStore();
            vaultMediaFragment.vaultDatabase = (VaultDatabase) singletonComponent.vaultDatabase.get();
            vaultMediaFragment.encryptionHelper = singletonComponent.createUsageStats();
            vaultMediaFragment.repository = component.activityC.createVaultManager();
        }
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so both the wrapper and the flag reflect the
        // first context seen.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity fails here rather than reusing a wrapper bound to
        // the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware context so that views it inflates can
        // reach this fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
