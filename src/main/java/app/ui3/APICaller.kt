package app.ui3

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import callbacks.TextCallback

/**
 * Lets the user pick one installed app from a dialog; the picked app's package name goes to the
 * callback's onTextSubmitted.
 */
object APICaller {
    /**
     * rowLayout is each row, a TextView that shows the app's label. userAppsOnly
     * leaves system apps out, enabledOnly leaves disabled apps out, sortByName orders the list by
     * label (otherwise the package manager's order stays).
     */
    @JvmStatic
    fun getInstalledApps(
        activity: Activity,
        rowLayout: Int,
        callback: TextCallback,
        userAppsOnly: Boolean,
        enabledOnly: Boolean,
        sortByName: Boolean
    ) {
        val pm = activity.packageManager
        var apps = pm.getInstalledApplications(0).filter {
            (!userAppsOnly || it.flags and ApplicationInfo.FLAG_SYSTEM == 0) && (!enabledOnly || it.enabled)
        }.map { it.packageName to pm.getApplicationLabel(it).toString() }
        if (sortByName) apps = apps.sortedBy { it.second.lowercase() }
        val adapter = ArrayAdapter(activity, rowLayout, apps.map { it.second })
        AlertDialog.Builder(activity)
            .setAdapter(adapter) { dialog, which ->
                dialog.dismiss()
                callback.onTextSubmitted(apps[which].first)
            }
            .show()
    }
}
