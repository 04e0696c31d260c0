/*
 * Hilt base for fragments. It wraps the fragment's context in a Hilt ContextWrapper, injects
 * dependencies when the fragment attaches, and makes layout inflation use the wrapper. Both
 * onAttach overloads create the wrapper before they inject. getContext hands out the wrapper
 * instead of the raw context. Injection copies objects from the singleton component into
 * HomeFragment fields.
 */
package app.home;

import app.billing.BillingManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui3.BaseFragment;

import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.ui.home.HomeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the raw context becomes null.
     */
    public boolean componentManagerChecked;
    /**
     * Created on the first attach and never cleared here, so later attaches reuse it.
     */
    public ContextWrapper componentManager;
    /**
     * Guards injectIfNeeded so fields are assigned at most once, even when onAttach runs again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no raw context and the flag is false. Otherwise
        // it first makes sure the wrapper exists.
        if (super.getContext() == null && !this.componentManagerChecked) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the component is the fragment's ViewModelComponentImpl and this is a HomeFragment. Other
            // subclasses fail these casts.
            Object injector = generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            SingletonComponentImpl singletonComponentImpl = ((ViewModelComponentImpl) injector).singletonC;
            homeFragment.prefs = singletonComponentImpl.createPreferencesStore();
            singletonComponentImpl.createPreferencesStore();
            homeFragment.playBillingHelper = (BillingManager) singletonComponentImpl.billingManager.get();
            homeFragment.analytics = singletonComponentImpl.createFileStore();
            homeFragment.spyScanner = (SpyScanner) singletonComponentImpl.spyScanner.get();
            homeFragment.spyData = (SpyAlertNotifier) singletonComponentImpl.spyAlertNotifier.get();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Both fields are set under the same null check, so the flag reflects the context seen
            // when the wrapper was built.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // An existing wrapper must belong to this same activity. A re-attach to a different
        // activity fails the check with the message shown.
        MediaUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so views this fragment inflates get a
        // context that reaches its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
