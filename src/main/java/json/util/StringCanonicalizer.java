package json.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton class that adds canonicalization for symbols
 * (typically but not necessarily {@link String}s).
 */
public final class StringCanonicalizer extends ConcurrentHashMap<String, String>
{
    public static final StringCanonicalizer INSTANCE;
    public final Object lock;

    static {
        INSTANCE = new StringCanonicalizer();
    }

    /**
     * Initial capacity 180 matches the clear threshold, with load factor 0.8 and concurrency level
     * 4.
     */
    public StringCanonicalizer() {
        super(180, 0.8f, 4);
        this.lock = new Object();
    }

    /**
     * Returns the interned instance of the given string; the cache is
     * cleared once it holds 180 entries.
     *
     * @param key to intern
     * @return Interned instance of {@code key}
     */
    public final String canonicalize(final String key) {
        final String s = (String)this.get((Object)key);
        if (s != null) {
            return s;
        }
        // Rechecked under the lock so that only one of several racing threads clears. Other
        // threads may still add entries during the clear, so the limit is approximate.
        if (this.size() >= 180) {
            synchronized (this.lock) {
                if (this.size() >= 180) {
                    this.clear();
                }
            }
        }
        // Results come from the JVM intern pool, so equal strings yield the same instance even
        // after the map is cleared. A null key fails in the map lookup.
        final String intern = key.intern();
        this.put(intern, intern);
        return intern;
    }
}
