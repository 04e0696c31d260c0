/*
 * Gives a fragment base a context wrapper from Dagger Hilt's FragmentComponentManager and, on
 * attach, the prefs value from the generated component. Each onAttach builds the wrapper once and
 * then injects at most once. getContext and onGetLayoutInflater return contexts built on that
 * wrapper, so anything created through them sees the component.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;

public abstract class HiltFragmentBaseAlt extends BaseFragment {

    public android.content.ContextWrapper componentManager;
    public boolean hasComponentContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Without a base context, the wrapper is handed out only when hasComponentContext is
        // already true. It can only become true through an earlier initComponentManager call.
        if (context == null && !hasComponentContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            ((BaseFragment) this).prefs = injector.singletonC.createPreferencesStore();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Guarded by the null check, so the wrapper and hasComponentContext are taken from
            // whichever context is present on the first call.
            componentManager =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Skipped when no wrapper exists yet. Otherwise the wrapper's activity must be the one now
        // attaching.
        MediaUtils.checkArgument(
            componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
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
        // The clone carries a wrapper around the inflater, so views inflated through it get the
        // component context rather than the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
