package landatro.device.manager.application

import ads.AdsConfig
import ads.AdsExecutors
import ads.AdsLog
import ads.AdsSettingsManager
import ads.InitializationListener
import ads.InitializeTask
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import landatro.device.manager.R
import landatro.device.manager.audioplayer.MediaPlayerService
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager
import landatro.device.manager.receiver.MemoryLowReceiver
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.work_manager.ServiceCheckerWorker
import app.billing.BillingManager
import callback.CallbackWrapper
import app.util6.ClientHelper
import com.google.android.gms.internal.ads.zzbbw
import com.google.android.gms.internal.ads.zzbdq
import com.google.android.gms.internal.ads.zzboi
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import config.ConfigSettings
import consent.ConsentAction
import consent.ConsentChangeListener
import consent.ConsentRegistry
import app.data.contacts.ContactsRepository
import app.di.AppLifecycleTracker
import app.di.ControllerHolder
import app.di.ControllerInvoker
import app.di.HiltBaseApplication
import core.ReadyNotifier
import app.di.RoomQueryFunction
import app.di.ServiceConnectionHandler
import core.UpdateItemsTask
import coroutines.CoroutineBuilders
import coroutines.DispatcherRegistry
import coroutines.MainDispatcherHolder
import delegate.LocaleDelegate
import display.ResourceFlags
import helpers.CursorHelper
import http.HttpClient
import http.HttpClientBuilder
import http.HttpUtil
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import locales.AppLocaleList
import app.auth.LockUtils
import network.RequestInterceptor
import observers.ConsumerObserver
import org.xmlpull.v1.XmlPullParserException
import app.core.AppPrefs
import remote.RemoteConfigs
import rx.ResultCollector
import schedulers.Background
import schedulers.MainThread
import app.work.WorkScheduler
import startup.ContextInstaller
import state.ServiceStateHolder
import state.ServiceStatus
import tasks.SettingsTask
import work.ComponentManagerHolder
import work.PeriodicRequestBuilder
import worker.WorkFactory
import workqueue.WorkQueue
import xml.ResourceParser
import xml.XmlDefinitions

class AppController : HiltBaseApplication(), ComponentManagerHolder {

    companion object {
        var appContext: Context? = null
            private set
        lateinit var instance: AppController


        val memoryLowReceiver = MemoryLowReceiver()

        private val requestCache = ArrayMap<Any, Any>()
        var billingHelper: BillingManager? = null

        @JvmStatic
        fun isRunning(): Boolean = ServiceStateHolder.instance.current().status == ServiceStatus.RUNNING
    }

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var playBillingHelper: BillingManager

    @Inject
    lateinit var myWorkManager: WorkScheduler

    var mediaPlayerService: MediaPlayerService? = null


    @Inject
    lateinit var appLifecycleTracker: AppLifecycleTracker

    private var initialized2 = false

    lateinit var clientHelper: ClientHelper

    @Inject
    lateinit var workFactory: WorkFactory

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var contactsRepository: ContactsRepository

    @Inject
    lateinit var myDatabase: MyDatabase

    private var lastTimestamp: Long = 0

    private var pendingItems = arrayListOf<Object>()


    private var pendingRequests = arrayListOf<Object>()

    private val listeners = arrayListOf<Object>()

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
    private val delayedAction = ServiceConnectionHandler(this, 0)

    private val compositeDisposable = ResultCollector()


