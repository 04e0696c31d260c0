/*
 * Opens InformativeActivity as a fresh task after a one-second pause, either awaited directly or
 * launched in a given scope.
 */
package app.callbacks2

import landatro.device.manager.activity.InformativeActivity
import landatro.device.manager.activity.SplashActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashToInformativeTask(private val activity: SplashActivity2) {
    suspend fun navigate() {
        delay(1000)
        val intent = android.content.Intent(activity, InformativeActivity::class.java)
        // Clearing the task together with NEW_TASK removes the splash and any earlier activities
        // from the back stack.
        intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    fun launchIn(scope: CoroutineScope): Job = scope.launch { navigate() }
}
