package app.lock

/**
 * A value read anew on every call; UnlockWatcher polls its stop condition and runs its reset
 * action through it.
 */
fun interface ValueProvider<T> {
    fun value(): T
}
