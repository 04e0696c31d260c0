package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Gives a new RetainedLifecycleImpl on each call: the lifecycle of an activity-retained component.
 * (The decompiled class also carried firebase-perf's own providers, merged into it by the
 * minifier; that library holds them itself, so they are not kept here.)
 */
public final class SingletonProvider implements Provider {
    public final int providerId;

    public SingletonProvider() {
        this.providerId = 0;
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
