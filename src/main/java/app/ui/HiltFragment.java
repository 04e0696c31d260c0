/*
 * Base fragment that wraps its context in a Hilt context wrapper and injects preferences into a
 * SetupPasswordFragment on attach. Both onAttach overloads build the wrapper once and then call
 * inject, whose flag keeps injection to a single run. getContext and onGetLayoutInflater hand out
 * wrapped contexts. inject casts this fragment to SetupPasswordFragment and the result of
 * getValue2 to ViewModelComponentImpl.
 */
package app.ui;

import app.di.ViewModelComponentImpl;
import app.dialog.BaseHiltFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment
extends BaseHiltFragment {
    public ContextWrapper hiltContext;
    public boolean contextInjected2;
    public boolean injected2 = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            boolean fixDisabled = this.contextInjected2;
            // When the fragment is not attached, this returns null unless Hilt's getContext fix
            // flag is disabled. In that case the existing wrapper is still returned.
            if (!fixDisabled) return null;
        }
        this.ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            Object injector = this.getValue2();
            ((SetupPasswordFragment)this).prefs = ((ViewModelComponentImpl)injector).singletonC.createPreferencesStore();
        }
    }

    public final void ensureHiltContext() {
        if (this.hiltContext != null) return;
        Context context = super.getContext();
        this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
        this.contextInjected2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Attaching to a different activity fails here, because the wrapper is built only once and
        // would still point at the old activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
