package app.handler2;

/**
 * A resource in use, with whether it may go to the memory cache and be recycled, the key it is
 * kept under and the listener told when it is released.
 */
public final class CachedResource {
    public final Object resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final ResourceKey key;
    public final ResourceListener listener;

    public CachedResource(Object resource, boolean cacheable, boolean recyclable, ResourceKey key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
