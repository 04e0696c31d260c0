package app.callbacks2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.apps.query.AppDao2;
import app.di.ActivityComponentImpl;
import app.factories.ViewModelComponents;
import app.layouts.IncludedLayouts;
import app.lock2.BackPressHandler;
import app.maps.ViewModelMap;
import app.viewmodel.ActivityViewModelFactory;
import app.viewmodel.DelegatingViewModelFactory;
import app.viewmodel.ViewModelEntryPoint;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that owns its Hilt component manager, creating it lazily and at most once.
 */
public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so it exists before ComponentActivity dispatches context
        // availability during onCreate. A later registration would miss that dispatch.
        addOnContextAvailableListener(new BackPressHandler(27, (BaseActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads, and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void injectMembers() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true;
            // The generated component must be both a BaseActivityInjector and an
            // ActivityComponentImpl, or these casts throw.
            BaseActivityInjector injector = (BaseActivityInjector) generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            activity.context = component.context;
            activity.prefs = component.appComponent.providePrefs();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelComponents components = ((ActivityComponentImpl) (ViewModelEntryPoint) EntryPoints.get(this, ViewModelEntryPoint.class)).createWorkerFactory();
        AppDao2 assistedFactory = (AppDao2) components.assistedFactory;
        ViewModelMap viewModelMap = (ViewModelMap) components.viewModelMap;
        // Lookups go through the view model map and assisted factory, with the default factory
        // passed alongside.
        return new DelegatingViewModelFactory(viewModelMap, defaultFactory, assistedFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application hosts no generated component, savedStateHandleHolder stays null,
        // and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager holder = getComponentManager().holder;
            ComponentActivity store = holder.store;
            ComponentActivity owner = holder.owner;
            SavedStateHandleHolder stateHolder = ((ActivityRetainedComponentViewModel) new IncludedLayouts(store,
                    new ActivityViewModelFactory(owner, 1)).get(ActivityRetainedComponentViewModel.class)).holder;
            savedStateHandleHolder = stateHolder;
            // Filled only when empty, so extras already held by the retained holder are kept.
            if (stateHolder.handle == null) {
                stateHolder.handle = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clearing the handle lets the next onCreate fill it again with fresh creation extras.
            savedStateHandleHolder.handle = null;
        }
    }
}
