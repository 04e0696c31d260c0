package store

import landatro.device.manager.application.AppController
import landatro.device.manager.room.main.tables.AppsModel

/** The installed apps the app loaded, as the junk scan reads them. */
class AppsStore private constructor() {
    val apps: ArrayList<AppsModel>
        get() = AppController.instance.installedApps

    companion object {
        private val store = AppsStore()

        @JvmStatic
        fun getInstance(): AppsStore = store
    }
}
