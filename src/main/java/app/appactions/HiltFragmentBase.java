/*
 * Gives a dialog fragment a Hilt component context and fills its fields once from the singleton
 * component. Either onAttach overload wraps the host context once into componentContext and then
 * calls inject(). inject() copies a preferences store, the main database, a service starter and
 * the spy-findings database out of the component that getValue2() returns. getContext() and
 * onGetLayoutInflater() hand out the wrapped context rather than the raw host. The component
 * manager is created lazily under a lock and reused for each later lookup.
 */
package app.appactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponentImpl;
import app.lock.ServiceStarter;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.ValueProvider;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for AppDetailsFragment only. inject() casts this to AppDetailsFragment, so any other subclass throws
 * ClassCastException on attach. It fills the fields once, from the Hilt component.
 */
public abstract class HiltFragmentBase extends BaseDialogFragment implements ValueProvider {

    /**
     * Built once from the host context and never reset here, so later attaches reuse the same
     * wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment componentContext is built. It stays false
     * until then, so getContext() returns null before the first attach.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The null check makes this idempotent, so both attach paths and getContext() can call it
        // without rebuilding the wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null, and unless the Hilt flag disables the fix
        // this returns null instead of the retained wrapper. With the flag disabled, it falls
        // through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper bound to one activity must not be reused under another. The check passes only
        // when no wrapper exists yet or the wrapper's activity is the one now attaching.
        MediaUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is built before inject() runs, so the component lookup happens on an
        // attached fragment whose context is already wrapped.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        // The flag is set before any cast or lookup, so if one of them throws, a second attach
        // does not retry injection.
        if (!injected) {
            injected = true;
            AppDetailsFragment injectableFragment = (AppDetailsFragment) this;
            ViewModelComponentImpl injectableDependencies = ((ViewModelComponentImpl) getValue2());

            // createPreferencesStore() is called directly on the singleton component, while the
            // other three values come from its providers through get().
            injectableFragment.prefs = ((ViewModelComponentImpl) injectableDependencies).singletonC.createPreferencesStore();

            injectableFragment.database = (MyDatabase) ((ViewModelComponentImpl) injectableDependencies).singletonC.myDatabase.get();
            injectableFragment.serviceStarter = (ServiceStarter) ((ViewModelComponentImpl) injectableDependencies).singletonC.digitalWellbeingRepository.get();
            injectableFragment.spyFindingsDatabase = (SpyFindingsDatabase) ((ViewModelComponentImpl) injectableDependencies).singletonC.spyFindingsDatabase.get();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-wrapped context means views inflated by this
        // fragment receive the Hilt context rather than the bare host.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object getValue2() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second null check under the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory so view models can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
