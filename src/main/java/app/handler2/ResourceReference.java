package app.handler2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in use, enqueued once nothing holds the resource. It keeps the
 * resource's value (only when the resource may be cached) so that it can be cached again then.
 */
public final class ResourceReference extends WeakReference<CachedResource> {
    public final ResourceKey key;
    public final boolean isValid;
    public Object value;

    public ResourceReference(ResourceKey key, CachedResource resource, ReferenceQueue<? super CachedResource> queue) {
        super(resource, queue);
        this.key = key;
        this.isValid = resource.cacheable;
        this.value = resource.cacheable ? resource.resource : null;
    }
}
