package app.logging

/** Formats a count for the debug log. */
object LogFormatter {
    @JvmStatic
    fun format(value: Int): String = value.toString()
}
