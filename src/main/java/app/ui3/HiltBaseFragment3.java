/*
 * Abstract base that gives subclasses a Hilt context wrapper as their Context and as the context
 * of their layout inflater, plus one-time injection at attach. The wrapper is created lazily on
 * first need. Both onAttach overloads create it and then inject, and the injected flag keeps
 * injection to a single run.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;
import landatro.device.manager.fragment.NotificationInsightFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base class for Hilt-injected fragments.
 */
public abstract class HiltBaseFragment3 extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;
    public boolean componentReady;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix-disabled flag was read as true; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Casts this to NotificationInsightFragment, so only that subclass can be injected through
     * this base; prefs comes from the singleton component.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            ((NotificationInsightFragment) this).prefs = ((ViewModelComponentImpl) injector)
                    .singletonC
                    .createPreferencesStore();
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // True when no wrapper exists yet, or when the existing wrapper belongs to the activity
        // now attaching.
        boolean isOnAttachMultipleTimes = manager == null || FragmentComponentManager.findActivity(manager) == activity;
        MediaUtils.checkArgument(isOnAttachMultipleTimes, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
