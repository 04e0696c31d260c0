package tracing

/**
 * Marks the start of a traced task; no trace is recorded in this app.
 */
object TaskTracer {
    @JvmStatic
    fun startTask() {
    }
}
