/*
 * Sets up the application process at startup and holds state shared across screens. onCreate runs
 * in a fixed order: locale, billing, RxJava error handling, the notification subscription, remote
 * config, ads, periodic WorkManager jobs, the consent-gated task, the typeface swap, and XML
 * definition parsing. The companion's statics hand the running instance to Java and older callers.
 * They are filled only in onCreate, so reading them earlier fails or gives null. The audio player
 * service is bound on demand through initialize, and delayedAction records the binding in
 * initialized2.
 */
package landatro.device.manager.application

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import landatro.device.manager.R
import landatro.device.manager.audioplayer.MediaPlayerService
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager
import landatro.device.manager.receiver.MemoryLowReceiver
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.work_manager.ServiceCheckerWorker
import app.billing.BillingManager
import app.util6.ClientHelper
import com.androidnetworking.AndroidNetworking
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import app.consent.ConsentPrefs
import app.di.TaskRunnable
import consent.ConsentChangeListener
import app.data.contacts.ContactsRepository
import app.di.AppLifecycleTracker
import app.di.ControllerHolder
import app.di.ControllerInvoker
import app.di.HiltBaseApplication
import app.di.RoomQueryFunction
import app.di.ServiceConnectionHandler
import app.di.PlayAudioCoroutine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.auth.LockUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParserException
import app.core.AppPrefs
import app.media.MediaUtils
import app.work.WorkScheduler
import xml.ResourceParser
import xml.XmlDefinitions

/**
 * Implements Configuration.Provider so that WorkManager can take its configuration, including the
 * Hilt worker factory, from workManagerConfiguration.
 */
class AppController : HiltBaseApplication(), Configuration.Provider {

