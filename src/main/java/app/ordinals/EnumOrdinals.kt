package app.ordinals

/**
 * Work states are passed as numbers 1..6 (ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED,
 * CANCELLED); this gives the state's ordinal 0..5.
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
