/*
 * Presents a screen of permission categories, each with a tappable row and a count label, and
 * opens SpecificCategoryApps for the row the user taps. onCreate binds the views, registers this
 * activity as the click listener for every row and both header buttons, then calls reloadAppList.
 * reloadAppList clears the public counters and appList, runs ActionDispatcher on an io thread and
 * delivers the results to MultiCallback on the main thread. The companion object shares the most
 * recent instance and a reload flag with other screens, and onResume consumes that flag.
 * Dependencies arrive through a context-available listener, and onCreate needs them for its
 * tracking call.
 */
package landatro.device.manager.activity

import app.utils.AppUtils as AdAppUtils
import app.ads.AdUtils
import androidx.core.content.ContextCompat
import landatro.device.manager.R
import app.callbacks2.BaseActivity
import app.callbacks.MultiCallback
import app.di.ActivityComponentImpl
import app.dialog3.DialogUtils
import app.handler.TaskHandler
import app.devicemanager.support.ActionDispatcher
import util.AppUtils
import app.util3.StoragePaths
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import np.AppIntegrityChecker
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers

class AppPermissionActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set on the first injectMembers call so later calls return at once and leave the injected
     * fields alone.
     */
    var dependenciesInjected = false

    init {
        // Injects the dependencies once the context is attached.
        addOnContextAvailableListener { injectMembers() }
    }

    var helpButton: ImageButton? = null
    @JvmField
    var hostActivity: AppPermissionActivity? = null
    /**
     * Assigned in injectMembers; reading it before injection throws because it is lateinit.
     */
    lateinit var myAnalytics: TaskHandler
    var backButton: ImageButton? = null

    var adContainer: FrameLayout? = null
    var infoDialogAnchor: RelativeLayout? = null
    var locationRow: RelativeLayout? = null
    var microphoneRow: RelativeLayout? = null
    var storageRow: RelativeLayout? = null
    var cameraRow: RelativeLayout? = null
    var smsRow: RelativeLayout? = null
    var phoneRow: RelativeLayout? = null
    var contactsRow: RelativeLayout? = null
    var callLogRow: RelativeLayout? = null
    var calendarRow: RelativeLayout? = null
    var bodySensorRow: RelativeLayout? = null

    @JvmField
    var locationCount: TextView? = null
    @JvmField
    var contactsCount: TextView? = null
    @JvmField
    var microphoneCount: TextView? = null
    @JvmField
    var storageCount: TextView? = null
    @JvmField
    var cameraCount: TextView? = null
    @JvmField
    var smsCount: TextView? = null
    @JvmField
    var phoneCount: TextView? = null
    @JvmField
    var callLogCount: TextView? = null
    @JvmField
    var calendarCount: TextView? = null
    @JvmField
    var bodySensorCount: TextView? = null

    /**
     * Each per-category counter is public and is set back to 0 at the start of every
     * reloadAppList, so each pass starts from zero.
     */
    @JvmField
    var locationAppCount = 0
    @JvmField
    var contactsAppCount = 0
    @JvmField
    var microphoneAppCount = 0
    @JvmField
    var storageAppCount = 0
    @JvmField
    var cameraAppCount = 0
    @JvmField
    var smsAppCount = 0
    @JvmField
    var phoneAppCount = 0
    @JvmField
    var callLogAppCount = 0
    @JvmField
    var calendarAppCount = 0
    @JvmField
    var bodySensorAppCount = 0
    /**
     * Unlike the counters above, this one and bootAppCount have no row or TextView on this screen;
     * they are only reset here.
     */
    @JvmField
    var cloudMessagingAppCount = 0
    @JvmField
    var bootAppCount = 0

    @JvmField
    var progressBar: ProgressBar? = null
    @JvmField
    var openSmsPermissionApps = false

    /**
     * Emptied at the start of every reloadAppList. It is public and holds untyped elements.
     */
    @JvmField
    val appList = ArrayList<Any>()
    /**
     * Built once in onCreate from the help text and the key_point colour.
     */
    @JvmField
    var permissionSummaryHtml: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failed check ends the process before super.onCreate, so none of the setup below runs.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appwise_permission)
        // This call must stay after super.onCreate, because ComponentActivity dispatches
        // context-available listeners there and that is where myAnalytics gets injected.
        myAnalytics.trackScreenWithClass("App Permissions Activity", "")

        // Defaults to false when the launching Intent lacks this extra.
        openSmsPermissionApps = intent.getBooleanExtra("TO_SMS_PERMISSION_APPS", false)
        hostActivity = this
        // Overwrites any earlier instance, so the shared reference always points at the screen
        // created last.
        currentInstance = this
        adContainer = findViewById(R.id.adLay)
        backButton = findViewById<View>(R.id.iv_back) as ImageButton
        helpButton = findViewById<View>(R.id.iv_info) as ImageButton
        helpButton?.visibility = View.VISIBLE

        // A non-null cast, so an id missing from the layout makes onCreate throw; the later ?.
        // calls on these fields never find null after this point.
        locationRow = findViewById<View>(R.id.locationLay) as RelativeLayout
        microphoneRow = findViewById<View>(R.id.microphoneLay) as RelativeLayout
        storageRow = findViewById<View>(R.id.storageLay) as RelativeLayout
        cameraRow = findViewById<View>(R.id.cameraLay) as RelativeLayout
        smsRow = findViewById<View>(R.id.smsLay) as RelativeLayout
        phoneRow = findViewById<View>(R.id.phoneLay) as RelativeLayout
        contactsRow = findViewById<View>(R.id.contactsLay) as RelativeLayout
        callLogRow = findViewById<View>(R.id.callLogLay) as RelativeLayout
        calendarRow = findViewById<View>(R.id.calendarLay) as RelativeLayout
        bodySensorRow = findViewById<View>(R.id.bodySensorLay) as RelativeLayout
        infoDialogAnchor = findViewById<View>(R.id.root_layout) as RelativeLayout

        locationCount = findViewById<View>(R.id.locationCount) as TextView
        contactsCount = findViewById<View>(R.id.contactsCount) as TextView
        microphoneCount = findViewById<View>(R.id.microphoneCount) as TextView
        storageCount = findViewById<View>(R.id.storageCount) as TextView
        cameraCount = findViewById<View>(R.id.cameraCount) as TextView
        smsCount = findViewById<View>(R.id.smsCount) as TextView
        phoneCount = findViewById<View>(R.id.phoneCount) as TextView
        callLogCount = findViewById<View>(R.id.callLogCount) as TextView
        calendarCount = findViewById<View>(R.id.calendarCount) as TextView
        bodySensorCount = findViewById<View>(R.id.bodySensorCount) as TextView

        locationRow?.setOnClickListener(this)
        microphoneRow?.setOnClickListener(this)
        storageRow?.setOnClickListener(this)
        cameraRow?.setOnClickListener(this)
        smsRow?.setOnClickListener(this)
        phoneRow?.setOnClickListener(this)
        helpButton?.setOnClickListener(this)
        contactsRow?.setOnClickListener(this)
        callLogRow?.setOnClickListener(this)
        calendarRow?.setOnClickListener(this)
        bodySensorRow?.setOnClickListener(this)
        backButton?.setOnClickListener(this)

        requireViewById<TextView>(R.id.tv_header).text = getString(R.string.str_appwise_permission)
        progressBar = findViewById<View>(R.id.progress_bar) as ProgressBar

        AppUtils.imageList
        // The colour int is passed as its decimal text: "" + Int turns opaque black, 0xFF000000,
        // into "-16777216".
        permissionSummaryHtml = AppUtils.toColoredHtml(
            getString(R.string.str_permission_help),
            "" + ContextCompat.getColor(this, R.color.key_point)
        )

        // Starts the first load. The counters and appList stay empty until the callback receives
        // results.
        reloadAppList()
    }

    override fun injectMembers() {
        if (dependenciesInjected) return
        dependenciesInjected = true
        // Reads the injected values from the activity component: the context, then the preferences
        // and file stores from the singleton component.
        val activityComponent = generatedComponent() as ActivityComponentImpl
        context = activityComponent.context
        val singletonComponent = activityComponent.singletonC
        prefs = singletonComponent.createPreferencesStore()
        myAnalytics = singletonComponent.createFileStore()
    }

    override fun initViews() {
        // Views are initialized in onCreate.
    }

    override fun initData() {
        // no-op
    }

    override fun onPause() {
        super.onPause()
        // The ad views are shared through AdAppUtils rather than owned by this activity, so they
        // are paused here and the banner is shown again into adContainer in onResume.
        AdAppUtils.bannerAdView?.let { AdUtils.handlePause(it) }
        AdAppUtils.nativeAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adContainer?.let { AdAppUtils.showBannerAd(it) }
        // The flag is shared through the companion object and cleared before reloading, so each
        // request triggers one reload on the next resume.
        // A load still running (spinner shown) keeps the request for a later resume.
        if (reloadOnResume && progressBar?.visibility != View.VISIBLE) {
            reloadOnResume = false
            reloadAppList()
        }
    }

    override fun onDestroy() {
        // Clears the reference only if it still points at this instance. If screen A is replaced
        // by a newer screen B, destroying A leaves currentInstance on B.
        if (currentInstance === this) currentInstance = null
        super.onDestroy()
    }

    override fun loadData() {
        // no-op
    }

    override fun initListeners() {
        // no-op
    }

    override fun setupObservers() {
        // no-op
    }

    fun reloadAppList() {
        // The spinner goes visible before the load starts; onResume checks it to avoid starting a
        // second load.
        progressBar?.visibility = View.VISIBLE
        locationAppCount = 0
        contactsAppCount = 0
        microphoneAppCount = 0
        storageAppCount = 0
        cameraAppCount = 0
        smsAppCount = 0
        phoneAppCount = 0
        callLogAppCount = 0
        calendarAppCount = 0
        bodySensorAppCount = 0
        cloudMessagingAppCount = 0
        bootAppCount = 0
        appList.clear()

        // subscribeOn moves the source's work to the io scheduler and observeOn moves delivery
        // back to the main thread, so the callback can touch views.
        ObservableCreate(ActionDispatcher(this, 16))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiCallback(this, 22))
    }

    override fun onClick(view: View) {
        // Ids not listed here fall through with no action.
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_info -> {
                DialogUtils.showPopupMessage(
                    hostActivity,
                    getString(R.string.str_appwise_permission_popup_info),
                    infoDialogAnchor!!
                )
            }
            R.id.locationLay -> openCategory(getString(R.string.str_location))
            R.id.microphoneLay -> openCategory(getString(R.string.str_microphone))
            R.id.storageLay -> openCategory(getString(R.string.str_read_write_external_storage))
            R.id.cameraLay -> openCategory(getString(R.string.str_camera))
            R.id.smsLay -> openCategory(getString(R.string.str_sms))
            R.id.phoneLay -> openCategory(getString(R.string.str_phone))
            R.id.contactsLay -> openCategory(getString(R.string.str_contacts))
            R.id.bodySensorLay -> openCategory(getString(R.string.str_body_sensors))
            R.id.callLogLay -> openCategory(getString(R.string.str_call_logs))
            R.id.calendarLay -> openCategory(getString(R.string.str_calendar))
        }
    }

    fun openCategory(category: String) {
        // The category travels as its translated label text under StoragePaths.fromKey, not as a
        // fixed key, so its value depends on the device language.
        val intent = Intent(hostActivity, SpecificCategoryApps::class.java)
        intent.putExtra(StoragePaths.fromKey, category)
        startActivity(intent)
    }

    companion object {
        /**
         * Shared by every instance of this screen; it holds whichever instance ran onCreate most
         * recently, until that instance is destroyed.
         */
        @JvmField
        var currentInstance: AppPermissionActivity? = null
        /**
         * Set from outside this class; onResume clears it and reloads, but only when no load is
         * showing its spinner.
         */
        @JvmField
        var reloadOnResume = false

        /** The home menu reads the last instance through this. */
        fun getCurrentInstance(): AppPermissionActivity? = currentInstance
    }
}
