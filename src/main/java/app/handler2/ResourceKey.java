package app.handler2;

/**
 * The key a cached resource is kept under.
 */
public interface ResourceKey {
}
