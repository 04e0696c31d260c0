/*
 * Wraps the fragment's context and layout inflater through Dagger Hilt's FragmentComponentManager
 * and fills the inherited prefs field from the generated component. Both onAttach overloads first
 * create the wrapper through initComponentManager and then call injectIfNeeded. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw ones.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;

public abstract class HiltFragmentBase extends BaseFragment {

    public android.content.ContextWrapper componentManager;
    public boolean hasComponentContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Null comes back only while there is no base context and hasComponentContext is still
        // false. That flag starts false and is set only inside initComponentManager.
        if (context == null && !hasComponentContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component is read, so a later attach skips injection even
            // if this one threw.
            injected = true;
            ViewModelComponentImpl injector = (ViewModelComponentImpl) generatedComponent();
            ((BaseFragment) this).prefs = injector.singletonC.createPreferencesStore();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper is built once, on the first call. Later calls keep it even if
            // super.getContext() has changed.
            componentManager =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
        // different activity passes false to the check.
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
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
