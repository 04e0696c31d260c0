package crashcommon

/**
 * Takes breadcrumbs into the crash reporter's core.
 */
interface BreadcrumbReceiver {
    val core: CrashCore
}

/**
 * The crash reporter's core: when it started and the controller that writes its logs and
 * reports.
 */
interface CrashCore {
    val startTime: Long
    val controller: CrashController
}
