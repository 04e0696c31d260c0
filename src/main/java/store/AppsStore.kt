package store

import landatro.device.manager.application.AppController
import landatro.device.manager.room.main.tables.AppsModel

/** The installed apps the app loaded (AppController.pendingItems, from the apps table), as the junk scan reads them. */
class AppsStore private constructor() {
    val apps: ArrayList<AppsModel>
        @Suppress("UNCHECKED_CAST")
        get() = AppController.instance.pendingItems as ArrayList<AppsModel>

    companion object {
        private val store = AppsStore()

        @JvmStatic
        fun getInstance(): AppsStore = store
    }
}