    /**
     * This compares the class name of every running service with MediaPlayerService. Int.MAX_VALUE
     * asks for the whole list. If the system service is null, the non-null assertion throws.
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
        ContextInstaller.install(this)
        val sharedState = LocaleDelegate.sharedState
        val resourceFlag = ResourceFlags.value
    }

    fun cancelWork() {
        myWorkManager.cancelWork()
    }

    suspend fun updateItems(list: ArrayList<Any>, position: Int): Any? {
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        // The update task runs on the main dispatcher, and the caller suspends until it returns.
        return CoroutineBuilders.runIn(MainDispatcherHolder.dispatcher, UpdateItemsTask(this, list, position, null))
    }


    override fun onTerminate() {
        super.onTerminate()
       compositeDisposable.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        // The statics are set before anything else so that later steps and other components can
        // reach the context and instance.
        appContext = applicationContext
        instance = this
        val appLocales = LocaleDelegate.getApplicationLocales()
        // With no per-app locales set, the saved language is applied (default "en"). Otherwise the
        // first tag of the current list is saved back. For example, "fr-FR,en-US" stores "fr-FR".
        if (appLocales.isEmpty()) {
            val savedLanguage = prefs.preferences.getString("language", "en")
            if (!TextUtils.isEmpty(savedLanguage)) {
                LocaleDelegate.setApplicationLocales(AppLocaleList.forLanguageTags(savedLanguage))
            }
        } else {
            val recentLocale = appLocales.impl.platformList.toLanguageTags()
            val language = StringUtils.substringBefore(recentLocale, ',')
            // The preference is written only when the tag is non-empty and differs from the stored
            // value, which avoids a needless write on every start.
            if (language.length > 0 && language != prefs.preferences.getString("language", "en")) {
                val editor = prefs.editor
                editor.putString("language", language)
                editor.apply()
            }
        }

            billingHelper=playBillingHelper
        try {
            LockUtils.initialize(prefs)
        }catch (e:Exception){}

        // This handler is replaced when the later assignment near the end of onCreate runs. Only
        // that later value remains once onCreate returns.
        CursorHelper.handler = CallbackWrapper(RoomQueryFunction(0), 3)
        val notifications = myDatabase.notificationDao
            .observeAll()
            .subscribeOn(Background.scheduler)
            .observeOn(MainThread.scheduler())
        val notificationObserver = ConsumerObserver(
            CallbackWrapper(ControllerInvoker(this, 2), 4),
            CallbackWrapper(
                RoomQueryFunction(2),
                5
            )
        )
        notifications.subscribe(notificationObserver)
        // The observer is added to the collector so onTerminate disposes the subscription.
        compositeDisposable.add(notificationObserver)

        try {
            val remoteConfig = RemoteConfigs.instance()
            val settingsBuilder = ConfigSettings()
            // 3600 seconds means a fetched config is reused for at least one hour before fetching
            // again.
            settingsBuilder.setMinimumFetchInterval(3600L)
            val settings = ConfigSettings(settingsBuilder)
            // Any exception from the remote config setup or fetch is swallowed, so startup
            // continues without it.
            Tasks.call(remoteConfig.executor, SettingsTask(8, remoteConfig, settings))
            RemoteConfigs.instance().fetch()
            RemoteConfigs.instance().values()!!

        }catch (e:Exception){}


        // Ads initialization: queue the listener while initializing, notify at once if already done
        val readyListener = ControllerHolder(this)
        val adsManager = AdsSettingsManager.getInstance()
        val initLock = adsManager.lock
        run initialization@{
            // The state is decided under the lock. If initialization is in progress, the listener
            // is queued. If it is already done, readiness is posted to the main looper. Otherwise
            // this call marks itself as the initializer and queues the listener before starting.
            synchronized(initLock) {
                if (adsManager.initializing) {
                    adsManager.listeners.add(readyListener)
                    return@initialization
                }
                if (adsManager.initialized) {
                    adsManager.status()
                    Handler(Looper.getMainLooper()).post(ReadyNotifier(this, 0))
                    return@initialization
                }
                adsManager.initializing = true
                adsManager.listeners.add(readyListener)
            }
            // Only the caller that set initializing reaches this block. The other two branches
            // return from the run label.
            synchronized(adsManager.settingsLock) {
                try {
                    adsManager.prepare(this)
                    adsManager.service.zzs(InitializationListener(adsManager))
                    adsManager.service.zzo(zzboi())
                } catch (e: RemoteException) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                zzbbw.zza(this)
                // Both background paths require the same config flag. If neither condition holds,
                // initialization runs synchronously on the calling thread.
                if ((zzbdq.zza.zze() as Boolean) && (AdsConfig.instance.flags.zza(zzbbw.zzkk) as Boolean)) {
                    AdsLog.info("Initializing on bg thread")
                    AdsExecutors.background.execute(InitializeTask(adsManager, this, 0))
                } else if ((zzbdq.zzb.zze() as Boolean) && (AdsConfig.instance.flags.zza(zzbbw.zzkk) as Boolean)) {
                    AdsExecutors.secondary.execute(InitializeTask(adsManager, this, 1))
                } else {
                    AdsLog.info("Initializing on calling thread")
                    adsManager.initialize(this)
                }
            }
        }


        val context = appContext?.applicationContext
        if (context != null) {
            // This is unique periodic work, so repeated app starts reuse the same name instead of
            // stacking schedules. It runs every 16 minutes.
            WorkQueue.getInstance(context).enqueueUniquePeriodicWork(
                "UNIQUE_WORK_SERVICE_CHECKER",
                1,
                PeriodicRequestBuilder(
                    ServiceCheckerWorker::class.java, 16L, TimeUnit.MINUTES).build()
            )
        }

        // Run the consent action now, or as soon as the user gives consent
        val consentListeners = ConsentRegistry.listeners
        val consentAction = ConsentAction(this, 2)

        val kc = getApplicationContext().getSharedPreferences("app_prefs", MODE_PRIVATE)

        // Registering first and then re-reading the flag closes the gap where consent is granted
        // between the first read and the registration. Without the re-check, that change would
        // never reach the listener.
        if (kc.getBoolean("user_consent",false)) {
            consentAction.run()
        } else {
            val ka = ConsentChangeListener(consentAction, 1)
            synchronized(consentListeners) {
                consentListeners.add(ka)
            }
            kc.registerOnSharedPreferenceChangeListener(ka)
            if (kc.getBoolean("user_consent",false)) {
                kc.unregisterOnSharedPreferenceChangeListener(ka)
                val removed = synchronized(consentListeners) {
                    consentListeners.remove(ka)
                }
                // The action runs here only if this call removed the listener from the registry.
                // Whichever path removes it first is the one that runs the action, so it is not
                // run twice.
                if (removed) {
                    consentAction.run()
                }
            }
        }



        // The password backup runs every 2 hours under a unique name. The tag allows it to be
        // looked up or cancelled by "BACKUP_PASSWORD".
        WorkQueue.getInstance(this)
            ?.enqueueUniquePeriodicWork(
                "BACKUP_PASSWORD", 2,
                PeriodicRequestBuilder(PasswordBackupWorkManager::class.java, (2L), TimeUnit.HOURS).apply {
                    addTag("BACKUP_PASSWORD")
                }.build()
            )

        registerActivityLifecycleCallbacks(appLifecycleTracker)
        val baseClient = HttpClient()
        val builder = HttpClientBuilder(baseClient)
        builder.timeoutMillis = HttpUtil.durationMillis(TimeUnit.SECONDS)
           builder.interceptors.add(RequestInterceptor(0))

       CursorHelper.initialize(applicationContext, HttpClient(builder))

        // Replace the default serif typeface with the bundled Cairo font
        val ot = applicationContext
        try {
            val typeface = Typeface.createFromAsset(ot.assets,
                "fonts/Cairo-SemiBold.ttf")
            // This replaces the static Typeface.SERIF through reflection. Any failure, such as a
            // missing asset or an inaccessible field, is swallowed and the default serif stays.
            val staticField = Typeface::class.java.getDeclaredField("SERIF")
            staticField.isAccessible = true
            staticField[null] = typeface
        } catch (e: Exception) {

        }

        clientHelper = ClientHelper(this)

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
            XmlDefinitions.definitions = re!!.parse(parser)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        RoomQueryFunction(1).also {
            CursorHelper.handler = CallbackWrapper(it, 2)
        }

        // observeForever has no lifecycle owner, so these observers stay attached for the whole
        // process lifetime.
        secondaryLifecycle.observeForever(Observer(ControllerInvoker(this, 0)))
        contactsRepository.contactsLiveData().observeForever(Observer(ControllerInvoker(this, 1)))
    }
}
