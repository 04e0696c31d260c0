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

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class HiltDrawerFragment extends BaseFragment {
    public l_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Returns null only before any context exists. Otherwise callers get the component manager in
     * place of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Creates the component manager once, on first use. Later calls keep the same instance.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            contextReady = x8.n_2.r(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper =  componentManager;
        // Re-attaching is allowed only to the same activity the component manager was built for. A
        // different one fails this check.
        x8.m_2.c(contextWrapper == null || g_2.b(contextWrapper) == activity,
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
        // The cloned inflater is bound to this fragment, so views it inflates are created with it
        // rather than the host's inflater.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // This cast only succeeds for NavigationDrawerFragment, so other subclasses would fail
            // here.
            NavigationDrawerFragment _hiltFragment = (NavigationDrawerFragment) this;

            SingletonComponentImpl component = ((ViewModelComponentImpl) ((NavigationDrawerInjector) generatedComponent())).singletonC;
            _hiltFragment.prefs = component.createPreferencesStore();
            _hiltFragment.playBillingHelper = (BillingManager) component.backupManager.get();
            _hiltFragment.analytics = component.createFileStore();
        }
    }
}
