package predicate;

/**
 * Tells whether a value matches.
 */
public interface ValueProvider {
    boolean test(Object obj);
}
