/*
 * Gives a dialog fragment the same component-context wrapping, lazy component manager and Hilt
 * view-model factory as the injecting bases, but its attach hooks assign nothing. Each onAttach
 * wraps the host context once. On the first attach it casts this to PermissionBottomSheet and
 * fetches the component through getValue2(), then drops both results. The injected flag limits
 * that cast and lookup to one per instance.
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

import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.util.ValueProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBasePlain extends BaseDialogFragment implements ValueProvider {
    /**
     * Wrapper for the host context, built once and handed out by getContext() and
     * onGetLayoutInflater().
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked check in getValue2() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the Hilt flag disables the fix. In that case
        // the existing or newly built wrapper is returned.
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
        // Rejects a re-attach to a different activity once a wrapper exists. The first attach,
        // with no wrapper yet, always passes.
        MediaUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Setting the flag first means a ClassCastException from a subclass of another type still
        // marks the instance, so a repeat attach skips the cast.
        if(!injected) {
            injected=true;

            // Nothing to inject; the casts only check the component and fragment types.
            PermissionBottomSheet injectableFragment = (PermissionBottomSheet) this;
            // getValue2() also creates the component manager on this first attach, so later
            // lookups reuse it.
            app.di.ViewModelComponentImpl injectableDependencies = ((app.di.ViewModelComponentImpl) getValue2());


        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same one-time block as the Activity overload. The two overloads hold separate copies of
        // it, so a change must go into both.
        if(!injected) {
            injected=true;

            // Nothing to inject; the casts only check the component and fragment types.
            PermissionBottomSheet injectableFragment = (PermissionBottomSheet) this;
            app.di.ViewModelComponentImpl injectableDependencies = ((app.di.ViewModelComponentImpl) getValue2());

        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a component-wrapped context instead of the
        // plain host context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object getValue2() {
        // Double-checked locking keeps the manager to a single instance even if two threads ask at
        // once.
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
        // Wraps the superclass factory in Hilt's fragment factory for injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
