package app.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import landatro.device.manager.room.main.tables.AppsModel
import response.ApiResponse

/**
 * State of the uninstall screen: the installed apps it lists (with the search and sort they were
 * loaded with), the queue of checked apps a bulk uninstall works through, and the apps already
 * uninstalled in that run.
 */
class UninstallAppsViewModel : ViewModel() {

    /** The listed apps; LoadAppsTask fills it. */
    @JvmField
    val appsLiveData = MutableLiveData<ApiResponse<ArrayList<AppsModel>>>()

    /** The same list under the names the uninstall steps read it by. */
    @JvmField
    val appsState = appsLiveData

    @JvmField
    val appsResult = appsLiveData

    /** Apps queued for uninstalling, in order; a bulk uninstall sets a new queue. */
    @JvmField
    var uninstallQueue = ArrayList<AppsModel>()

    /** The queue under the names the screen reads it by. */
    val appsList: ArrayList<AppsModel> get() = uninstallQueue

    val pendingUninstalls: ArrayList<AppsModel> get() = uninstallQueue

    /** Apps of the queue already uninstalled; a bulk uninstall clears it first. */
    @JvmField
    val uninstalledApps = ArrayList<AppsModel>()

    @JvmField
    val selectedApps = uninstalledApps

    @JvmField
    var search = ""

    @JvmField
    var sortKey = "date"

    @JvmField
    var sortOrder = "asc"

    /** Sets what the next load (LoadAppsTask) lists: names containing search, in this order. */
    fun loadApps(search: String, sortKey: String, sortOrder: String) {
        this.search = search
        this.sortKey = sortKey
        this.sortOrder = sortOrder
    }
}
