/*
 * Wraps the host context in a Hilt component context on attach and, once per instance, fills two
 * fields of the PurchaseFragment subclass from the singleton component. myAnalytics gets the
 * result of createFileStore(), and securityEmailSender gets a GateChecker from its provider.
 * inject() casts this to PurchaseFragment, so a subclass of any other type throws
 * ClassCastException on attach. Both onAttach overloads build the wrapper before injecting, and
 * getContext() and onGetLayoutInflater() hand out that wrapper.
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
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.network.requests.GateChecker;
import app.util.ValueProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBaseWithInjection extends BaseDialogFragment implements ValueProvider {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created lazily in getValue2(); volatile so the unlocked read there sees a complete object.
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
        // Returns null while detached unless the Hilt flag disables the fix.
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
        // Fails when a wrapper already exists and belongs to a different activity than the one
        // attaching now.
        MediaUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The context wrapper is built first, then the fields are filled, on both attach paths.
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
        // Marked before the lookups, so a failed cast is not retried on a later attach.
        if (!injected) {
            injected = true;
            PurchaseFragment injectableFragment = (PurchaseFragment) this;
            ViewModelComponentImpl injectableDependencies = ((ViewModelComponentImpl) getValue2());

            // Reads straight from the singleton component, with no provider get(), unlike the
            // GateChecker below.
            injectableFragment.myAnalytics = injectableDependencies.singletonC.createFileStore();


            injectableFragment.securityEmailSender = (GateChecker) injectableDependencies.singletonC.gateChecker.get();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-wrapped context so inflated views see the Hilt
        // context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object getValue2() {
        // Double-checked locking creates at most one manager even under concurrent calls.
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
        // Hilt wraps the default factory so view models here can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
