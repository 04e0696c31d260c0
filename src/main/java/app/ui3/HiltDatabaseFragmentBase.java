/*
 * Hilt-style fragment base for an AppsFragment. On attach it creates a fragment-bound context
 * wrapper once, then injects a preferences store and MyDatabase from the singleton component.
 * getContext returns that wrapper while a base context exists. onGetLayoutInflater clones the
 * inflater over a wrapped context so that inflated views resolve through the fragment.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.room.main.MyDatabase;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;

/**
 * Base fragment that injects the preferences and the database.
 */
public abstract class HiltDatabaseFragmentBase
        extends BaseFragment {
    /**
     * Created on first need by ensureComponentManager and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even when there is no base context.
     */
    public boolean disableGetContext;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag are both derived from the same base context in one step,
            // and only while no wrapper exists.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when a wrapper already exists for a different activity, which happens if the same
        // fragment instance is attached again to another activity.
        MediaUtils.checkArgument(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the component is read, so only the first attach injects and later
        // attaches keep the same instances.
        if (!injected) {
            injected = true;
            ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) generatedComponent();
            // Requires the fragment to be an AppsFragment.
            AppsFragment fragment = (AppsFragment) this;
            SingletonComponentImpl sci = ((ViewModelComponentImpl) entryPoint).singletonC;
            fragment.prefs = sci.createPreferencesStore();
            fragment.database = (MyDatabase) sci.myDatabase.get();
        }
    }
}
