package util

/**
 * Argument checks.
 */
object Checks {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }
}
