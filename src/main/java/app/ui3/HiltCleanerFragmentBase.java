/*
 * Hilt base for CleanerFragment that keeps a Hilt FragmentContextWrapper in place of the plain
 * fragment context and runs injection at most once. onAttach, in either overload, builds the
 * wrapper first with ensureComponentManager and then injects. getContext and onGetLayoutInflater
 * both expose that wrapper to callers and to inflated views. The wrapper, the fix flag and the
 * injected flag live on the instance and outlive a detach.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.fragment.CleanerFragment;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltCleanerFragmentBase extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once detached, the fragment yields null, except when the get-context fix is disabled;
        // then the previously created wrapper is still handed out.
        if (super.getContext() == null) {
            if (!disableGetContext) {
                return null;
            }
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is marked first, so the second attach callback doesn't repeat injection.
            injected = true;
            // The cast makes a subclass other than CleanerFragment fail with ClassCastException at
            // attach.
            CleanerFragment fragment = (CleanerFragment) this;
            // The fragment's app helper is the prefs the base injects from the singleton component.
            super.injectIfNeeded();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is created lazily and only once; the fix flag is captured from the same
            // context at that time.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The wrapper outlives a detach, so attaching to another activity than the one it wraps
        // throws IllegalStateException.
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
        // The inflater is cloned onto a fresh Hilt wrapper so layouts inflated here get it as
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
