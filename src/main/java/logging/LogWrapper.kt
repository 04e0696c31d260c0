package logging

/**
 * A component's debug log.
 */
interface LogWrapper {
    fun debug(e: Throwable?, message: String, vararg args: Any?)
}
