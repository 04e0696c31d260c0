/*
 * Hilt fragment base that hands out a Hilt FragmentContextWrapper instead of the raw fragment
 * context and injects dependencies once per instance. Both onAttach overloads create the wrapper
 * through ensureComponentManager, then call injectIfNeeded. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper so that inflated views see it too.
 * componentManager, disableGetContext and injected are shared between these methods and kept
 * across attaches.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.fragment.AppsActivityFragment;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltAppsFragmentBase extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // While the fragment has no context, null is returned unless the get-context fix flag is
        // disabled. In that case the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null) {
            if(!disableGetContext) {
                return null;
            }
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach call skips this block.
        if (!injected) {
            injected = true;
            // This cast requires the concrete subclass to be an AppsActivityFragment; any other
            // subclass throws ClassCastException here.
            AppsActivityFragment fragment = (AppsActivityFragment) this;
            super.injectIfNeeded();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper and the fix flag are computed together, only on the first call. The flag
            // is read from the fragment context available at that moment.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The wrapper is kept between attaches, so a re-attach to a different activity than the
        // wrapper was built on fails this check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // A new wrapper is built around the inflater, so views inflated by this fragment resolve
        // the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
