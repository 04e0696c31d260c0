package sensor

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.sensor.tasks.LightSensorDisableTask
import app.sensor.tasks.LightSensorEnableTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landatro.device.manager.ui.light_sensor.LightSensorActivity

/**
 * The two answers of the light-sensor test: mode 0 runs LightSensorEnableTask (passed), any other
 * mode LightSensorDisableTask (failed), both off the main thread.
 */
class LightSensorClickListener(private val activity: LightSensorActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (mode == 0) {
                LightSensorEnableTask(activity).run()
            } else {
                LightSensorDisableTask(activity).run()
            }
        }
    }
}
