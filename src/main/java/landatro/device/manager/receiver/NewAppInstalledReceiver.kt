/*
 * Reacts to package add and remove broadcasts with notifications and bookkeeping. onReceive pulls
 * its dependencies from the Hilt singleton component by hand and takes the package name from the
 * intent data. It looks up the app's label and icon and asks WorkScheduler to reschedule work on
 * either action. On install it may offer a lock-app notification and counts the requested
 * permissions that AppUtils lists. At four or more counted permissions it posts a
 * critical-permissions alert and builds an AppsModel with the system flag. On removal it can store
 * the package name in uninstalled_package_table and posts an uninstall notification.
 */
package landatro.device.manager.receiver

import androidx.core.graphics.drawable.toBitmap
import app.di.SingletonComponentImpl
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import app.handler2.HybridHandler
import notification.NotificationHelper
import app.startup.BaseReceiver
import receivers.NotificationActionReceiver
import app.core.AppPrefs
import app.util3.AppUtils
import app.work.WorkScheduler
import landatro.device.manager.R
import landatro.device.manager.activity.Specific_App_Permission
import landatro.device.manager.activity.SplashActivity2
import landatro.device.manager.room.main.tables.AppsModel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Objects
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class NewAppInstalledReceiver : BaseReceiver() {

    /**
     * A new handler is created in each onReceive, then opened and closed around the
     * uninstall-history write.
     */
    var databaseHelper: HybridHandler? = null

    @JvmField
    var permissionList: ArrayList<String> = ArrayList()

    val criticalChannelId = "critical_apps"
    val criticalChannelName = "Critical Apps"
    val criticalChannelDescription = "Show notification for apps that uses critical permissions"
    /**
     * Reset to 0 at the start of each getRequestedPermissions call, then raised once for each
     * requested permission that AppUtils.isPermissionInList accepts. onReceive reads it after that
     * call.
     */
    var dangerousPermissionCount = 0
    /**
     * Holds the text after "package:" in the broadcast data, and every branch of onReceive reads
     * it.
     */
    var installedPackage: String = ""

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var myWorkerManager: WorkScheduler

    @Throws(PackageManager.NameNotFoundException::class)
    fun getRequestedPermissions(mContext: Context, packageName: String): ArrayList<String> {
        dangerousPermissionCount = 0
        val packageInfo = mContext.packageManager
        return try {
            val info = packageInfo.getApplicationInfo(packageName, 0)
            val packageInfo2 = mContext.packageManager.getPackageInfo(info.packageName, 4096)
            ArrayList<String>().apply {
                packageInfo2.requestedPermissions?.let { addAll(it) }
                if (isNotEmpty()) {
                    for (permission in this) {
                        if (AppUtils.isPermissionInList(mContext, permission)) {
                            dangerousPermissionCount++
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw e
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return

        // Field injection as Hilt's generated receiver base does it before onReceive runs.
        val component = BroadcastReceiverComponentManager.generatedComponent(context) as SingletonComponentImpl
        // Both lateinit fields must be assigned here, before any later read; reading one
        // unassigned throws UninitializedPropertyAccessException.
        prefs = component.createPreferencesStore()
        myWorkerManager = component.fileStore.get() as WorkScheduler
        databaseHelper = HybridHandler(context)

        val string = intent.dataString.toString()
        // Package broadcasts carry data such as package:com.example.app. Splitting that gives ["",
        // "com.example.app"], and the name is taken from index 1.
        val spilted = string.split("package:")
        if (spilted.isEmpty()) return

        installedPackage = spilted[1]
        var name = ""
        var icon: Bitmap? = null
        val pm = context.packageManager

        // If the app is no longer present, as after a removal, name stays empty and icon stays
        // null. The remove branch later falls back to the package name.
        try {
            val info = pm.getApplicationInfo(installedPackage, 0)
            name = pm.getApplicationLabel(info).toString()
            icon = pm.getApplicationIcon(installedPackage).toBitmap()
        } catch (_: PackageManager.NameNotFoundException) { }

        val builder = NotificationCompat.Builder(context, criticalChannelId)

        // Reschedule work when a package is added or removed
        if (Objects.equals(intent.action, "android.intent.action.PACKAGE_ADDED")
            || Objects.equals(intent.action, "android.intent.action.PACKAGE_REMOVED")
        ) {
            // Runs for both actions before branching, so either kind of change reschedules work
            // even when later steps return early.
            myWorkerManager.schedulePackageChanges()
        }

        if (Objects.equals(intent.action, "android.intent.action.PACKAGE_ADDED")) {
            try {
                permissionList = getRequestedPermissions(context, installedPackage)
            } catch (_: PackageManager.NameNotFoundException) { }

            // The offer shows when nothing was ever dismissed (0) or once now reaches the stored
            // dismissal time plus one calendar month.
            val lastDismissTime = prefs.prefs.getLong("LAST_APPLOCK_NOTIF_DISMISS", 0L)
            val calendarWhenNotifWasDismissed = Calendar.getInstance()
            calendarWhenNotifWasDismissed.timeInMillis = lastDismissTime
            calendarWhenNotifWasDismissed.add(Calendar.MONTH, 1)
            val calendarNow = Calendar.getInstance()

            if (lastDismissTime == 0L || calendarNow.timeInMillis >= calendarWhenNotifWasDismissed.timeInMillis) {
                val view = Intent(context, SplashActivity2::class.java)
                view.putExtra("ARG_DEFAULT_TAB", 1)

                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later unless
                // mutability is declared.
                val Intent = PendingIntent.getBroadcast(
                    context, 7,
                    Intent(context, NotificationActionReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE,
                )

                NotificationHelper(context).showNotification(
                    channelName = "Lock App",
                    message = context.getString(R.string.lock_app),
                    title = "$name Installed, click to lock",
                    intent = view,
                    deleteIntent = Intent,
                )
            }

            // An app with three counted permissions ends handling here; four or more continues to
            // the critical alert.
            if (dangerousPermissionCount < 4) {
                context.resources.getString(R.string.notif_is_critical)
                context.resources.getString(R.string.new_perms_added)
                context.resources.getString(R.string.notif_content_critical)
                return
            }

            // For example, an app named Foo with 5 counted permissions gives "Foo
            // <notif_is_critical> 5 <new_perms_added>".
            val title = "$name ${context.resources.getString(R.string.notif_is_critical)} $dangerousPermissionCount ${context.resources.getString(R.string.new_perms_added)}"
            val content = context.resources.getString(R.string.notif_content_critical)
            val notifyIntent = Intent(context, Specific_App_Permission::class.java)
            notifyIntent.putExtra("app_name", name)
            // The permission screen receives the full requested list, not only the counted
            // permissions.
            notifyIntent.putStringArrayListExtra("permission_list", permissionList)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            builder.setSmallIcon(R.drawable.logo)
            builder.setLargeIcon(icon)
            builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            val bigText = NotificationCompat.BigTextStyle().bigText(content)
            builder.setStyle(bigText)

            // nextInt(15) gives 0..14, so the request code falls in 65..79 and varies between
            // alerts.
            val requestCode = Random().nextInt(15) + 65
            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, requestCode, notifyIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            builder.setAutoCancel(true)

            val notification = builder.build()
            notification.flags =
                notification.flags or NotificationCompat.FLAG_AUTO_CANCEL
            notification.defaults = notification.defaults or NotificationCompat.DEFAULT_SOUND

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Skips alerts about this app itself, compared ignoring case, and honors
            // install_uninstall_notify, which defaults to on.
            if (!context.packageName.equals(installedPackage, true)
            ) {
                if (prefs.prefs.getBoolean("install_uninstall_notify", true)) {
                    val fa = NotificationChannel(
                        criticalChannelId, criticalChannelName,
                        NotificationManager.IMPORTANCE_DEFAULT,
                    )
                    fa.description = criticalChannelDescription
                    // A channel must exist before notify on Android 8 and later. Recreating an
                    // existing channel keeps the user's settings for it. The fixed id 7 makes a
                    // newer critical alert replace the previous one.
                    notificationManager.createNotificationChannel(fa)
                    notificationManager.notify(7, notification)
                }
            }

            val appPackageName = installedPackage
            val appPm = context.packageManager
            try {
                val applicationInfo = context.packageManager
                    .getApplicationInfo(appPackageName, 128)
                val appsModel = AppsModel(context, appPm, applicationInfo)
                // isSystem is true only when FLAG_SYSTEM is set in the application flags.
                val isSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                appsModel.setSystemApp(isSystem)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        } else if (Objects.equals(intent.action, "android.intent.action.PACKAGE_REMOVED")) {
            // Save uninstalled package to history backup
            if (prefs.prefs.getBoolean("uninstall_history_backup", false)) {
                // This branch runs only when uninstall_history_backup is true, and that preference
                // defaults to false.
                databaseHelper?.open()

                databaseHelper?.let {
                    val checkPackageQuery = "SELECT package FROM uninstalled_package_table WHERE package=?"
                    // Queries through the static HybridHandler.database after open(). The cursor
                    // is closed on both branches, and an existing row means the package is not
                    // inserted again.
                    val cursor = HybridHandler.database!!.rawQuery(checkPackageQuery, arrayOf(installedPackage))

                    if (cursor.count > 0) {
                        cursor.close()
                        // Package already exists
                    } else {
                        cursor.close()
                        try {
                            val values = ContentValues()
                            values.put("package", installedPackage)
                            HybridHandler.database!!.insert("uninstalled_package_table", null, values)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                databaseHelper?.close()
            }

            if (prefs.prefs.getBoolean("install_uninstall_notify", true)
                && !context.packageName.equals(installedPackage, true)
            ) {

                // The label lookup fails once the app is gone, so the package name is used as the
                // display name.
                if (name.isEmpty()) name = installedPackage
                val title = "$name ${context.resources.getString(R.string.notif_is_uninstalled)}"
                val content = "$name has been uninstalled from your device"

                val notifBuilder = NotificationCompat.Builder(context, criticalChannelId)
                val notifyIntent = Intent(context, SplashActivity2::class.java)
                notifyIntent.putExtra("ARG_DEFAULT_TAB", 1)
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                notifBuilder.setSmallIcon(R.drawable.logo)
                if (icon != null) notifBuilder.setLargeIcon(icon)
                notifBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                val bigText = NotificationCompat.BigTextStyle().bigText(content)
                notifBuilder.setStyle(bigText)
                notifBuilder.setContentTitle(title)
                notifBuilder.setContentText(content)
                notifBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        context, Random().nextInt(15) + 65,
                        notifyIntent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                    )
                )
                notifBuilder.setAutoCancel(true)

                val notification = notifBuilder.build()
                notification.flags =
                    notification.flags or NotificationCompat.FLAG_AUTO_CANCEL
                notification.defaults = notification.defaults or NotificationCompat.DEFAULT_SOUND

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val fa = NotificationChannel(
                    criticalChannelId, criticalChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
                fa.description = criticalChannelDescription
                notificationManager.createNotificationChannel(fa)
                // Id 8 is kept apart from the install alert's 7, so both can show at once. Tapping
                // opens SplashActivity2 on tab 1.
                notificationManager.notify(8, notification)
            }
        }
    }

}
