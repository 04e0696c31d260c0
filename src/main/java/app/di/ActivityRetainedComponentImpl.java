/*
 * Holds state that outlives a single activity instance: one lazily created RetainedLifecycleImpl,
 * plus builders for activity components that share this object's singleton parent. The lifecycle
 * entry point reads that lifecycle through getActivityRetainedLifecycle. Each ActivityCBuilder
 * receives both the singleton component and this one.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl activityRetainedC = this;
    /**
     * DoubleCheck caches the first RetainedLifecycleImpl and locks, so concurrent first calls
     * still build only one.
     */
    public final Provider lazyProvider;
    public final SingletonComponentImpl singletonC;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // The no-arg SingletonProvider constructor fixes providerId at 0, so the wrapped provider
        // yields one RetainedLifecycleImpl for this component.
        this.lazyProvider = DoubleCheck.provider(new SingletonProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; every activity component it makes links back to this
        // same retained component.
        return new ActivityCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because SingletonProvider returns only RetainedLifecycleImpl objects; the
        // first call here is what creates it.
        return (ActivityRetainedLifecycle) lazyProvider.get();
    }
}
