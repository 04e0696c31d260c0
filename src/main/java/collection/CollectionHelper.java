package collection;

/**
 * Outcome of a contact merge; each subclass is one outcome.
 */
public abstract class CollectionHelper {
}
