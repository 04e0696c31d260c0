/*
 * Lazily builds one ScopedStore per key from the shared AppSettings and caches it, so later calls
 * with the same key return the same instance.
 */
package app.instances;

import app.config.AppSettings;

import android.content.Context;

import java.util.HashMap;

public final class InstanceCache {
    public final HashMap instances = new HashMap();
    public final AppSettings settings;

    public InstanceCache(Context context, AppSettings appSettings) {
        this.settings = appSettings;
    }

    /**
     * Synchronized so the check and the put cannot interleave, keeping one store per key.
     */
    public final synchronized app.storage.ScopedStore getInstance(String str) {
        if (!this.instances.containsKey(str)) {
            this.instances.put(str, new app.storage.ScopedStore(this.settings, str));
        }
        return (app.storage.ScopedStore) this.instances.get(str);
    }
}
