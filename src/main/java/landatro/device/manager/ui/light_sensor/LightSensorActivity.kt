package landatro.device.manager.ui.light_sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import app.handler.TaskHandler
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.IconHeaderBinding
import app.dialog.DialogActionListener
import javax.inject.Inject
import np.IntegrityCheck
import sensor.LightSensorClickListener
import app.sensor.tasks.ProximitySensorListener

@AndroidEntryPoint
class LightSensorActivity : BaseActivity() {

    private lateinit var binding: IconHeaderBinding
    private var sensorManager: SensorManager? = null

    @Inject
    lateinit var database: MyDatabase
    @Inject
    lateinit var myAnalytics : TaskHandler
    override fun initViews() {
        myAnalytics.trackScreenWithClass(getString(R.string.screen_name_light_sensor), "LightSensorActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The integrity check runs before super.onCreate, so a failing check ends the process
        // before injection or any view setup happens.
        if (!IntegrityCheck.isIntegrityValid(this)) {
            System.exit(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)  // This triggers injection via onContextAvailable
        binding = IconHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initAll runs only after binding is set, because setupObservers reads binding.icon and
        // binding.badgeIcon.
        initAll()
    }

    override fun initData() {

    }

    override fun initListeners() {
        setToolbarDefaults(
            getString(R.string.light_sensor)
        )
    }

    override fun loadData() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val tempSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

        // getDefaultSensor returns null on devices without a light sensor, so a dialog is shown
        // instead of registering a listener.
        if (tempSensor != null) {
            sensorManager?.registerListener(
                ProximitySensorListener(this, 0),
                tempSensor, SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            showInfoDialogDefaults(
                message = "Light Sensor not Available",
                listener = DialogActionListener(this, 1)
            )
        }
    }

    override fun setupObservers() {
        binding.icon.setOnClickListener(LightSensorClickListener(this, 0))
        binding.badgeIcon.setOnClickListener(LightSensorClickListener(this, 1))
    }
}
