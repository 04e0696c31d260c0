/*
 * Shows a one-screen summary of the device plus a tabbed pager of detail pages, switching between
 * the two inside one activity. onCreate does all the setup: it reads OS version, RAM use, operator
 * name, sensor count, camera resolution, 25 system-feature flags and storage use from platform
 * services, writes them into summary rows, and fills a ViewPager with nine fragments. Row taps and
 * an optional ARG_TYPE extra become empty messages on messageHandler, while the companion showPage
 * hides the list and opens a pager index. A ForwardingReceiver built with this activity is
 * registered for battery broadcasts, and onIntentReceived turns battery intents into the battery
 * row text.
 */
package landatro.device.manager.activity

import app.ui.adapter.FragmentTabAdapter
import app.utils.AppUtils as AdAppUtils
import landatro.device.manager.R
import app.ads.AdUtils
import app.callbacks2.ActivityInjectionCallback
import app.callbacks2.BaseActivity
import app.callbacks2.SensorListFragment as DeviceSensorListFragment
import callbacks.IntentCallback
import app.core4.SharedResources
import app.di.ActivityComponentImpl
import app.dialog3.DialogUtils
import app.ui3.BatteryFragment
import app.ui3.CameraFragment
import app.ui3.DeviceInfoFragment
import app.ui3.DeviceInfoFragment2
import app.ui3.MemoryFragment
import app.ui3.NetworkInfoFragment
import app.ui3.SensorListFragment
import app.ui3.StorageOverviewFragment
import app.handler.TaskHandler
import app.indicator.ScreenUpdater
import app.model3.ShareTarget
import np.AppIntegrityChecker
import app.startup.ForwardingReceiver
import app.devicemanager.support.ActionDispatcher
import app.device.DeviceInfoUtils
import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ImageFormat
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.SharedScreenHandler
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs

class DeviceDetailsActivity : BaseActivity(), View.OnClickListener, IntentCallback {
    init {
        // Registered in the constructor because context-available listeners fire from inside
        // super.onCreate, so whatever this callback sets up is in place before the rest of
        // onCreate runs.
        addOnContextAvailableListener(ActivityInjectionCallback(2, this))
    }

    private var activityTitle: TextView? = null
    // The header title (the pager listener sets it per page) and the processor row (ActionDispatcher sets it).
    @JvmField var titleText: TextView? = null
    @JvmField var cpuText: TextView? = null
    private var backButton: ImageButton? = null
    private var secondaryButton: ImageButton? = null
    private var battery: RelativeLayout? = null
    /**
     * Last "scale" extra seen in a battery intent, or -1 when that extra was missing.
     */
    private var batteryScale = 0
    private var battery_text: TextView? = null
    private var camera: RelativeLayout? = null
    private var camera_text: TextView? = null
    private var features: RelativeLayout? = null
    private var device_features: TextView? = null
    private var device_memory: TextView? = null
    private var device_network: TextView? = null
    private var device_sensors: TextView? = null
    private var memory: RelativeLayout? = null
    private var infoButton: ImageButton? = null
    private var anchorLayout: RelativeLayout? = null
    private var networkRow: RelativeLayout? = null
    private var operating_system: TextView? = null
    private var os_build: RelativeLayout? = null
    private var sensors: RelativeLayout? = null
    private var storage: RelativeLayout? = null
    private var storage_text: TextView? = null
    /**
     * Set to this early in onCreate; the many activity!! uses would throw if reached before that
     * assignment.
     */
    @JvmField var activity: DeviceDetailsActivity? = null
    private var adContainer: FrameLayout? = null
    private val featureList = arrayListOf<ShareTarget>()
    /**
     * Replaced wholesale in onCreate; index 0 is read as the available amount and index 1 as the
     * total.
     */
    private var memoryStats = arrayListOf<Long?>()
    private var storageStats = arrayListOf<Long?>()
    private var weightLayout: LinearLayout? = null
    override fun injectMembers() {
        // The flag makes injection run at most once per instance even if the callback fires again.
        // The cast throws ClassCastException if the generated component is of another type.
        // actionBarHelper must be set here before onCreate calls trackScreen on it with !!.
        if (!initialized2) {
            initialized2 = true
            val component = (generatedComponent()) as (ActivityComponentImpl)
            context = component.context
            val singletonCImpl = component.singletonC
            prefs = singletonCImpl.createPreferencesStore()
            actionBarHelper = singletonCImpl.createFileStore()
        }
    }

