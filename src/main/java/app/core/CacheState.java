/*
 * Holds a cache function built from ValueProvider(12), a fixed 2000 ms timeout, and a nullable
 * lastUpdated time that starts unset.
 */
package app.core;

import app.ads.ValueProvider;

public final class CacheState {

    public final kotlin.jvm.functions.Function0 cache;
    public final long timeoutMillis;
    public Long lastUpdated;

    public CacheState() {
        ValueProvider cache = new ValueProvider(12);
        long timeoutMillis = 2000L;
        this.cache = cache;
        this.timeoutMillis = timeoutMillis;
    }
}
