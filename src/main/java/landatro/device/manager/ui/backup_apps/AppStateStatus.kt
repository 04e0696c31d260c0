package landatro.device.manager.ui.backup_apps

/** The backup screen's status: loading, done, failed with a message, or a task it cannot add. */
sealed class AppStateStatus {
    object Loading : AppStateStatus()
    object Success : AppStateStatus()
    object AddTask : AppStateStatus()
    class Error(val message: String?) : AppStateStatus()
}