    /**
     * Called with battery intents. Missing extras default to false or -1.
     */
    override fun onIntentReceived(intent: Intent) {
        val present = intent.getBooleanExtra("present", false)
        val level = intent.getIntExtra("level", -1)
        batteryScale = intent.getIntExtra("scale", -1)
        if (present) {
            // Percent uses integer division, so level 2 of scale 3 gives 200 / 3 = 66. If level is
            // negative or scale is not positive, batteryPercent keeps its previous value, which
            // starts at 0.
            if (level >= 0 && batteryScale > 0) {
                batteryPercent = level * 100 / batteryScale
            }
            // When no battery is reported present, the row text is left as it was.
            battery_text!!.text = "${batteryPercent.toString()}% ${activity!!.resources.getString(R.string.charge)}"
        }
    }

    /**
     * This and the following overrides are empty; every view lookup, listener and data load
     * happens in onCreate instead.
     */
    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }

    /**
     * Every view that onCreate registers with this listener is matched by id here.
     */
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            // The popup is anchored to the root details layout.
            R.id.menu_btn -> {
                DialogUtils.showPopupMessage(
                    activity,
                    activity!!.resources.getString(R.string.recommendedroot),
                    anchorLayout!!
                )
            }

            R.id.btn_back -> {
                super.onBackPressed()
            }

            // Each summary row posts a distinct empty message code, and the handler decides what
            // it opens. device_memory and menu_label both post 20, so the two taps behave the
            // same.
            R.id.device_battery -> {
                messageHandler!!.sendEmptyMessage(22)
            }

            R.id.device_memory -> {
                messageHandler!!.sendEmptyMessage(20)
            }

            R.id.menu_label -> {
                messageHandler!!.sendEmptyMessage(20)
            }

            R.id.device_apps -> {
                messageHandler!!.sendEmptyMessage(18)
            }

            R.id.device_system -> {
                messageHandler!!.sendEmptyMessage(19)
            }

            R.id.device_sensors -> {
                messageHandler!!.sendEmptyMessage(24)
            }

            R.id.device_storage -> {
                messageHandler!!.sendEmptyMessage(21)
            }

            R.id.device_network -> {
                messageHandler!!.sendEmptyMessage(23)
            }

            R.id.device_camera -> {
                messageHandler!!.sendEmptyMessage(25)
            }

            R.id.device_features -> {
                messageHandler!!.sendEmptyMessage(26)
            }
        }
    }

    /**
     * apps_text is looked up in onCreate but never written in this class.
     */
    private var apps: RelativeLayout? = null
    private var apps_text: TextView? = null

    private var initialized2: Boolean = false
    /**
     * Created at the end of onCreate, after every row listener is attached.
     */
    private lateinit var messageHandler: SharedScreenHandler
    private var pagerAdapter: FragmentTabAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var listLayout: LinearLayout? = null
    private var pagerLayout: LinearLayout? = null
    @JvmField
    var scrollView: ScrollView? = null

    companion object {
        @JvmField
        var batteryReceiver: ForwardingReceiver? = null

        @JvmStatic
        fun showPage(activity: DeviceDetailsActivity, type: Int?) {
            // Hiding the list and showing the pager is one-way here; nothing in this class
            // restores the list.
            activity.listLayout!!.visibility = View.GONE
            activity.pagerLayout!!.visibility = View.VISIBLE
            // type is an index into the nine pages added in onCreate, so 0 is DeviceInfoFragment
            // and 8 is the aliased callbacks2 sensor list. A null type throws on !!.
            activity.viewPager!!.setCurrentItem(type!!)
        }
    }

    private var batteryPercent: Int = 0

    private var actionBarHelper: TaskHandler? = null

    private var ownBatteryReceiver: ForwardingReceiver? = null

    override fun onCreate(bundle: Bundle?) {
        // When the check fails, the process exits before super.onCreate runs, so none of the setup
        // below happens.
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(bundle)
        setContentView(R.layout.activity_devicedetailed)
        // A new adapter is built on every onCreate, so its fragment list is empty at the check
        // below.
        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        actionBarHelper!!.trackScreen("Device Detail")
        activity = this
        val windowManager: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(DisplayMetrics())
        adContainer = findViewById(R.id.adContainer)
        activityTitle = findViewById(R.id.activity_title)
        // titleText and activityTitle point at the same view, so outside updates through titleText
        // replace the text set just below.
        titleText = activityTitle
        cpuText = findViewById(R.id.cpu_text)
        activityTitle!!.text = activity!!.resources.getString(R.string.deviceinfo)
        apps_text = findViewById(R.id.apps_text)
        operating_system = findViewById(R.id.system_text)
        device_memory = findViewById(R.id.memory_text)
        storage_text = findViewById(R.id.storage_text)
        battery_text = findViewById(R.id.battery_text)
        device_network = findViewById(R.id.network_text)
        device_sensors = findViewById(R.id.sensors_text)
        camera_text = findViewById(R.id.camera_text)
        device_features = findViewById(R.id.features_text)
        infoButton = findViewById(R.id.menu_btn)
        infoButton!!.setImageResource(R.drawable.ic_info_outline_black_24dp)
        infoButton!!.visibility = View.VISIBLE
        backButton = findViewById<View>(R.id.btn_back) as ImageButton
        secondaryButton = findViewById<View>(R.id.menu_label) as ImageButton
        apps = findViewById(R.id.device_apps)
        os_build = findViewById(R.id.device_system)
        memory = findViewById(R.id.device_memory)
        battery = findViewById(R.id.device_battery)
        storage = findViewById(R.id.device_storage)
        networkRow = findViewById(R.id.device_network)
        sensors = findViewById(R.id.device_sensors)
        camera = findViewById(R.id.device_camera)
        features = findViewById(R.id.device_features)
        anchorLayout = findViewById(R.id.device_details_layout)
        scrollView = findViewById(R.id.scrollview)
        backButton!!.setOnClickListener(this)
        apps!!.setOnClickListener(this)
        os_build!!.setOnClickListener(this)
        memory!!.setOnClickListener(this)
        battery!!.setOnClickListener(this)
        storage!!.setOnClickListener(this)
        networkRow!!.setOnClickListener(this)
        sensors!!.setOnClickListener(this)
        camera!!.setOnClickListener(this)
        features!!.setOnClickListener(this)
        infoButton!!.setOnClickListener(this)
        secondaryButton!!.setOnClickListener(this)
        listLayout = findViewById(R.id.become_partner_list_linearlayout)
        pagerLayout = findViewById(R.id.become_partner_pager_linearlayout)
        tabLayout = findViewById(R.id.become_partner_tabs)
        viewPager = findViewById(R.id.become_partner_viewpager)
        // Tabs are linked before the adapter exists. TabLayout listens for adapter changes on the
        // pager, so the tab titles appear once setAdapter is called later.
        tabLayout!!.setupWithViewPager(viewPager)
        val viewpager: ViewPager = viewPager!!
        // The insertion order fixes the page indices used by showPage and by the page-change
        // listener. Index 6 is app.ui3.SensorListFragment and index 8 is
        // app.callbacks2.SensorListFragment, which are two different classes.
        if (pagerAdapter!!.fragments.size == 0) {
            pagerAdapter!!.addFragment(DeviceInfoFragment(), activity!!.resources.getString(R.string.devicestatus))
            pagerAdapter!!.addFragment(
                DeviceInfoFragment2(), activity!!.resources.getString(R.string.devicestatus5)
            )
            pagerAdapter!!.addFragment(MemoryFragment(), activity!!.resources.getString(R.string.partnersapp2_kanal17))
            pagerAdapter!!.addFragment(BatteryFragment(), activity!!.resources.getString(R.string.aktifodaklar))
            pagerAdapter!!.addFragment(
                StorageOverviewFragment(),
                activity!!.resources.getString(R.string.racunpopolns5parametri)
            )
            pagerAdapter!!.addFragment(
                NetworkInfoFragment(), activity!!.resources.getString(R.string.nastavitvemobilnegadostopa)
            )
            pagerAdapter!!.addFragment(SensorListFragment(), activity!!.resources.getString(R.string.userisdefodchaaktivzid2))
            pagerAdapter!!.addFragment(CameraFragment(), activity!!.resources.getString(R.string.aktivktor2))
            pagerAdapter!!.addFragment(
                DeviceSensorListFragment(), activity!!.resources.getString(R.string.overlayinfo)
            )
        }
        viewpager.setAdapter(pagerAdapter)
        viewpager.addOnPageChangeListener(ScreenUpdater(this, 3))

        val sharedResources = SharedResources(activity!!.applicationContext)
        sharedResources.load(ActionDispatcher(this, 25))

        operating_system!!.text = "${DeviceInfoUtils.getAndroidVersionName()} ${Build.VERSION.RELEASE}"
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = activity!!.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val availableMemory = memoryInfo.availMem
        val totalMemory = memoryInfo.totalMem
        // The figure shown is percent used. For example, 1.5 GB available of 4 GB gives 37.5,
        // truncated to 37, so the row reads 63%.
        val availableBarLength = availableMemory.toDouble() / totalMemory * 100.0
        val ramInMB = 100 - availableBarLength.toInt()
        device_memory!!.text = "$ramInMB%"
        val networkOperatorName = (activity!!.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        // An empty operator name, such as on a device with no SIM, is shown as "-".
        if (!networkOperatorName.isEmpty()) {
            device_network!!.text = networkOperatorName
        } else {
            device_network!!.text = "-"
        }
        val sensorManager = activity!!.getSystemService(SENSOR_SERVICE) as SensorManager
        // TYPE_ALL counts every sensor the SensorManager lists, including several of the same
        // kind.
        val numSensors = sensorManager.getSensorList(Sensor.TYPE_ALL).size
        device_sensors!!.text = "$numSensors ${activity!!.resources.getString(R.string.userisdefodchaaktivzid2)}"
        val manager = activity!!.getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            // Only the first size reported for JPEG output is used. Megapixels = width × height /
            // 1,024,000, rounded; a 4000×3000 size gives 12,000,000 / 1,024,000 ≈ 11.72, so 12 MP.
            // Cameras with no JPEG sizes are skipped.
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)
                val scm = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val supportedSizes = scm!!.getOutputSizes(ImageFormat.JPEG)
                if (supportedSizes == null || supportedSizes.isEmpty()) {
                    continue
                }
                val megaPixels = Math.round((supportedSizes[0].width * supportedSizes[0].height).toDouble() / (1024 * 1000))

                // Camera id "1" is skipped; any other camera overwrites the text
                if (Integer.parseInt(id) != 1) {
                    // If no camera passes both checks, the camera row keeps its layout text. Only
                    // CameraAccessException is caught around the loop.
                    camera_text!!.text = "${activity!!.resources.getString(R.string.ntvechevecna2)}\n$megaPixels MP"
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        var numFeaturesEnabled: Int = 0
        val packageManager = activity!!.packageManager

        // Each entry pairs a label with the result of PackageManager.hasSystemFeature for one
        // feature string. List order follows the order of these blocks, and onCreate appends 25
        // entries to the field list.
        val inss = ShareTarget()
        inss.label = activity!!.resources.getString(R.string.inphoneinfo_r3)
        inss.selected = packageManager.hasSystemFeature("android.hardware.wifi")
        featureList.add(inss)


        val inss2 = ShareTarget()
        inss2.label = activity!!.resources.getString(R.string.inphoneinfo_r3_2)
        inss2.selected = packageManager.hasSystemFeature("android.hardware.wifi.direct")
        featureList.add(inss2)

        val inss3 = ShareTarget()
        inss3.label = activity!!.resources.getString(R.string.bluetooth)
        inss3.selected = packageManager.hasSystemFeature("android.hardware.bluetooth")
        featureList.add(inss3)

        val inss4 = ShareTarget()
        inss4.label = activity!!.resources.getString(R.string.setsensorwifi)
        inss4.selected = packageManager.hasSystemFeature("android.hardware.bluetooth_le")
        featureList.add(inss4)

        val inss5 = ShareTarget()
        inss5.label = activity!!.resources.getString(R.string.setsensorlocation)
        inss5.selected = packageManager.hasSystemFeature("android.hardware.location.gps")
        featureList.add(inss5)

        val inss6 = ShareTarget()
        inss6.label = activity!!.resources.getString(R.string.hasflas)
        inss6.selected = packageManager.hasSystemFeature("android.hardware.camera.flash")
        featureList.add(inss6)

        val inss7 = ShareTarget()
        inss7.label = activity!!.resources.getString(R.string.hasfrontcamera)
        inss7.selected = packageManager.hasSystemFeature("android.hardware.camera.front")
        featureList.add(inss7)

        val inss8 = ShareTarget()
        inss8.label = activity!!.resources.getString(R.string.setsensormicrophone)
        inss8.selected = packageManager.hasSystemFeature("android.hardware.microphone")
        featureList.add(inss8)

        val inss9 = ShareTarget()
        inss9.label = activity!!.resources.getString(R.string.hasnfc)
        inss9.selected = packageManager.hasSystemFeature("android.hardware.nfc")
        featureList.add(inss9)

        val inss10 = ShareTarget()
        inss10.label = activity!!.resources.getString(R.string.hasusbhost)
        inss10.selected = packageManager.hasSystemFeature("android.hardware.usb.host")
        featureList.add(inss10)

        val inss11 = ShareTarget()
        inss11.label = activity!!.resources.getString(R.string.hasusbaccessory)
        inss11.selected = packageManager.hasSystemFeature("android.hardware.usb.accessory")
        featureList.add(inss11)

        val inss12 = ShareTarget()
        inss12.label = activity!!.resources.getString(R.string.hasmultitouch)
        inss12.selected = packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch")
        featureList.add(inss12)

        val inss13 = ShareTarget()
        inss13.label = activity!!.resources.getString(R.string.android_hw_audio_low_latency)
        inss13.selected = packageManager.hasSystemFeature("android.hardware.audio.low_latency")
        featureList.add(inss13)

        val inss14 = ShareTarget()
        inss14.label = activity!!.resources.getString(R.string.android_hw_audio_output)
        inss14.selected = packageManager.hasSystemFeature("android.hardware.audio.output")
        featureList.add(inss14)

        val inss15 = ShareTarget()
        inss15.label = activity!!.resources.getString(R.string.android_hw_audio_pro)
        inss15.selected = packageManager.hasSystemFeature("android.hardware.audio.pro")
        featureList.add(inss15)

        val inss16 = ShareTarget()
        inss16.label = activity!!.resources.getString(R.string.haschonsumerinfrared)
        inss16.selected = packageManager.hasSystemFeature("android.hardware.consumerir")
        featureList.add(inss16)

        val inss17 = ShareTarget()
        inss17.label = activity!!.resources.getString(R.string.setsensorgamepad)
        inss17.selected = packageManager.hasSystemFeature("android.hardware.gamepad")
        featureList.add(inss17)

        val inss18 = ShareTarget()
        inss18.label = activity!!.resources.getString(R.string.haspreciosensor)
        inss18.selected = packageManager.hasSystemFeature("android.hardware.sensor.hifi_sensors")
        featureList.add(inss18)

        val inss20 = ShareTarget()
        inss20.label = activity!!.resources.getString(R.string.setsensorprint)
        inss20.selected = packageManager.hasSystemFeature("android.software.print")
        featureList.add(inss20)

        val inss21 = ShareTarget()
        inss21.label = activity!!.resources.getString(R.string.cdma)
        inss21.selected = packageManager.hasSystemFeature("android.hardware.telephony.cdma")
        featureList.add(inss21)

        val inss22 = ShareTarget()
        inss22.label = activity!!.resources.getString(R.string.gms)
        inss22.selected = packageManager.hasSystemFeature("android.hardware.telephony.gsm")
        featureList.add(inss22)

        val inss23 = ShareTarget()
        inss23.label = activity!!.resources.getString(R.string.haspreciofingerprint)
        inss23.selected = packageManager.hasSystemFeature("android.hardware.fingerprint")
        featureList.add(inss23)

        val inss24 = ShareTarget()
        inss24.label = activity!!.resources.getString(R.string.widget)
        inss24.selected = packageManager.hasSystemFeature("android.software.app_widgets")
        featureList.add(inss24)

        val inss25 = ShareTarget()
        inss25.label = activity!!.resources.getString(R.string.haskanalinternetnesli)
        inss25.selected = packageManager.hasSystemFeature("android.software.sip")
        featureList.add(inss25)

        val inss26 = ShareTarget()
        inss26.label = activity!!.resources.getString(R.string.haskanalinternetglas)
        inss26.selected = packageManager.hasSystemFeature("android.software.sip.voip")
        featureList.add(inss26)

        // Only entries whose flag is true are counted. If 18 of the 25 features are present, the
        // row shows "18" followed by the label string.
        for (shareTarget in featureList) {
            if (shareTarget.selected) {
                numFeaturesEnabled = numFeaturesEnabled.toInt() + 1
            }
        }
        device_features!!.text = "$numFeaturesEnabled ${activity!!.resources.getString(R.string.partnersapp2_kanal11)}"
        memoryStats = DeviceInfoUtils.getInternalStorageInfo()
        storageStats = DeviceInfoUtils.getFreeAndTotalSpace(context)
        if (storageStats.isNotEmpty()) {
            val totalSpace = abs(storageStats[1]!!)
            val availSpace = abs(storageStats[0]!!)
            val usedSpace = abs(storageStats[0]!!)
            val freeSpace = abs(storageStats[1]!!)
        }
        // The storage row uses memoryStats, treating [0] as available and [1] as total. For
        // example, 20 of 64 available gives 31.25, truncated to 31, so the row shows 69%. When the
        // list is empty, the row keeps its layout text.
        if (memoryStats.isNotEmpty()) {
            val availRam = abs(memoryStats[0]!!)
            val totalRam = abs(memoryStats[1]!!)
            val percent = availRam.toFloat() / totalRam * 100.0f
            val ramInMB = 100 - percent.toLong().toInt()
            val uses_label = activity!!.resources.getString(R.string.occupancy)
            storage_text!!.text = "$ramInMB% $uses_label"
        }
        weightLayout = findViewById(R.id.device_layout)
        camera!!.visibility = View.VISIBLE
        // A weight sum of 3 on device_layout sets how its weighted children share the space; the
        // camera row is made visible just before.
        weightLayout!!.weightSum = 3f
        // The receiver is also published in a companion field, but this instance keeps its own
        // reference for unregistering.
        ownBatteryReceiver = ForwardingReceiver(this, 0)
        batteryReceiver = ownBatteryReceiver
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
        // right away rather than waiting for the next change. RECEIVER_NOT_EXPORTED still lets
        // system broadcasts arrive.
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(ownBatteryReceiver, ifilter, RECEIVER_NOT_EXPORTED)
        messageHandler = SharedScreenHandler(this, 7)
        if (intent != null) {
            // Any ARG_TYPE other than -1 is forwarded unchanged as a handler message code, the
            // same code space the row taps use. It is sent only after the handler exists.
            val fragmentID = intent.getIntExtra("ARG_TYPE", -1)
            if (fragmentID != -1) {
                messageHandler!!.sendEmptyMessage(fragmentID)
            }
        }
    }

    public override fun onDestroy() {
        // The battery page swaps this instance's receiver for its own, registered here too.
        val pageReceiver = batteryReceiver?.takeIf { (it.target as? BatteryFragment)?.activity === this }
        super.onDestroy()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // That exception is caught and printed so destruction still completes.
            unregisterReceiver(pageReceiver ?: ownBatteryReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    public override fun onPause() {
        super.onPause()
        // The banner view is held statically in AdAppUtils. Both pause steps are skipped when it
        // is null.
        val adView = AdAppUtils.bannerAdView
        if (adView != null) {
            AdUtils.handlePause(adView)
        }
        val bannerAdView = AdAppUtils.bannerAdView
        if (bannerAdView != null) {
            bannerAdView.pause()
        }
    }

    public override fun onResume() {
        super.onResume()
        // The banner is shown into adContainer on every resume, including the first one after
        // onCreate.
        AdAppUtils.showBannerAd(adContainer)
    }
}
