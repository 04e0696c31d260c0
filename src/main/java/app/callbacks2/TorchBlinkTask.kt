/*
 * Flashes the first camera's torch on and off, half a second each, until the activity reports the
 * alarm stopped.
 */
package app.callbacks2

import android.hardware.camera2.CameraManager
import landatro.device.manager.activity.LockAppActivity
import kotlinx.coroutines.delay

class TorchBlinkTask(private val activity: LockAppActivity) {
    suspend fun blink() {
        try {
            while (true) {
                try {
                    // Cancelling the coroutine makes delay throw CancellationException, which
                    // these catches do not handle, so cancellation also ends the loop.
                    delay(500)
                    val cm = activity.getContext().getSystemService("camera") as CameraManager
                    try {
                        // Only the first listed camera is used. An empty list throws here, the
                        // error is caught, and blinking continues.
                        val back = cm.cameraIdList[0]
                        cm.setTorchMode(back, true)
                    } catch (e: Exception) { e.printStackTrace() }
                } catch (e: InterruptedException) { e.printStackTrace() }
                try {
                    delay(500)
                    activity.turnOffTorch()
                } catch (e: InterruptedException) { e.printStackTrace() }
                // The stop flag is checked only after each full on-off cycle, so stopping can take
                // up to one second.
                if (activity.alarmStopped) break
            }
        } catch (e: InterruptedException) { e.printStackTrace() }
    }
}
