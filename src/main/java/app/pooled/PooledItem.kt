package app.pooled

/**
 * An object that an ObjectPool holds between uses.
 */
interface PooledItem
