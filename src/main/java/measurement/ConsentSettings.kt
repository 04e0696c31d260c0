package measurement

/**
 * Reads consent settings from their one-character stored form.
 */
object ConsentSettings {
    /**
     * '0' is denied, '1' granted; any other character is not set.
     */
    @JvmStatic
    fun statusFromChar(c: Char): ConsentStatus = when (c) {
        '0' -> ConsentStatus.DENIED
        '1' -> ConsentStatus.GRANTED
        else -> ConsentStatus.UNINITIALIZED
    }
}
