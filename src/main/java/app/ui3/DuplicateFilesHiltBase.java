/*
 * Base class that handles Hilt plumbing for a fragment by hand. Either onAttach overload creates a
 * context wrapper once and calls injectIfNeeded, which on first attach takes a preferences store
 * and the duplicate-files database from the singleton component and assigns them to the fragment.
 * It assumes the runtime instance is a UsageChartFragment and that generatedComponent() returns a
 * ViewModelComponentImpl. getContext and onGetLayoutInflater hand out the wrapper so the fragment
 * and its views use the Hilt context.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

public abstract class DuplicateFilesHiltBase extends BaseFragment {
    public android.content.ContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Hilt flag read once with the wrapper; when set, getContext returns the wrapper even while
     * detached.
     */
    public boolean disableGetContext;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; otherwise returns the wrapper,
        // creating it on demand.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void injectIfNeeded() {
        // Runs only once per instance, so a second attach keeps the same prefs and database
        // objects.
        if (!injected) {
            injected = true;
            Object generatedC = generatedComponent();
            // A subclass other than UsageChartFragment would throw ClassCastException here on
            // first attach.
            UsageChartFragment thisFragment = (UsageChartFragment) (Object)this;
            SingletonComponentImpl singleton = ((ViewModelComponentImpl) generatedC).singletonC;
            thisFragment.prefs = singleton.createPreferencesStore();
            thisFragment.database = (DuplicateFilesDatabase) singleton.duplicateFilesDatabase.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A wrapper tied to another activity makes checkState fail, rejecting reuse of an instance
        // across activities.
        if (componentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