    companion object {
        /**
         * Null until onCreate assigns applicationContext, and the private setter keeps every other
         * class from assigning it.
         */
        var appContext: Context? = null
            private set
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException, and getApp
         * reads it directly.
         */
        lateinit var instance: AppController


        @JvmField
        val memoryLowReceiver = MemoryLowReceiver()

        @JvmField val REQUEST_CACHE = ArrayMap<Any, Any>()
        @JvmField
        var billingHelper: BillingManager? = null

        // The running application, set in onCreate; MediaUtils.getAppController() reads it.
        @JvmField
        var appController: AppController? = null

        // The running application for callers that name it through this class.
        @JvmStatic
        fun getOrCreateAppController(): AppController = MediaUtils.getOrCreateAppController()

        // The running application for the older-version screens.
        @JvmStatic
        fun getApp(): AppController = instance

        /**
         * True when the FLAG_SYSTEM bit is among the flags, whatever other bits are set, and false
         * when it is absent.
         */
        @JvmStatic
        fun isSystemApp(applicationInfo: android.content.pm.ApplicationInfo): Boolean =
            (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0

        // True while the contacts fetch runs (its state in ExclusiveRunner).
        @JvmStatic
        fun isRunning(): Boolean =
            app.drivebackup.ExclusiveRunner.readonlyState.value.status == app.drivebackup.LockStatus.RUNNING

        // Total cache bytes of the installed apps, as the junk screen's last scan summed them.
        @JvmField
        var junkCacheSize: Long = 0L

        // The junk screen shows the shared banner only while this is null (nothing sets it).
        @JvmField
        var appState: Any? = null
    }

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var playBillingHelper: BillingManager

    @Inject
    lateinit var myWorkManager: WorkScheduler

    @JvmField
    var mediaPlayerService: MediaPlayerService? = null


    @Inject
    lateinit var appLifecycleTracker: AppLifecycleTracker

    // True while the audio player service is bound (set by delayedAction).
    @JvmField
    var initialized2 = false

    // Whether the audio player service is bound (the player controls ask before playing).
    fun isServiceBound(): Boolean = initialized2

    lateinit var clientHelper: ClientHelper

    // The file screens read the same holder under this name (a lateinit is a public field to Java).
    lateinit var helper: ClientHelper

    @Inject
    lateinit var workFactory: HiltWorkerFactory

    // WorkManager builds its workers through the injected factory, so workers get their
    // dependencies from the singleton component.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workFactory).build()

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var contactsRepository: ContactsRepository

    @Inject
    lateinit var myDatabase: MyDatabase

    @JvmField
    var lastTimestamp: Long = 0

    @JvmField
    var pendingItems = arrayListOf<Object>()


    @JvmField
    var pendingRequests = arrayListOf<Object>()

    @JvmField val listeners = arrayListOf<app.model3.ToggleSetting>()

    // Shared state of the older-version screens: call logs by number, installed apps, the Drive
    // client, and whether the call-log permission was asked once.
    @JvmField var callLogsByNumber = HashMap<String, ArrayList<model.CallLogModel>>()
    @JvmField var installedApps = ArrayList<landatro.device.manager.room.main.tables.AppsModel>()
    @JvmField var isCleaning = false
    @JvmField var googleApiClient: com.google.android.gms.common.api.GoogleApiClient? = null

    // Lifecycle-aware live data properties
    val primaryLifecycle: MutableLiveData<Object> by lazy {
        MutableLiveData<Object>()
    }

    val secondaryLifecycle: MutableLiveData<Object> by lazy {
        MutableLiveData<Object>()
    }

    val tertiaryLifecycle: MutableLiveData<Object> by lazy {
        MutableLiveData<Object>()
    }

    val quaternaryLifecycle: MutableLiveData<Object> by lazy {
        MutableLiveData<Object>()
    }
    /**
     * Created once per application, so every bindService call in initialize passes this same
     * connection object.
     */
    @JvmField val delayedAction = ServiceConnectionHandler(this, 0)

    /**
     * Holds the notification-table subscription so onTerminate can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Scans running services, capped at Int.MAX_VALUE, and compares fully qualified class names,
     * so only MediaPlayerService itself matches.
     */
    fun isMyServiceRunning(): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {
            if (MediaPlayerService::class.java.name == service.service
                    .className
            ) {
                Log.d("isMyServiceRunning", "true")
                return true
            }
        }
        Log.d("isMyServiceRunning", "false")
        return false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Binds the audio player service once; delayedAction keeps the service and sets initialized2
     * when it connects.
     */
    fun initialize() {
        // initialized2 turns true only once the connection completes, so calls made before that
        // each reach bindService.
        if (!initialized2) {
            bindService(Intent(this, MediaPlayerService::class.java), delayedAction, Context.BIND_AUTO_CREATE)
        }
    }

    fun cancelWork() {
        // Its only action is asking WorkScheduler to schedule the contacts fetch.
        myWorkManager.scheduleFetchContacts()
    }

    suspend fun updateItems(list: ArrayList<Any>, position: Int): Any? {
        // Runs PlayAudioCoroutine on the main dispatcher with the list and start position,
        // suspending the caller until it returns its result.
        return withContext(Dispatchers.Main) { PlayAudioCoroutine(this@AppController, list, position, null).invokeSuspend(Unit) }
    }


    override fun onTerminate() {
        super.onTerminate()
       compositeDisposable.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        instance = this
        appController = this
        // With no per-app locale set, the saved "language" pref is applied. Otherwise the first
        // active tag is saved back, so a list "fr-FR,en" stores "fr-FR" when it differs from the
        // pref.
        val appLocales = AppCompatDelegate.getApplicationLocales()
        if (appLocales.isEmpty()) {
            val savedLanguage = prefs.prefs.getString("language", "en")
            // The default "en" passes this check, so only an explicitly stored empty string skips
            // applying a locale.
            if (!TextUtils.isEmpty(savedLanguage)) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(savedLanguage))
            }
        } else {
            val recentLocale = appLocales.toLanguageTags()
            val language = recentLocale.substringBefore(',')
            if (language.length > 0 && language != prefs.prefs.getString("language", "en")) {
                val editor = prefs.editor
                editor.putString("language", language)
                editor.apply()
            }
        }

            // Copies the injected BillingManager into the static so code without injection can
            // reach it.
            billingHelper=playBillingHelper
        try {
            // A failure here is only logged, and startup continues.
            LockUtils.refreshOwnerEmail(prefs)
        }catch (e:Exception){
            Log.w("AppController", "Could not refresh owner email", e)
        }

