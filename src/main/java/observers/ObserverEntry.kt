package observers

/**
 * An observer registered in a HybridHandler's observer set.
 */
interface ObserverEntry
