package timeutil

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Converts a count between duration units, truncating toward zero and saturating at the Long range. */
object DurationConversions {
    @JvmStatic
    fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
