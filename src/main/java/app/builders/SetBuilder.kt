package app.builders

/**
 * A set being built on a backing map; once finished, the backing is read-only and any further
 * change throws.
 */
class SetBuilder(@JvmField val backing: Backing = Backing()) {

    class Backing {
        @JvmField
        val map = LinkedHashMap<Any?, Boolean>()

        @JvmField
        var isReadOnly = false

        val size: Int
            get() = map.size

        fun checkIsMutable() {
            if (isReadOnly) throw UnsupportedOperationException()
        }
    }

    fun add(element: Any?): Boolean {
        backing.checkIsMutable()
        return backing.map.put(element, true) == null
    }

    companion object {
        /** The shared finished empty set. */
        @JvmField
        val EMPTY = SetBuilder(Backing().also { it.isReadOnly = true })
    }
}
