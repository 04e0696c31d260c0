package app.task

/**
 * What the uninstall screen does once an app's APK copy and upload are over: uninstall, uninstall
 * and report the failed Drive upload, or ask the user (no copy could be made).
 */
enum class DialogCallback {
    UNINSTALL,
    UNINSTALL_AND_REPORT_DRIVE_FAILURE,
    ASK_USER
}
