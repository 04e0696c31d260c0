package templateerrors

/**
 * Prints a template error's stack trace to one output.
 */
interface StackTraceWriter {
    fun printStandardStackTrace(e: Throwable)

    fun printEmptyLine()

    fun print(text: String?)

    fun printLine(value: Any?)
}
