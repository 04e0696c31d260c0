package app.handler2;

/**
 * Hears when a cached resource is no longer held by anyone.
 */
public interface ResourceListener {
    void onResourceReleased(ResourceKey key, CachedResource resource);
}
