/*
 * Holds up to a fixed number of instances, 256 by default, in an array used as a stack: acquire
 * takes the most recently stored one, while release and push store at the top and drop the
 * instance when full.
 */
package app.pool

import app.pooled.PooledItem

class ObjectPool {
    val items: Array<Any?>
    var size: Int = 0

    constructor() {
        items = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        // A capacity of zero or less throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val index = --size
            val instance = items[index]
            // Clearing the slot stops the pool holding a reference to an instance it has handed
            // out.
            items[index] = null
            return instance
        }
        // An empty pool yields null.
        return null
    }

    /**
     * Unlike release, push skips the duplicate check, accepts null and gives no signal when the
     * pool is full.
     */
    fun push(instance: PooledItem?) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun release(instance: Any): Boolean {
        // Each release scans every stored item, and storing the same instance twice throws
        // IllegalStateException.
        for (i in 0 until size) {
            check(items[i] !== instance) { "Already in the pool!" }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // False means the pool was full and the instance was not kept.
        return false
    }
}
