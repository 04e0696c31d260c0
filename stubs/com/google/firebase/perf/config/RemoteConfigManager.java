// Stand-in for com.google.firebase.perf.config.RemoteConfigManager (firebase-perf, not served here):
// the performance SDK's view of Remote Config, one per process. Offline, as a fresh install, it
// holds no fetched value.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
