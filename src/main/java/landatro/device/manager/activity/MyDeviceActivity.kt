/*
 * Builds a device summary screen whose rows are MenuOption entries in items, shown through a
 * MultiItemAdapter in the layout's recycler view. loadData reads Android version, storage, RAM,
 * battery, network operator, sensor count, camera and a count of system features, then calls
 * refreshItems to bind the list. Some rows start as "-" or with an early value and are later
 * rewritten: the security patch callback, the memory reading and the camera loop each find their
 * row by code, change its description and call refreshItems again. onCreate runs an integrity
 * check first, then sets the layout and calls initViews, initListeners and loadData in that order;
 * binding must exist before loadData, and myAnalytics must be injected before initViews. Tapping a
 * row opens DeviceDetailsActivity with that row's code, and a shared banner ad is paused in
 * onPause and shown in onResume.
 */
package landatro.device.manager.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.ads.AdUtils
import app.callbacks2.ActivityInjectionCallback
import app.callbacks2.BaseActivity
import app.callbacks2.CallbackDispatcher
import app.callback.DeviceInfoCallback
import app.core4.SharedResources
import app.databinding.ListLayoutBinding
import app.device.DeviceInfoUtils
import app.di.ActivityComponentImpl
import app.handler.TaskHandler
import app.model3.MenuOption
import app.model3.ShareTarget
import app.security.snapshot.MultiItemAdapter
import app.ui.adapter.IndexCallback
import app.utils.AppUtils
import landatro.device.manager.R
import java.io.File
import np.AppIntegrityChecker

/**
 * Rows are shown in the order they are added to items; onIndexSelected receives the tapped row's
 * code (18 to 26, see ClickListener) and forwards it to DeviceDetailsActivity.
 */
class MyDeviceActivity : BaseActivity(), IndexCallback {
    /**
     * Set in onCreate by setContentView. refreshItems dereferences it with !!, so any row work
     * before onCreate's setContentView would throw.
     */
    private var binding: ListLayoutBinding? = null
    /**
     * Created on the first refreshItems call and reused afterwards, so the recycler view keeps a
     * single adapter instance.
     */
    private var adapter: MultiItemAdapter? = null
    /**
     * Assigned only in injectMembers. initViews reads it right away, so injection must have
     * finished before onCreate calls initViews, or the lateinit access throws.
     */
    private lateinit var myAnalytics: TaskHandler

    // Injects dependencies once the context is available
    init {
        // The callback is registered during construction so that injection can run as soon as a
        // Context exists, before any of the lifecycle methods below read injected fields.
        addOnContextAvailableListener(ActivityInjectionCallback(22, this))
    }

    /**
     * List of features and their availability.
     */
    private val features = mutableListOf<ShareTarget>()
    /**
     * The same list object is handed to the adapter, so edits to a MenuOption here show up after
     * the next refreshItems. Rows are looked up later with singleOrNull on their code, so each
     * code from 18 to 26 must appear exactly once, or the lookup returns null and that update is
     * skipped.
     */
    private val items = arrayListOf<MenuOption>()

