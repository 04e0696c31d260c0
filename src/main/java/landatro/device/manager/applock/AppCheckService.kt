/*
 * A foreground service that keeps the lock checks running and tries to stay alive. onCreate first
 * injects its dependencies through a Hilt service component, then posts the ongoing notification,
 * asks for a battery-optimization exemption, arms a repeating alarm to RestartAppReceiver,
 * registers its receivers and starts the monitoring coroutine. onStartCommand repeats the
 * foreground step and restarts monitoring only when no monitor job is active. onDestroy and
 * onTaskRemoved both call serviceStarter.startService. Every coroutine is a child of one
 * SupervisorJob, which onDestroy cancels.
 */
package landatro.device.manager.applock

import dagger.internal.Preconditions
import androidx.core.app.NotificationCompat.Builder as NotificationCompatBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import app.core.AppPrefs
import app.lock.AppCheckReceiver
import app.lock.AppTimeLimitManager
import app.lock.HomeLockChecker
import app.lock.PowerCheckCoroutine
import app.lock.ServiceStarter
import app.di.WellbeingRepositoryFactory
import landatro.device.manager.R
import landatro.device.manager.receiver.RestartAppReceiver
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Implements GeneratedComponentManager so that injectDependencies can reach its component through
 * generatedComponent; every lateinit field is unset until injectDependencies has run.
 */
class AppCheckService() : Service(), GeneratedComponentManager<Any> {

    /**
     * Volatile makes the manager written inside the lock in generatedComponent visible to other
     * threads that pass the unlocked null check.
     */
    @Volatile private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    /**
     * Lets injectDependencies assign its fields only once per service instance.
     */
    private var initialized = false
    companion object {
        /**
         * Shared by all instances: set true in onCreate and onStartCommand and false in onDestroy,
         * so other code can read it without binding.
         */
        @JvmField var serviceRunning = false
        @JvmField var serviceTag = ""
    }
    /**
     * With a SupervisorJob, a failing lock check or monitor coroutine does not cancel its
     * siblings, and one cancel in onDestroy stops them all.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    lateinit var context: Context
    lateinit var sharedPreference: AppPrefs
    private lateinit var serviceStarter: ServiceStarter
    lateinit var appLockHelper: AppTimeLimitManager

    @JvmField var monitorJob: Job? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    /**
     * The instance built with 1 is registered for the screen actions, and the one built with 0 for
     * the local stop action.
     */
    private val screenReceiver = AppCheckReceiver(this, 1)
    private val stopReceiver = AppCheckReceiver(this, 0)
    /**
     * Uses context, so it must not run before injectDependencies or onCreate has assigned it.
     * Creating a channel whose id already exists does not add a second channel.
     */
    private fun createForegroundNotification(): Notification {
        val channelId = "CHANNEL_ID_APPLOCKER_SERVICE"
        val channel = NotificationChannel(channelId, "name", NotificationManager.IMPORTANCE_LOW).apply {
            description = "description"
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val intent1 = android.content.Intent(context, landatro.device.manager.activity.SplashActivity2::class.java)
        val tab = 1
        intent1.putExtra("ARG_DEFAULT_TAB", tab)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code
        // 0, and FLAG_IMMUTABLE keeps other apps from changing it.
        val openPending = android.app.PendingIntent.getActivity(context, 0, intent1, android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT)
        val colorInt = ContextCompat.getColor(context, R.color.md_theme_error)
        val builder = NotificationCompatBuilder(applicationContext, channelId) // Use the same channelId
            .setSmallIcon(R.drawable.ic_nootifiation_icon)
            .setContentTitle(context.getString(R.string.app_is_running_in_background_to_protect_your_apps))
            .setContentText(context.getString(R.string.please_disable_battery_optimization_in_device_settings_to_ensure_it_keeps_running))
            .setPriority(0)
            .setGroup("SERVICE_GROUP")
            .setOngoing(true)
            .setContentIntent(openPending)
            .setColor(colorInt)
        val notification = builder.build()
        // The assignment replaces whatever flags build() set with exactly these two.
        notification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        // Uses id 1, the same id passed to startForeground, so the notification shown is updated
        // rather than duplicated.
        NotificationManagerCompat.from(applicationContext).notify(1, notification)
        return notification
    }

    override fun onCreate() {
        // Must come first: it assigns the lateinit fields used below and calls super.onCreate.
        injectDependencies()
        Log.d("AppCheckServices", "onCreate: ")
        context = applicationContext
        serviceRunning = true
        
        // Start foreground immediately
        try {
            // If this fails, stopSelf is requested, but the rest of onCreate still runs.
            startForeground(1, createForegroundNotification())
            Log.d("AppCheckServices", "Foreground service started successfully in onCreate()")
        } catch (e: Exception) {
            Log.e("AppCheckServices", "Error starting foreground service in onCreate(): ${e.message}", e)
            try {
                stopSelf()
            } catch (stopException: Exception) {
                Log.e("AppCheckServices", "Error stopping service", stopException)
            }
        }
        
        // Request battery optimization exemption
        try {
            val pm = getSystemService(POWER_SERVICE) as android.os.PowerManager
            // Opens the system exemption dialog only when the package is not yet exempt.
            // FLAG_ACTIVITY_NEW_TASK is needed because a service has no task of its own to start
            // an activity in.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Log.d("AppCheckServices", "Requesting battery optimization exemption")
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                Log.d("AppCheckServices", "Battery optimization already disabled")
            }
        } catch (e: Exception) {
            Log.e("AppCheckServices", "Error requesting battery optimization exemption: ${e.message}", e)
        }
        
        // Setup restart mechanism
        scheduleServiceRestart()
        
        appLockHelper.registerReceivers(false)
        val stopFilter = IntentFilter()
        stopFilter.addAction("landatro.device.manager.StopService")
        // The stop action is delivered only through LocalBroadcastManager, so only broadcasts sent
        // inside this process reach stopReceiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(stopReceiver, stopFilter)
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // RECEIVER_NOT_EXPORTED still lets system broadcasts such as SCREEN_OFF through, while
        // other apps cannot send to it.
        registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        sharedPreference.lockedApps

        startMonitoring()
    }
    
