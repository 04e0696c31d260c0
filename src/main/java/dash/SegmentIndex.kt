package dash

import manifest.UriRange

/**
 * The segments of one media representation: their numbers, times, durations and addresses.
 */
interface SegmentIndex {
    fun isExplicit(): Boolean

    fun firstSegmentNumber(): Long

    fun segmentCount(periodDurationUs: Long): Int

    fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Int

    fun segmentTimeUs(segmentNumber: Long): Long

    fun segmentDurationUs(segmentNumber: Long, periodDurationUs: Long): Long

    fun segmentNumberAt(timeUs: Long, periodDurationUs: Long): Long

    fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun firstAvailableSegmentNumber(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun segmentUri(segmentNumber: Long): UriRange
}