    @SuppressLint("MissingPermission")
    override fun loadData() {
        // Storage use is measured on the volume that holds the app's files directory.
        val file = File(filesDir.absoluteFile.toString())
        val total = file.totalSpace
        val having = file.usableSpace
        // Used share of the volume as a Float percentage. Example: total 64 GB and usable 16 GB
        // give 48 / 64 * 100 = 75, shown as "75% Used". If total is 0 the Float division yields
        // NaN, and Math.round turns NaN into 0.
        val per: Float = (total - having).toFloat() / total * 100

        val telephonyManager =
            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val operatorName = telephonyManager.networkOperatorName

        val sm = getSystemService(SENSOR_SERVICE) as SensorManager
        // TYPE_ALL returns every sensor the device reports, so the row shows the total count and
        // not one sensor type.
        val sensorList = sm.getSensorList(Sensor.TYPE_ALL)
        // Row 18 first shows the release string. The device info callback below replaces it with
        // the security patch text once that arrives.
        items.add(
            MenuOption(
                18, R.drawable.ic_android, getString(R.string.android_version),
                Build.VERSION.RELEASE
            )
        )
        items.add(
            MenuOption(
                19, R.drawable.ic_shield, getString(R.string.operating_system),
                DeviceInfoUtils.getAndroidVersionName() + " " + Build.VERSION.RELEASE
            )
        )
        // Row 20 starts as "-" and is filled in from ActivityManager memory info further down,
        // after the first refreshItems.
        items.add(
            MenuOption(
                20, R.drawable.ic_machine_learning, getString(R.string.ram),
                "-"
            )
        )
        items.add(
            MenuOption(
                21, R.drawable.ic_hard_drive, getString(R.string.storage),
                Math.round(per).toString() + "% Used"
            )
        )
        val batteryLabel = getString(R.string.battery)
        // A null receiver registers nothing. The call only returns the current sticky
        // ACTION_BATTERY_CHANGED intent, so reading it needs no later unregister.
        val batteryStatus = getContext().registerReceiver(
            null, IntentFilter(
                Intent.ACTION_BATTERY_CHANGED
            ), Context.RECEIVER_NOT_EXPORTED
        )
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Charge percentage is level / scale. Example: level 45 and scale 100 give 45.0, shown as
        // "45% Charged".
        items.add(
            MenuOption(
                22, R.drawable.ic_battery,
                batteryLabel,
                (level.toFloat() / scale * 100.0f).toInt().toString() + "% Charged"
            )
        )
        items.add(
            MenuOption(
                23, R.drawable.ic_wireless, getString(R.string.network_operator),
                operatorName
            )
        )
        items.add(
            MenuOption(
                24, R.drawable.ic_motion_sensor,
                getString(R.string.sensors),
                sensorList.size.toString() + " Sensors"
            )
        )
        // The "-" here works as a marker: the camera loop only writes row 25 while its description
        // is still exactly "-". Changing this text would stop the camera resolution from being
        // filled in.
        items.add(
            MenuOption(
                25, R.drawable.ic_document, getString(R.string.camera),
                "-"
            )
        )
        // Each ShareTarget below pairs a label with the result of hasSystemFeature for one
        // PackageManager feature. Twenty-five are added, and only their selected flags feed the
        // count in row 26.
        val featuresLabel = getString(R.string.features)
        val packageManager = this.packageManager
        val simpleDeviceInfo = ShareTarget()
        simpleDeviceInfo.label = getString(R.string.wifi)
        simpleDeviceInfo.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
        features.add(simpleDeviceInfo)
        val simpleDeviceInfo1 = ShareTarget()
        simpleDeviceInfo1.label = getString(R.string.wifi_direct)
        simpleDeviceInfo1.selected =
            packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)
        features.add(simpleDeviceInfo1)
        val simpleDeviceInfo2 = ShareTarget()
        simpleDeviceInfo2.label = getString(R.string.bluetooth)
        simpleDeviceInfo2.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        features.add(simpleDeviceInfo2)
        val simpleDeviceInfo3 = ShareTarget()
        simpleDeviceInfo3.label = getString(R.string.bluetooth_le)
        simpleDeviceInfo3.selected =
            packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        features.add(simpleDeviceInfo3)
        val simpleDeviceInfo4 = ShareTarget()
        simpleDeviceInfo4.label = getString(R.string.gps)
        simpleDeviceInfo4.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
        features.add(simpleDeviceInfo4)
        val simpleDeviceInfo5 = ShareTarget()
        simpleDeviceInfo5.label = getString(R.string.camera_flash)
        simpleDeviceInfo5.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        features.add(simpleDeviceInfo5)
        val simpleDeviceInfo6 = ShareTarget()
        simpleDeviceInfo6.label = getString(R.string.front_camera)
        simpleDeviceInfo6.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        features.add(simpleDeviceInfo6)
        val simpleDeviceInfo7 = ShareTarget()
        simpleDeviceInfo7.label = getString(R.string.microphone)
        simpleDeviceInfo7.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
        features.add(simpleDeviceInfo7)
        val simpleDeviceInfo8 = ShareTarget()
        simpleDeviceInfo8.label = getString(R.string.nfc)
        simpleDeviceInfo8.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        features.add(simpleDeviceInfo8)
        val simpleDeviceInfo9 = ShareTarget()
        simpleDeviceInfo9.label = getString(R.string.usb_host)
        simpleDeviceInfo9.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
        features.add(simpleDeviceInfo9)
        val simpleDeviceInfo10 = ShareTarget()
        simpleDeviceInfo10.label = getString(R.string.usb_accessory)
        simpleDeviceInfo10.selected =
            packageManager.hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY)
        features.add(simpleDeviceInfo10)
        val simpleDeviceInfo11 = ShareTarget()
        simpleDeviceInfo11.label = getString(R.string.multitouch)
        simpleDeviceInfo11.selected =
            packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
        features.add(simpleDeviceInfo11)
        val simpleDeviceInfo12 = ShareTarget()
        simpleDeviceInfo12.label = getString(R.string.audio_low_latency)
        simpleDeviceInfo12.selected =
            packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
        features.add(simpleDeviceInfo12)
        val simpleDeviceInfo13 = ShareTarget()
        simpleDeviceInfo13.label = getString(R.string.audio_output)
        simpleDeviceInfo13.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)
        features.add(simpleDeviceInfo13)
        val simpleDeviceInfo14 = ShareTarget()
        simpleDeviceInfo14.label = getString(R.string.audio_pro)
        simpleDeviceInfo14.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO)
        features.add(simpleDeviceInfo14)
        val simpleDeviceInfo15 = ShareTarget()
        simpleDeviceInfo15.label = getString(R.string.consumer_ir)
        simpleDeviceInfo15.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
        features.add(simpleDeviceInfo15)
        val simpleDeviceInfo16 = ShareTarget()
        simpleDeviceInfo16.label = getString(R.string.gamepad)
        simpleDeviceInfo16.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_GAMEPAD)
        features.add(simpleDeviceInfo16)
        val simpleDeviceInfo17 = ShareTarget()
        simpleDeviceInfo17.label = getString(R.string.hifi_sensors)
        simpleDeviceInfo17.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_HIFI_SENSORS)
        features.add(simpleDeviceInfo17)
        val simpleDeviceInfo18 = ShareTarget()
        simpleDeviceInfo18.label = getString(R.string.printing)
        simpleDeviceInfo18.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_PRINTING)
        features.add(simpleDeviceInfo18)
        val simpleDeviceInfo19 = ShareTarget()
        simpleDeviceInfo19.label = getString(R.string.cdma)
        simpleDeviceInfo19.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
        features.add(simpleDeviceInfo19)
        val simpleDeviceInfo20 = ShareTarget()
        simpleDeviceInfo20.label = getString(R.string.gsm)
        simpleDeviceInfo20.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM)
        features.add(simpleDeviceInfo20)
        val simpleDeviceInfo21 = ShareTarget()
        simpleDeviceInfo21.label = getString(R.string.fingerprint)
        simpleDeviceInfo21.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        features.add(simpleDeviceInfo21)
        val simpleDeviceInfo22 = ShareTarget()
        simpleDeviceInfo22.label = getString(R.string.app_widgets)
        simpleDeviceInfo22.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)
        features.add(simpleDeviceInfo22)
        val simpleDeviceInfo23 = ShareTarget()
        simpleDeviceInfo23.label = getString(R.string.sip)
        simpleDeviceInfo23.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_SIP)
        features.add(simpleDeviceInfo23)
        val simpleDeviceInfo24 = ShareTarget()
        simpleDeviceInfo24.label = getString(R.string.sip_voip)
        simpleDeviceInfo24.selected = packageManager.hasSystemFeature(PackageManager.FEATURE_SIP_VOIP)
        features.add(simpleDeviceInfo24)
        // Counts the features the device reports. Example: if 18 of the 25 checks are true, row 26
        // reads "18 Available".
        var total1 = 0
        for (feature in features) {
            if (feature.selected) {
                total1++
            }
        }
        items.add(
            MenuOption(
                26, R.drawable.ic_competency, featuresLabel,
                "$total1 Available"
            )
        )
        // This first call creates the adapter and shows all nine rows. The later updates edit rows
        // that are already on screen and refresh again.
        refreshItems()
        // Find the item to update
        val androidItem = items.singleOrNull { it.iconRes == 18 }
        val sharedResources = SharedResources(applicationContext)
        // Only the patch date and its age are used. The API level, codename and version name
        // passed to the callback are ignored, and each delivery rewrites row 18 and refreshes the
        // list.
        sharedResources.collectDeviceInfo(object : DeviceInfoCallback {
            override fun onDeviceInfoCollected(
                securityPatchDate: String,
                securityPatchAge: String,
                apiLevel: Int,
                codename: String?,
                versionName: String?
            ) {
                androidItem?.description = "$securityPatchDate ($securityPatchAge)"
                refreshItems()
            }
        })

        // Row 20 (RAM) is rewritten from the "-" placeholder using the system memory totals.
        val item = items.singleOrNull { it.iconRes == 20 }
        val actManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        // availMem is in bytes, as MemoryInfo reports it. The ratio to totalMem gives the free
        // share.
        val availableMegs = memInfo.availMem.toDouble()
        val percentAvail = availableMegs / memInfo.totalMem * 100.0
        // Used share is 100 minus the free percentage truncated to an Int. Example: 3 GB free of 8
        // GB gives 37.5, which becomes 37, so the row reads "63%".
        val percentAvail2 = (100 - percentAvail.toInt())
        item?.description = "$percentAvail2%"
        refreshItems()

        // Camera Info

        val manager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            // Every camera id is checked, but only the first back-facing one that has JPEG output
            // sizes changes row 25.
            for (cameraId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val config =
                    characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                // Output sizes come from the stream configuration map. A camera without a map, or
                // without JPEG sizes, is skipped.
                val pixelSizes = config?.getOutputSizes(ImageFormat.JPEG)
                if (pixelSizes != null && pixelSizes.isNotEmpty()) {
                    val pixelSize = pixelSizes[0]
                    val rearResolution =
                        Math.round((pixelSize.width * pixelSize.height).toDouble() / 1024000)

                    // Only back-facing cameras are used. The first such id with JPEG sizes sets
                    // the code 25 text, and later ones leave it as is.
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) != CameraCharacteristics.LENS_FACING_BACK ||
                        items.singleOrNull { it.iconRes == 25 }?.description != "-"){
                    }
                    else{
                        val mRearItem = items.singleOrNull { it.iconRes == 25 }
                        // After this write the description is no longer "-", so any later
                        // back-facing camera fails the check above and leaves the row alone.
                        mRearItem?.description = "${getString(R.string.rear_camera)}\n$rearResolution MP"
                        refreshItems()
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

    }


    override fun initViews() {
        // Reads the injected myAnalytics, which is why injectMembers must run before onCreate
        // reaches this call.
        myAnalytics.trackScreenWithClass("My Device", "")

    }

    /**
     * The first call builds the adapter with this activity as its IndexCallback and attaches it to
     * the recycler view. Later calls assign the same items list again and call
     * notifyDataSetChanged, which redraws every row.
     */
    private fun refreshItems() {
        if (adapter == null) {
            adapter = MultiItemAdapter(items, this, 8)
            binding!!.recyclerView.adapter = adapter
        } else {
            adapter?.arrayListList = items
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun setupObservers() {
    }

    override fun initListeners() {
        // Sets the toolbar title. The CallbackDispatcher and the trailing argument are passed
        // through to the base class unchanged.
        setToolbarDefaults(
            this,
            getString(R.string.my_device),
            CallbackDispatcher(this, 20),
            2
        )

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the my_device_action menu entries before the base class builds the rest of the
        // options menu.
        getMenuInflater().inflate(R.menu.my_device_action, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // No item is handled here, so every selection, including the toolbar home action, goes to
        // the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * position carries the code passed into MenuOption (18 to 26) rather than an adapter index, so
     * the details screen can tell which section to show.
     */
    override fun onIndexSelected(position: Int) {
        val intent = Intent(this@MyDeviceActivity, DeviceDetailsActivity::class.java)
        // position is the row's MenuOption code, the message code of the details page to open.
        intent.putExtra("ARG_TYPE", position)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate. When it fails, System.exit ends the process, so
        // the finish and return that follow are not reached.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before loadData, because refreshItems dereferences it
        // with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_device)

        initViews()
        initListeners()
        // loadData runs last, after the layout, the toolbar and the screen tracking are set up, so
        // the first refreshItems finds a ready recycler view.
        loadData()
    }

    /**
     * Guards injectMembers so that repeated calls keep the first set of injected objects.
     */
    private var injected = false
    override fun injectMembers() {
        if (injected) {
            return
        }
        injected = true
        // The cast throws if generatedComponent returns any other component type. context and
        // prefs are fields inherited from BaseActivity that are filled here.
        val component = generatedComponent() as ActivityComponentImpl
        context = component.context
        val singletonComponent = component.singletonC
        prefs = singletonComponent.createPreferencesStore()
        myAnalytics = singletonComponent.createFileStore()
    }

    override fun onPause() {
        super.onPause()
        // getBannerAdView is read again for each check, so a banner that is set or cleared between
        // the calls is handled separately by each block.
        if (AppUtils.getBannerAdView() != null) {
            AdUtils.handlePause(AppUtils.getBannerAdView())

        }
        if (AppUtils.getBannerAdView()!=null){
            AppUtils.getBannerAdView().pause()
        }

    }

    override fun onResume() {
        super.onResume()
        // The banner is placed in listSearcheLayout on each resume. When binding is still null
        // nothing is shown.
        binding?.listSearcheLayout?.let { AppUtils.showBannerAd(it) }
    }

    // Read by the home tile that opens this screen.
    companion object
}
