/*
 * Keeps a single alert notification in step with the stored spy-app findings, posting it when some
 * finding's repeat time has come and cancelling it when no finding is at an alerting tier.
 * updateAlerts drives the flow: it reads every finding, filters by tier, status and due time,
 * picks a threat level from a summary of the alerting findings, and calls postAlert. Only after a
 * successful post does it write each notified finding back with the current time and its next
 * repeat step. postAlert checks isNotificationBlocked first and creates the channel on first use.
 * The schedule comes from notificationInterval in the companion object.
 */
package landatro.device.manager.security.spy

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import landatro.device.manager.R
import landatro.device.manager.activity.SuspeciousAppsActivity
import landatro.device.manager.security.spy.data.SpyFindingsDatabase
import app.spy.SpyFinding
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.CommonHelpers

/**
 * Posts, updates and cancels the "suspicious spy apps found" notification.
 */
class SpyAlertNotifier(
    private val context: Context,
    private val database: SpyFindingsDatabase,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Returns true if app notifications are off, if POST_NOTIFICATIONS is not granted on API 33 or
     * later, or if the channel exists with IMPORTANCE_NONE. A channel that does not exist yet
     * counts as not blocked, because postAlert creates it.
     */
    fun isNotificationBlocked(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        val channel = manager.getNotificationChannel(CHANNEL_ID)
        if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) return true
        return false
    }

    /**
     * Makes calls on one instance run one at a time, so two updates cannot both read the same due
     * findings and post for them twice.
     */
    @Synchronized
    fun updateAlerts() {
        val now = clock()
        val allFindings = database.findingsDao().getAllFindings() as List<SpyFinding>
        val alerting = allFindings.filter {
            val verdict = try {
                // A tier string that is not a DeviceTier constant is treated as CLEAN.
                DeviceTier.valueOf(it.tier)
            } catch (e: IllegalArgumentException) {
                DeviceTier.CLEAN
            }
            CommonHelpers.isAlertingTier(verdict)
        }

        // With nothing at an alerting tier the ongoing notification is removed. This is the only
        // place it is cancelled.
        if (alerting.isEmpty()) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
            return
        }

        // Only OPEN findings whose next repeat is due count here. The tier is checked again on
        // each finding before the due-time test.
        val readyToNotify = alerting.filter { f ->
            if (f.status != "OPEN") return@filter false
            val verdict = try {
                DeviceTier.valueOf(f.tier)
            } catch (e: IllegalArgumentException) {
                DeviceTier.CLEAN
            }
            if (!CommonHelpers.isAlertingTier(verdict)) return@filter false
            val interval = notificationInterval(f.notifyCount)
            now >= f.firstSeen + interval
        }
        // If nothing is due, any notification already shown stays as it is and no finding is
        // rewritten.
        if (readyToNotify.isEmpty()) return

        // The level comes from all alerting findings, not only the due ones. For example, alerting
        // 3 with test 1 and Play Protect 1 gives 2 < 3, so SPY. Alerting 2 with test 1 and Play
        // Protect 1 gives HARMFUL.
        val summary = AppHelpers.summarizeFindings(alerting)
        val level = when {
            summary.alerting == 0 -> ThreatLevel.NONE
            summary.testThreats + summary.playProtectOnly < summary.alerting -> ThreatLevel.SPY
            summary.playProtectOnly > 0 -> ThreatLevel.HARMFUL
            else -> ThreatLevel.TEST
        }

        val posted = postAlert(level)
        // Repeat counts move forward only when the post succeeded, so a blocked or refused post is
        // tried again on the next call.
        if (posted) {
            for (f in readyToNotify) {
                // First step of the schedule that still lies in the future.
                var nextCount = 0
                // The loop skips every step already passed. For example, with firstSeen 2 h ago,
                // step 0 (1 h) is passed and step 1 (6 h) is not, so nextCount is 1. The loop ends
                // because the intervals keep growing.
                while (f.firstSeen + notificationInterval(nextCount) <= now) nextCount++
                database.findingsDao().insertFinding(
                    SpyFinding.copy(f, null, 0L, 0L,
                        now,
                        nextCount,
                    null, 5119)
                )
            }
        }
    }

    fun postAlert(level: ThreatLevel): Boolean {
        if (isNotificationBlocked()) return false

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created once with high importance. Later posts reuse it, including any
        // importance the user has since changed.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.res_0x7f130761),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            manager.createNotificationChannel(channel)
        }

        val (titleRes, messageRes) = when (level) {
            ThreatLevel.HARMFUL -> R.string.title_spy_alert to R.string.harmful_alert_message
            ThreatLevel.TEST -> R.string.title_fake_spy_alert to R.string.fake_spy_alert_message
            else -> R.string.title_spy_alert to R.string.spy_alert_message
        }

        val intent = Intent(context, SuspeciousAppsActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code and FLAG_UPDATE_CURRENT make each repost reuse the same PendingIntent
        // for the findings screen.
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        // This bare, title-only version is what a secure lock screen shows in place of the full
        // text, since the visibility is PRIVATE.
        val privateNotification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cna_shield_notification)
            .setContentTitle(context.getString(R.string.res_0x7f13008f))
            .build()

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cna_shield_notification)
            .setContentTitle(context.getString(titleRes))
            .setContentText(context.getString(messageRes))
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(messageRes)))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setPublicVersion(privateNotification)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .build()

        // If notify throws a SecurityException, the method reports failure instead of crashing,
        // and updateAlerts then leaves the counts untouched.
        return try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    companion object {
        private const val CHANNEL_ID = "security_alerts"
        /**
         * notify and cancel share this id, so each post replaces the one alert rather than adding
         * another.
         */
        private const val NOTIFICATION_ID = 7401

        /**
         * Time after the first detection at which the alert for the given repeat is due:
         * 1 h, 6 h, 1 day, one more day per repeat up to 8 days, then one more week per repeat.
         */
        private fun notificationInterval(notifyCount: Int): Long = when {
            notifyCount <= 0 -> 3_600_000L
            notifyCount == 1 -> 21_600_000L
            notifyCount == 2 -> 86_400_000L
            notifyCount <= 9 -> (notifyCount - 2) * 86_400_000L + 86_400_000L
            else -> (notifyCount - 9) * 7 * 86_400_000L + 691_200_000L
        }
    }
}
