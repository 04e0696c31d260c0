package assertions

/**
 * Assertions that stay on in release builds.
 */
object HardAsserts {
    @JvmStatic
    fun check(condition: Boolean, message: String) {
        if (!condition) {
            throw AssertionError("hardAssert failed: $message")
        }
    }
}
