package app.ads

import app.utils.AppUtils
import landatro.device.manager.application.AppController
import kotlinx.coroutines.delay

object AdPreloadCoroutine {
    /**
     * On a whitelisted activity both flags are cleared and the pending callback's b() runs instead
     * of a load.
     */
    suspend operator fun invoke() {
        if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
            AppUtils.adInitialized = false
            AppUtils.interstitialLoaded = false
            AppUtils.pendingAdCallback?.b()
            return
        }

        AppUtils.adInitialized = true
        AppUtils.interstitialLoaded = false
        // adInitialized is already true during this one-second wait, and interstitialLoaded stays
        // false until the load finishes.
        delay(1000L)
        val adRequest = y6.g_2(j8.d_2(26))
        L6.a_2.load(
                AppController.getOrCreateAppController(),
                AppController.getOrCreateAppController().getString(2131952670),
                adRequest,
                InterstitialLoadCallback()
        )
    }
}
