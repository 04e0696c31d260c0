package app.cache;

import android.util.Pair;

import app.core.LruCache;

import java.util.ArrayList;
import java.util.List;

/**
 * A cache of at most maxSize entries in insertion order; each entry pushed out is recorded in
 * evicted as a (key, value) pair.
 */
public final class BoundedCache {
    public final int maxSize;
    public final List<Pair<String, Object>> evicted = new ArrayList<>();
    public final LruCache entries = new LruCache(this);

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized void put(String key, Object value) {
        this.entries.put(key, new CacheEntry(value));
    }

    public final synchronized Object get(String key) {
        CacheEntry entry = (CacheEntry) this.entries.get(key);
        return entry == null ? null : entry.value;
    }
}