        // Covers undeliverable Rx errors raised during the rest of startup; the handler installed
        // near the end of onCreate replaces it.
        RxJavaPlugins.setErrorHandler(Consumer { RoomQueryFunction(0).invoke(it) })
        // The table is queried on the IO scheduler and delivered on the main thread, with each
        // emission going to ControllerInvoker selector 2 and errors to RoomQueryFunction selector
        // 2.
        val notifications = myDatabase.notificationDao
            .observeAllApps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val notificationObserver = notifications.subscribe(
            Consumer { ControllerInvoker(this, 2).invoke(it) },
            Consumer { RoomQueryFunction(2).invoke(it) }
        )
        compositeDisposable.add(notificationObserver)

        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // 3600 seconds means fetch() goes to the server at most once an hour and otherwise
            // uses cached values; any exception here is swallowed.
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
            val settings = settingsBuilder.build()
            remoteConfig.setConfigSettingsAsync(settings)
            FirebaseRemoteConfig.getInstance().fetch()
            FirebaseRemoteConfig.getInstance().all

        }catch (e:Exception){}


        // Ads initialization; the listener is told once the SDK is ready.
        MobileAds.initialize(this, ControllerHolder(this))


        val context = appContext?.applicationContext
        if (context != null) {
            // REPLACE cancels and re-enqueues the checker on every launch, restarting its
            // 16-minute period, which sits just above WorkManager's 15-minute minimum.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "UNIQUE_WORK_SERVICE_CHECKER",
                ExistingPeriodicWorkPolicy.REPLACE,
                PeriodicWorkRequest.Builder(
                    ServiceCheckerWorker::class.java, 16L, TimeUnit.MINUTES).build()
            )
        }

        // Run the consent action now, or as soon as the user gives consent
        val consentListeners = ConsentPrefs.registeredItems
        val consentAction = TaskRunnable(this, 0)

        val kc = getApplicationContext().getSharedPreferences("app_prefs", MODE_PRIVATE)

        // If consent is already stored, the action runs now. Otherwise a listener is registered
        // and added to registeredItems under its lock.
        if (kc.getBoolean("user_consent",false)) {
            consentAction.run()
        } else {
            val ka = ConsentChangeListener(consentAction, 1)
            synchronized(consentListeners) {
                consentListeners.add(ka)
            }
            kc.registerOnSharedPreferenceChangeListener(ka)
            // Re-reading after registering catches consent written between the first read and
            // registration, which the listener would not have seen.
            if (kc.getBoolean("user_consent",false)) {
                kc.unregisterOnSharedPreferenceChangeListener(ka)
                val removed = synchronized(consentListeners) {
                    consentListeners.remove(ka)
                }
                // The action runs only if the listener was still in registeredItems when removed
                // here.
                if (removed) {
                    consentAction.run()
                }
            }
        }



        // KEEP leaves an already enqueued job of this name untouched, so relaunching does not
        // reset its 2-hour schedule, unlike the REPLACE checker above.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "BACKUP_PASSWORD", ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(PasswordBackupWorkManager::class.java, (2L), TimeUnit.HOURS).apply {
                    addTag("BACKUP_PASSWORD")
                }.build()
            )

        registerActivityLifecycleCallbacks(appLifecycleTracker)
       AndroidNetworking.initialize(applicationContext)

        // Replace the default serif typeface with the bundled Cairo font
        val ot = applicationContext
        try {
            val typeface = Typeface.createFromAsset(ot.assets,
                "fonts/Cairo-SemiBold.ttf")
            // Reflection overwrites the static SERIF typeface, so anything requesting serif gets
            // the bundled font; any failure leaves the default in place.
            val staticField = Typeface::class.java.getDeclaredField("SERIF")
            staticField.isAccessible = true
            staticField[null] = typeface
        } catch (e: Exception) {

        }

        // Both properties hold the same ClientHelper instance.
        clientHelper = ClientHelper(this)
        helper = clientHelper

        // The parser gets this package's own name and resources, and NameNotFoundException leaves
        // it null.
        var re: ResourceParser? = null
        try {
            val packagen = this.packageName
            re = ResourceParser()
            re.packageName = packagen
            re.resources = this.packageManager.getResourcesForApplication(packagen)
        } catch (e: PackageManager.NameNotFoundException) {
            re = null
        }


        var parser: XmlResourceParser? = null
        parser = this.resources.getXml(R.xml.AppExecutors)
        try {
            // On a parse or IO error the stack trace is printed and definitions keep their
            // previous value; the finally block always closes the parser.
            XmlDefinitions.definitions = re!!.parse(parser)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            parser?.close()
        }

        // Installed last, this handler replaces the one set earlier for all later Rx errors.
        RoomQueryFunction(1).also {
            RxJavaPlugins.setErrorHandler(Consumer { t -> it.invoke(t) })
        }

        // observeForever has no lifecycle owner and is never removed, so both observers live as
        // long as the process. Values go to ControllerInvoker selectors 0 and 1 respectively.
        secondaryLifecycle.observeForever(Observer(ControllerInvoker(this, 0)::invoke))
        contactsRepository.createContactsLiveData().observeForever(Observer(ControllerInvoker(this, 1)::invoke))
    }
}
