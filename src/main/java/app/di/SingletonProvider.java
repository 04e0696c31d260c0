package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import Hb.c_2;

/**
 * What get() returns depends on providerId alone. 0 gives a new Eb.g_2 on each call, 1 and 2
 * return library instances, and every other value, negative ones included, falls through to
 * SessionManager.
 */
public final class SingletonProvider implements c_2 {
    public final int providerId;

    public SingletonProvider() {
        this.providerId = 0;
    }

    /**
     * component is accepted but not stored; only providerId affects get().
     */
    public SingletonProvider(W9.r_2 component, int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        if (i == 0) {
            return new Eb.g_2();
        }
        if (i == 1) {
            aa.a_2 instance = aa.a_2.e();
            Kb.f_2.e(instance);
            return instance;
        } else if (i == 2) {
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            Kb.f_2.e(remoteConfigManager);
            return remoteConfigManager;
        } else {
            SessionManager sessionManager = SessionManager.getInstance();
            Kb.f_2.e(sessionManager);
            return sessionManager;
        }
    }
}