    private fun scheduleServiceRestart() {
        val alarmIntent = Intent(this, RestartAppReceiver::class.java)
        // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier pending intent with that
        // code. Calling this again therefore replaces the alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 
            1, 
            alarmIntent, 
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // Cancel any existing alarms
        alarmManager.cancel(pendingIntent)
        
        // The first trigger comes about 3000 ms from now, and later ones follow roughly every 1000
        // × 60 × 2 = 120000 ms. Because the alarm is inexact, the system may shift triggers to
        // batch them.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + 3000,  // Start in 3 seconds
            1000L * 60 * 2,  // Check every 2 minutes
            pendingIntent
        )
        
        Log.d("AppCheckServices", "Service restart mechanism set up with 2-minute interval")
    }


    override fun onDestroy() {
        // The restart request is made before teardown, so a new start is asked for even while this
        // instance is shutting down.
        serviceStarter.startService()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(stopReceiver)
        unregisterReceiver(screenReceiver)

        // Cancels monitorJob and any running lock checks, since they are all children of
        // serviceJob.
        serviceJob.cancel()
        appLockHelper.unregisterReceivers()
        
        serviceRunning = false
        super.onDestroy()
    }
    
    /**
     * Called when the app's task is removed from recents. It requests a restart and re-arms the
     * alarm, which replaces the earlier one.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d("AppCheckServices", "onTaskRemoved: App removed from recent apps, restarting service")
        // Restart the service when the app is removed from recent apps
        serviceStarter.startService()
        // Also make sure alarm is scheduled to restart
        scheduleServiceRestart()
    }

    /**
     * Can run many times per instance. Each call posts the foreground notification again, and
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Start foreground immediately
        try {
            startForeground(1, createForegroundNotification())
            Log.d("AppCheckServices", "Foreground service started successfully")
        } catch (e: IllegalStateException) {
            Log.e("AppCheckServices", "Cannot start foreground service: ${e.message}", e)
            // If we can't start foreground service, stop immediately
            try {
                stopSelf()
            } catch (stopException: Exception) {
                Log.e("AppCheckServices", "Error stopping service", stopException)
            }
        } catch (e: Exception) {
            Log.e("AppCheckServices", "Error starting foreground service: ${e.message}", e)
            // Try to stop the service gracefully
            try {
                stopSelf()
            } catch (stopException: Exception) {
                Log.e("AppCheckServices", "Error stopping service", stopException)
            }
        }
        
        // Set even when stopSelf was just requested above.
        serviceRunning = true
        
        // Start monitoring if not already started
        if (monitorJob == null || monitorJob?.isActive != true) {
            // For example, once PowerCheckCoroutine has returned, the job is no longer active, so
            // a new one is launched; a running job is left alone.
            startMonitoring()
        }

        // Return START_STICKY so the system restarts the service if killed
        return START_STICKY
    }

    /**
     * Runs the lock check for the app that came to the front.
     */
    fun startLockCheck(packageName: String) {
        // Each call launches its own IO coroutine, so checks for several packages can run at the
        // same time.
        serviceScope.launch(Dispatchers.IO) {
            HomeLockChecker(appLockHelper, packageName).check()
        }
    }

    fun startMonitoring() {
        // Cancelling first keeps a single referenced monitor job when this is called again.
        monitorJob?.cancel()
        monitorJob = serviceScope.launch(Dispatchers.IO) {
            // The job lasts only as long as this constructor call runs, and then it completes.
            PowerCheckCoroutine(this@AppCheckService)
        }
    }


    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun injectDependencies() {
        if (!initialized) {
            initialized = true
            // Throws ClassCastException if the component does not implement
            // WellbeingRepositoryFactory.
            val component = generatedComponent() as WellbeingRepositoryFactory
            val singletonComponent = component.singletonC
            val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)
            // Throws if the provided application context is null, before it is stored in context.
            Preconditions.checkNotNull(appContext)
            context = appContext
            singletonComponent.createPreferencesStore()
            serviceStarter = singletonComponent.digitalWellbeingRepository.get() as ServiceStarter
            singletonComponent.digitalWellbeingDatabase.get() as DigitalWellbeingDatabase
            appLockHelper = component.create()
            sharedPreference = singletonComponent.createPreferencesStore()
        }
        // Runs on every call, even when initialized is already true; this is where
        // Service.onCreate is invoked for onCreate.
        super.onCreate()
    }
}
