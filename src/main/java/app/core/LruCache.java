/*
 * A LinkedHashMap whose removeEldestEntry bounds its size in a way chosen by type. Types 0 and 2
 * hold bitmaps. Past 40 entries they move the eldest into the owning Dispatcher's store as a
 * SoftReference, then drop it. Type 1 is bounded by the owning BoundedCache's maxSize and records
 * each evicted key and value in its evicted list.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Pair;

import app.cache.BoundedCache;
import app.cache.CacheEntry;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LruCache extends LinkedHashMap {
    public final int type;
    public final Object owner;

    public LruCache(BoundedCache boundedCache) {
        // Default insertion order, so type 1 evicts the entry inserted earliest, not the one used
        // least recently.
        super();
        this.type = 1;
        this.owner = boundedCache;
    }

    public LruCache(Object obj, int i) {
        // Initial capacity 20, load factor 0.75, and access order, so each get moves an entry to
        // the end and the eldest is the least recently used.
        super(20, 0.75f, true);
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.type) {
            case 0:
                // Evicted bitmaps are kept as soft references in the dispatcher's store.
                if (size() > 40) {
                    ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) ((Dispatcher) this.owner).store;
                    concurrentHashMap.put((String) entry.getKey(), new SoftReference((Bitmap) entry.getValue()));
                    // Called after each put; for example, the 41st bitmap makes size 41, the
                    // eldest is saved and removed, and the map is back at 40.
                    return true;
                }
                return false;
            case 1: {
                BoundedCache boundedCache = (BoundedCache) this.owner;
                boolean z;
                // The size check and the eviction record run under the BoundedCache's lock,
                // together with other code that locks on it.
                synchronized (boundedCache) {
                    int size = size();
                    BoundedCache boundedCache2 = (BoundedCache) this.owner;
                    int maxSize = boundedCache2.maxSize;
                    z = false;
                    if (size > maxSize) {
                        // Example: with maxSize 10, the eleventh put records the eldest key and
                        // value here, then returns true so the map drops back to 10 entries.
                        boundedCache2.evicted.add(new Pair((String) entry.getKey(), ((CacheEntry) entry.getValue()).value));
                        if (size() > ((BoundedCache) this.owner).maxSize) {
                            z = true;
                        }
                    }
                }
                return z;
            }
            default:
                if (size() > 40) {
                    ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) ((Dispatcher) this.owner).store;
                    concurrentHashMap2.put((String) entry.getKey(), new SoftReference((Bitmap) entry.getValue()));
                    return true;
                }
                return false;
        }
    }
}
