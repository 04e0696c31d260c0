package text

/**
 * Timed text: the times at which its cues change and the cues shown at a time.
 */
interface CueTimeline {
    fun nextEventIndex(timeUs: Long): Int

    fun eventTime(index: Int): Long

    fun eventTimeCount(): Int

    fun cuesAt(timeUs: Long): List<*>?
}
