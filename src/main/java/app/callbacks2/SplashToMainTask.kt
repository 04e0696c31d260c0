package app.callbacks2

import landatro.device.manager.activity.SplashActivity2
import kotlinx.coroutines.delay
import navigation.Navigator

class SplashToMainTask(private val activity: SplashActivity2) {
    suspend fun navigate() {
        // Keeps the splash on screen for one second before opening the main screen.
        delay(1000)
        Navigator.openMainActivity(activity, null)
    }
}
