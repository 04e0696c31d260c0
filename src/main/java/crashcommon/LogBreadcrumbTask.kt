package crashcommon

/**
 * Writes one breadcrumb, stamped with the time since the core started, to the controller's log.
 */
class LogBreadcrumbTask(
    private val controller: CrashController,
    private val timestamp: Long,
    private val message: String
) : Runnable {
    override fun run() {
        controller.writeToLog(timestamp, message)
    }
}
