/*
 * Shows the ambient light level on screen and lets the user leave through one of two header icons.
 * onCreate first runs an integrity check, then calls super.onCreate and initAll, both from
 * BaseActivity. loadData looks up the default TYPE_LIGHT sensor and registers a
 * ProximitySensorListener that holds this activity. If the device has no light sensor, an info
 * dialog appears instead, and dismissing it leaves the screen. The registered listener is kept in
 * a field so onDestroy can unregister that same instance.
 */
package landatro.device.manager.ui.light_sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import app.handler.TaskHandler
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import app.callbacks2.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IconHeaderBinding2
import androidx.databinding.DataBindingUtil
import app.di.ActivityComponentImpl
import app.dialog.DialogActionListener
import android.content.DialogInterface
import javax.inject.Inject
import np.AppIntegrityChecker
import sensor.LightSensorClickListener
import app.sensor.tasks.ProximitySensorListener

@AndroidEntryPoint
class LightSensorActivity : BaseActivity() {

    private lateinit var binding: IconHeaderBinding2
    private var sensorManager: SensorManager? = null
    /**
     * Stays null when the device has no light sensor, and onDestroy's safe calls rely on that.
     */
    private var sensorListener: ProximitySensorListener? = null

    @Inject
    lateinit var database: MyDatabase
    @Inject
    lateinit var myAnalytics : TaskHandler
    override fun initViews() {
        // Reads myAnalytics, so this must run after injectMembers has filled that field during
        // super.onCreate.
        myAnalytics.trackScreenWithClass(getString(R.string.screen_name_light_sensor), "LightSensorActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The check runs before super.onCreate, so a failed check exits before injection or any
        // layout work.
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)  // This triggers injection via onContextAvailable
        // Inflated only after super.onCreate, so binding is set before initAll reaches
        // setupObservers or anything that calls showReading.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_light_sensor, null, false)
        setContentView(binding.root)
        initAll()
    }

    override fun initData() {

    }

    override fun initListeners() {
        setToolbarDefaults(
            this, getString(R.string.light_sensor), null, 6
        )
    }

    override fun loadData() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val tempSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

        // getDefaultSensor returns null when there is no light sensor; in that case no listener is
        // created and nothing is registered.
        if (tempSensor != null) {
            // The listener gets this activity and kind 0. It is stored before registering so
            // onDestroy unregisters exactly this instance.
            val listener = ProximitySensorListener(this, 0)
            sensorListener = listener
            sensorManager?.registerListener(
                listener,
                tempSensor, SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            // closeOnDismiss is already set here even though it is declared further down, because
            // property initializers run at construction, before onCreate.
            showInfoDialogDefaults(
                this, "", "Light Sensor not Available", null, null, closeOnDismiss, 13
            )
        }
    }

    override fun setupObservers() {
        // The icon and the badge icon share one listener class, told apart by kinds 0 and 1.
        binding.icon.setOnClickListener(LightSensorClickListener(this, 0))
        binding.badgeIcon.setOnClickListener(LightSensorClickListener(this, 1))
    }

    /**
     * Guards injectMembers so a repeated call does not rebuild the preferences, database or
     * analytics objects.
     */
    private var injected = false

    // The dialog's button dismisses it, and the screen closes with it.
    private val closeOnDismiss = object : DialogActionListener {
        override fun onCancel(dialog: DialogInterface) {
        }

        override fun onDismiss(dialog: DialogInterface) {
            onBackPressed()
        }
    }

    /**
     * Runs once, when the context becomes available during super.onCreate.
     */
    override fun injectMembers() {
        if (injected) return
        injected = true
        // The cast throws ClassCastException if the generated component is of any other type.
        val component = generatedComponent() as ActivityComponentImpl
        context = component.context
        prefs = component.singletonC.createPreferencesStore()
        database = component.singletonC.myDatabase.get() as MyDatabase
        myAnalytics = component.singletonC.createFileStore()
    }

    /**
     * Shows a light-sensor reading, in lux with two decimals.
     */
    fun showReading(lux: Float) {
        // A reading of 3.456f becomes "3.46", a space and the lx string. The decimal separator
        // follows the default locale.
        binding.label.text = String.format("%.2f", lux) + " " + getString(R.string.lx)
    }

    // The answer is stored (LightSensorEnableTask / LightSensorDisableTask); the test is over.
    fun onSensorEnabled() {
        onBackPressed()
    }

    fun onSensorDisabled() {
        onBackPressed()
    }

    override fun onDestroy() {
        // Unregisters only the listener registered in loadData. With no sensor both fields are
        // null, so nothing happens.
        sensorListener?.let { sensorManager?.unregisterListener(it) }
        sensorListener = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
