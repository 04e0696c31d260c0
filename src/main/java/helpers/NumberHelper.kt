package helpers

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of the byte totals the scans add up. */
object NumberHelper {
    /** The value rounded half-up to two decimals. */
    @JvmStatic
    fun roundValue(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
