package checks

/** Argument checks that fail with IllegalArgumentException naming the argument. */
object ArgChecks {
    @JvmStatic
    fun <T> notNull(argument: T?, name: String): T {
        if (argument == null) throw IllegalArgumentException("$name may not be null")
        return argument
    }
}
