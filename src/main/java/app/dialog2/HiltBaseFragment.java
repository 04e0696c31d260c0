/*
 * Gives dialog fragments a Hilt-aware context: the first attach wraps the host context in a
 * component-manager wrapper and then injects dependencies once. getContext hands out that wrapper
 * instead of the plain host context, and onGetLayoutInflater clones the inflater into a wrapped
 * context so inflated views can reach the fragment's components. A second attach with a different
 * activity is checked against the stored wrapper.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.BaseDialogFragment;

import app.di.ViewModelComponentImpl;

import app.media.MediaUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseDialogFragment {
    public ContextWrapper componentManager;
    public boolean hiltContext;
    /**
     * Keeps injection to a single run even though both onAttach variants call inject.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless hiltContext was set earlier, in which case the
        // stored wrapper keeps being returned.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        // The flag is set before the injection runs, so a later call skips it even if this one
        // fails.
        if (!this.injected) {
            this.injected = true;
            ((ConfirmDialogFragment) this).prefs = ((ViewModelComponentImpl) generatedComponent()).singletonC.createPreferencesStore();
        }
    }

    // Wraps the host context once, so the fragment's components are reachable from it.
    public final void ensureComponentManager() {
        // The wrap happens only once; every later attach reuses this first wrapper and its flag.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // The first attach passes because no wrapper exists yet; a later one must come from the
        // same activity the stored wrapper was built on.
        MediaUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This variant checks nothing against the stored wrapper before reusing it.
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a new context wrapper built from the inflater and this
        // fragment on every call.
        LayoutInflater localInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return localInflater;
    }
}
