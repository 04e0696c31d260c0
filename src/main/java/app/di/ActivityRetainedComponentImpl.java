package app.di;

import Hb.c_2;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, Gb.a_2 {
    public final ActivityRetainedComponentImpl activityRetainedC = this;
    public final c_2 lazyProvider;
    public final SingletonComponentImpl singletonC;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // The no-arg SingletonProvider constructor fixes providerId at 0, so the wrapped provider
        // yields Eb.g_2 objects.
        this.lazyProvider = Hb.a_2.a(new SingletonProvider());
    }
}
