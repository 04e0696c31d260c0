/*
 * Hilt base for DuplicateOptionsFragment that wraps the fragment context in a Hilt
 * FragmentContextWrapper and fills the fragment's fields from the singleton component once per
 * instance. The order is fixed: onAttach runs ensureComponentManager, then injectIfNeeded. That
 * injection first lets the base class inject, then sets analytics and database. getContext and
 * onGetLayoutInflater return or use the same wrapper. The fields and the injected flag remain set
 * across detach and re-attach.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltDuplicateFilesBase extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // When detached, null is returned unless the fix flag is disabled, in which case the old
        // wrapper is still returned.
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
            injected = true;
            // The generated component must be a ViewModelComponentImpl; its singletonC supplies
            // both fields set below.
            Object injector = generatedComponent();
            // A subclass other than DuplicateOptionsFragment fails with ClassCastException on this
            // cast at attach.
            DuplicateOptionsFragment fragment = (DuplicateOptionsFragment) this;
            SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) injector).singletonC;
            // The app helper is the prefs the base fragment injects.
            super.injectIfNeeded();
            // analytics and database are filled only after base injection, so code running before
            // the first onAttach finishes sees them unset.
            fragment.analytics = singletonComponent.createFileStore();
            // The database is the singleton DuplicateFilesDatabase (kind 29 is the vault sync worker's factory).
            fragment.database = (DuplicateFilesDatabase) singletonComponent.duplicateFilesDatabase.get();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is built on the first call only. The fix flag is read from the fragment
            // context at that point and never refreshed.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The wrapper is retained, so attaching this instance to a second, different activity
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
        // The inflater is cloned onto a Hilt wrapper, making that wrapper the context of every
        // view this fragment inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
