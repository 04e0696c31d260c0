/*
 * Posts one notification through a channel it creates on each call, falling back to resource
 * defaults for the channel id and name and to low importance. For a blank message nothing is
 * posted, though the channel is still registered.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.core.StringUtils
import landatro.device.manager.R
import landatro.device.manager.activity.MainActivity

/**
 * The context may be null here, but showNotification dereferences it with !!, so calling it
 * without a context throws.
 */
class NotificationHelper(val context: Context?) {
    /**
     * Java callers get overloads that drop trailing defaulted parameters, and the defaults,
     * including a new random id and a MainActivity intent, are worked out on every call.
     */
    @JvmOverloads
    fun showNotification(
        title: String? = context?.getString(R.string.app_notification_name),
        message: String?,
        bitmap: Bitmap? = null,
        pendingIntent: PendingIntent? = null,
        intent: Intent? = Intent(context, MainActivity::class.java),
        notificationId: Int = (2..100).random(),
        deleteIntent: PendingIntent? = null,
        channelId: String? = null,
        channelName: String? = null,
        importance: Int? = null
    ) {
        context!!.apply {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelIdBy = channelId ?: context.getString(R.string.default_notification_channel_id)
            val channelNameBy = channelName ?: context.getString(R.string.default_notification_channel_name)
            val importanceBy = importance ?: NotificationManager.IMPORTANCE_LOW


            // Creating a channel whose id already exists only updates it, and the system keeps its
            // earlier importance, so this step can run on every call.
            val notificationChannel = NotificationChannel(
                channelIdBy,
                channelNameBy,
                importanceBy
            )

            notificationManager.createNotificationChannel(notificationChannel)
            val notificationBuilder = Notification.Builder(context, channelIdBy)
            notificationBuilder.setSmallIcon(R.drawable.ic_app_logo)

            if (!StringUtils.isBlank(message)) {
                notificationBuilder.setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(message)


                // A supplied pendingIntent wins. Otherwise the intent is wrapped with
                // notificationId as request code, so calls with the same id share one
                // PendingIntent and FLAG_UPDATE_CURRENT replaces its extras. With both null,
                // tapping opens nothing.
                if (pendingIntent != null || intent != null) {
                    notificationBuilder.setContentIntent(
                        pendingIntent
                            ?: PendingIntent.getActivity(
                                context,
                                notificationId /* Request code */,
                                intent!!,
                                PendingIntent.FLAG_IMMUTABLE
                                        or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                    )
                }

                notificationBuilder.setGroup("NOTIFICATION_MANAGER")
                notificationBuilder.setColor(ContextCompat.getColor(context, R.color.color_cde1f5))

                if (bitmap != null) {
                    notificationBuilder.setStyle(
                        Notification.BigPictureStyle().bigPicture(bitmap)
                    )
                } else {
                    notificationBuilder.setStyle(Notification.BigTextStyle())
                }

                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)

                if (deleteIntent != null) notificationBuilder.setDeleteIntent(deleteIntent)

                // An id drawn from 2..100 that matches a notification still on screen replaces
                // that one instead of adding a second.
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        }
    }
}
