/*
 * Base fragment that gives its subclass a Hilt component context and injects its fields once.
 * ensureComponentManager lazily wraps the fragment's base context. getContext, onAttach and
 * onGetLayoutInflater all work from that wrapper, so callers and inflated views reach the
 * component. Both onAttach overloads end in injectIfNeeded, which copies singletons from the
 * generated component into NavigationDrawerFragment fields. The injected flag stops a second
 * attach from injecting again.
 */
package app.navigation.fragments;

import app.billing.BillingManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.ui3.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.ui.drawer.NavigationDrawerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDrawerFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag set in
        // ensureComponentManager is false; otherwise the wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, when the wrapper is first made, so later getContext calls
            // keep using that first value.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper =  componentManager;
        // Must run before ensureComponentManager, because the check needs the wrapper left by an
        // earlier attach. A fragment re-attached to a different activity fails here instead of
        // keeping a wrapper tied to the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper lets views inflated through it resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // This cast holds only when the concrete subclass is NavigationDrawerFragment.
            NavigationDrawerFragment _hiltFragment = (NavigationDrawerFragment) this;

            // All three fields come from the singleton component reached through the view-model
            // component; billingManager is a provider, so get() supplies the instance.
            SingletonComponentImpl component = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            _hiltFragment.prefs = component.createPreferencesStore();
            _hiltFragment.playBillingHelper = (BillingManager) component.billingManager.get();
            _hiltFragment.analytics = component.createFileStore();
        }
    }
}
