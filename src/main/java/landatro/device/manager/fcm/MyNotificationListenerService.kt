/*
 * Hides notifications from apps that the preferences mark as locked, but only while the
 * PRIVATE_NOTIFICATION flag is on. When such a notification is posted, it is cancelled and its
 * package, key, title, text and post time are copied into a NotificationModel, which goes to
 * NotificationDelayTask one second later. When such a notification is removed, a BackgroundTask
 * runs on the io scheduler and its outcome reaches DaoQueryAction consumers on the main thread.
 * Those subscriptions are held in compositeDisposable, which onDestroy clears. The lateinit
 * injected fields must be set before any callback runs, or reading them throws.
 */
package landatro.device.manager.fcm

import app.ads.ValueProvider
import app.appactions.BackgroundTask
import app.core.AppPrefs
import app.database.DaoQueryAction
import app.lock.ServiceStarter
import app.notification.NotificationDelayTask
import app.util2.ConsumerWrapper
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.room.main.tables.NotificationModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.Lazy
import notification.BaseNotificationListenerService
import notification.NotificationHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.NotificationManager
import android.os.Handler
import android.service.notification.StatusBarNotification

class MyNotificationListenerService : BaseNotificationListenerService() {
    @Inject
    lateinit var database: MyDatabase

    @Inject
    lateinit var serviceStarter: ServiceStarter

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Holds every removal subscription so that onDestroy can dispose of all of them at once.
     */
    @JvmField
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        // Kotlin's lazy builds this on first access through ValueProvider(17), synchronized by
        // default.
        @JvmField
        val contentIntents = lazy(ValueProvider(17))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (sbn == null) return
        // Ongoing notifications and this app's own posts are never hidden, so the service does not
        // act on notifications it posts itself.
        if (sbn.isOngoing || sbn.packageName.equals(this.packageName)) return
        // The default is false, so nothing is hidden until the preference has been written as
        // true.
        if (!prefs.prefs.getBoolean("PRIVATE_NOTIFICATION", false)) return
        if (prefs.isAppLocked(sbn.packageName)) {
            serviceStarter.startService()
            cancelNotification(sbn.key)
            val nModel = NotificationModel()
            nModel.packageName = sbn.packageName
            nModel.notificationKey = sbn.key
            val extras = sbn.notification.extras
            val title = extras.getString("android.title")
            val text = extras.getCharSequence("android.text")
            nModel.title = title
            nModel.text = text?.toString()
            nModel.isRead = false
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(sbn.id)
            nModel.packageName = sbn.packageName
            nModel.time = sbn.postTime
            // Joins the package name and the id with no separator, so package "com.example.chat"
            // with id 7 gives "com.example.chat7".
            nModel.customKey = "" + (sbn.packageName + sbn.id)
            // Stores the hidden notification after a short delay
            Handler().postDelayed(
                NotificationDelayTask(
                    this@MyNotificationListenerService,
                    sbn,
                    nModel,
                    1
                ), 1000
            )
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        System.currentTimeMillis()
        sbn?.key
        if (sbn != null) {
            if (prefs.isAppLocked(sbn.packageName)) {
                // Both conditions match the posting side, so removal work runs only for
                // notifications that this service could have hidden.
                if (prefs.prefs.getBoolean("PRIVATE_NOTIFICATION", false)) {
                    // Runs the removal task in the background and delivers the result on the main thread
                    val single = SingleFromCallable(BackgroundTask(5, sbn, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The first ConsumerWrapper receives the success value and the second receives
                    // any error, so a failing BackgroundTask does not go to RxJava's global error
                    // handler.
                    val observer = ConsumerSingleObserver(
                        ConsumerWrapper(
                            DaoQueryAction(9),
                            14
                        ),
                        ConsumerWrapper(
                            DaoQueryAction(7),
                            11
                        )
                    )
                    single.subscribe(observer)
                    // The observer is added after subscribe, so clearing the composite disposes of
                    // a removal task that is still running.
                    compositeDisposable.add(observer)
                }
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
