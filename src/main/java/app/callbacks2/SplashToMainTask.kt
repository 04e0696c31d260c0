package app.callbacks2

import landatro.device.manager.activity.SplashActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.MainActivityLauncher

class SplashToMainTask(private val activity: SplashActivity2) {
    suspend fun navigate() {
        // Keeps the splash on screen for one second before opening the main screen on the tab the
        // splash read (SplashActivity2.defaultTab).
        delay(1000)
        MainActivityLauncher.start(activity, activity.defaultTab)
    }

    fun launchIn(scope: CoroutineScope): Job = scope.launch { navigate() }
}
