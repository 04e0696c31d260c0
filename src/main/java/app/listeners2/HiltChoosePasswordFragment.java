/*
 * Connects a password-type screen to Hilt and to BaseFragment's view lifecycle. Attaching builds a
 * component-bound ContextWrapper around the host context once, then injects preference, file and
 * work-scheduler dependencies from the singleton component into the ChoosePasswordType subclass
 * once. getContext and onGetLayoutInflater hand out wrapped contexts so lookups go through the
 * fragment's component. BaseFragment's four view hooks are forwarded to abstract steps the
 * subclass supplies.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui3.BaseFragment;
import app.work.WorkScheduler;

import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltChoosePasswordFragment extends BaseFragment {
    /**
     * Taken from the Hilt flag when the wrapper is built; if true, getContext keeps returning the
     * wrapper after the base context goes null.
     */
    public boolean disableGetContext;
    public ContextWrapper componentManager;
    /**
     * Lets both onAttach overloads call injectIfNeeded while the fields are assigned only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A fragment without a base context reports no context, unless the flag says to keep
        // returning the cached wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }

        ensureComponentManager();

        return this.componentManager;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            Object choosePasswordType_generatedInjector =
                generatedComponent();
            // This cast means the concrete fragment must be a ChoosePasswordType.
            ChoosePasswordType choosePasswordType = (ChoosePasswordType) this;
            ViewModelComponentImpl viewModelComponentImpl =
                (ViewModelComponentImpl) choosePasswordType_generatedInjector;
            SingletonComponentImpl singletonComponentImpl =
                viewModelComponentImpl.singletonC;
            choosePasswordType.prefs = singletonComponentImpl.createPreferencesStore();
            choosePasswordType.myAnalytics = singletonComponentImpl.createFileStore();
            // The provider's result is cast to WorkScheduler before assignment.
            choosePasswordType.settingsStore = (WorkScheduler) singletonComponentImpl.fileStore.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built once; later calls return early, keeping the first host's wrapper.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects reattaching to a different activity, since the cached wrapper would still point
        // at the first one.
        MediaUtils.checkArgument(
            componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach may also invoke the Activity overload; the null check and injected flag
        // turn the repeated calls into no-ops.
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context makes views inflated for this fragment resolve through
        // its component.
        LayoutInflater wrappedInflater = inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
        return wrappedInflater;
    }

    // The screen's own steps, run in BaseFragment's view-created order: the view, the data, the
    // view setup, then the observers.
    public abstract void bindView(android.view.View view);

    public abstract void initData();

    public abstract void setupViews();

    public abstract void observeData();

    @Override
    protected void setupView(android.view.View view) {
        bindView(view);
    }

    @Override
    protected void readArguments() {
        initData();
    }

    @Override
    protected void registerFragment() {
        setupViews();
    }

    @Override
    protected void loadData() {
        observeData();
    }
}
