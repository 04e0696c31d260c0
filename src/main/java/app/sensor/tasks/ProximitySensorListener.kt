package app.sensor.tasks

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.core4.SharedResources
import landatro.device.manager.ui.light_sensor.LightSensorActivity

/**
 * Sensor listener whose target depends on kind: 0 is the light-sensor test screen, which shows
 * each reading in lux; 1 is the shared proximity holder (SharedResources), whose callback hears
 * whether something is near the sensor.
 */
class ProximitySensorListener(private val target: Any, private val kind: Int) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        when (kind) {
            0 -> (target as LightSensorActivity).showReading(event.values[0])
            else -> {
                val holder = target as SharedResources
                // A reading below the sensor's range means near; many sensors only report 0 (near)
                // or their maximum range (far).
                val near = event.values[0] < event.sensor.maximumRange
                @Suppress("UNCHECKED_CAST")
                (holder.tertiary as? (Any?) -> Any?)?.invoke(near)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
