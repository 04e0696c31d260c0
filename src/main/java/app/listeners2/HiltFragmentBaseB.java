/*
 * Hilt base for FingerprintSettingsFragment on top of BaseAppFragment. On first attach it wraps
 * the host context in a component-bound ContextWrapper, then injects a preferences store once;
 * getContext and onGetLayoutInflater return wrapped contexts so the fragment and its inflated
 * views resolve through that component.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ViewModelComponentImpl;
import app.fragments.BaseAppFragment;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltFragmentBaseB extends BaseAppFragment {
    /**
     * Read from the Hilt flag alongside the wrapper; when set, keeps getContext non-null after the
     * base context is gone.
     */
    public boolean disableGetContext;
    public android.content.ContextWrapper componentManager;
    /**
     * Makes inject a one-time step even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            ((FingerprintSettingsFragment) this).prefs = injector
                .singletonC.createPreferencesStore();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Only the first call builds the wrapper; the base context at that point is kept for
            // the fragment's life.
            this.componentManager =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Fails the check when reattached to another activity, since the wrapper still belongs to
        // the first.
        MediaUtils.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
