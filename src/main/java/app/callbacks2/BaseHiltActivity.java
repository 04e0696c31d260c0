/*
 * Provides a base activity wired into Hilt. It creates the activity component manager lazily,
 * copies a context and a preferences store from the generated component into BaseActivity fields,
 * and sends view model creation through Hilt's factory. onCreate binds a saved-state holder when
 * the application itself is a generated component manager, and onDestroy clears it.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.lock2.BackPressHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so it is in place before the context is attached. The cast
        // means every subclass must also be a BaseActivity, or construction throws
        // ClassCastException.
        addOnContextAvailableListener(new BackPressHandler(27, (BaseActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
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
        if (!injected) {
            // Set before the fields are filled, so any later call returns at once and the
            // component is read only a single time.
            injected = true;
            // The generated component must be an ActivityComponentImpl, or this cast throws.
            BaseActivity activity = (BaseActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            activity.context = component.context;
            activity.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Lookups go through the component's view model map, with the default factory passed
        // alongside for view models that are not injected.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder stateHolder = getComponentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = stateHolder;
            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (stateHolder.isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the application is not a generated
        // component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
