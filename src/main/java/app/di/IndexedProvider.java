package app.di;

/**
 * Pairs its owning ServiceProvider with an id from 0 to 15; this numbering is separate from
 * ServiceProvider's own ids 0 to 35.
 */
public final class IndexedProvider {
    public final ServiceProvider owner;
    public final int providerId;

    public IndexedProvider(ServiceProvider owner, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
    }
}
