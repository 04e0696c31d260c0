/*
 * Narrows the given app list to packages that declare a receiver for the device-admin-enabled
 * broadcast. It then passes that subset to UpdateAppListCoroutine on the main thread.
 */
package app.callbacks2

import android.content.Intent
import landatro.device.manager.activity.AdminPrivialageAppsActivity
import landatro.device.manager.room.main.tables.AppsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceAdminAppsFilter(private val activity: AdminPrivialageAppsActivity, private val apps: ArrayList<AppsModel>) {
    suspend fun filter() {
        val intent = Intent("android.app.action.DEVICE_ADMIN_ENABLED", null)
        val packageManager = activity.packageManager
        // If the package manager is null, adminApps is null and no app passes the filter, so an
        // empty list is handed on.
        val resolved = packageManager?.queryBroadcastReceivers(intent, 0)
        val adminApps = resolved?.map { it.activityInfo.packageName }

        val permittedApps = ArrayList<AppsModel>()
        for (app in apps) {
            if (adminApps?.contains(app.packageName) == true) {
                permittedApps.add(app)
            }
        }
        // The update runs on Main, whatever dispatcher filter was called from.
        withContext(Dispatchers.Main) {
            UpdateAppListCoroutine(activity, permittedApps, null).invokeSuspend(Unit)
        }
    }
}
