package rxfunctions

/**
 * Consumes values of any type.
 */
interface ValueConsumer {
    fun accept(value: Any?)
}
