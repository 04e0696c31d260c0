/*
 * Runs one interstitial preload attempt as a suspending call. Unless the current activity is
 * whitelisted, it marks ads as initialized, clears the loaded flag and suspends for one second. It
 * then passes the application controller, a string resource and an empty AdRequest to
 * InterstitialAd.load, and InterstitialLoadCallback receives the outcome.
 */
package app.ads

import app.utils.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import landatro.device.manager.application.AppController
import kotlinx.coroutines.delay

object AdPreloadCoroutine {
    /**
     * On a whitelisted activity both flags are cleared and the pending callback runs instead
     * of a load.
     */
    suspend operator fun invoke() {
        if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
            AppUtils.adInitialized = false
            AppUtils.interstitialLoaded = false
            AppUtils.pendingAdCallback?.invoke()
            return
        }

        AppUtils.adInitialized = true
        AppUtils.interstitialLoaded = false
        delay(1000L)
        val adRequest = AdRequest(AdRequest.Builder())
        InterstitialAd.load(
                AppController.getOrCreateAppController(),
                AppController.getOrCreateAppController().getString(2131952670),
                adRequest,
                InterstitialLoadCallback()
        )
    }
}
