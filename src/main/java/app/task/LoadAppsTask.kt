package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity
import response.ApiResponse
import response.ResultStatus
import kotlin.coroutines.Continuation

/**
 * Loads the user apps of the apps table with the view model's search and sort (on the IO
 * dispatcher) and publishes them, loading state first, to the screen's list.
 */
class LoadAppsTask(
    private val activity: UninstallAppsActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.appsLiveData.value = ApiResponse(ResultStatus.LOADING, null, "")
        val apps = withContext(Dispatchers.IO) {
            activity.database.getNotificationDao()
                .getApps(0, viewModel.search, viewModel.sortKey, viewModel.sortOrder)
                .blockingFirst()
        }
        viewModel.appsLiveData.value = ApiResponse(ResultStatus.SUCCESS, ArrayList(apps), "")
    }
}
