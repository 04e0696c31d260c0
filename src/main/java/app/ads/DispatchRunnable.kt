/*
 * A Runnable whose constructor integer picks one ad, session or dialog action. Tasks 0 and 1 count
 * retries in AppUtils and reload bannerAdView or nativeAdView while the matching ready flag is
 * false. Task 2 builds both AdView objects, sizes them from display metrics and attaches a
 * BannerAdListener to each. On a whitelisted activity every load is replaced by setting
 * bannerRefreshPending or nativeRefreshPending. The views live in shared AppUtils fields, so the
 * retry tasks have nothing to load until task 2 has created them.
 */
package app.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.dialogs.DialogHolder
import app.session.SessionStarter
import app.utils.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import landatro.device.manager.application.AppController

class DispatchRunnable(// 0/1 = retry a banner load, 2 = create both banners, 3 = start a session, 4 = no work, others = dismiss the shared dialog
                       val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            // Task 0 raises retryCount before checking it, and does so on every run, even after
            // bannerReady becomes true. Starting from 0, loads happen on the first four runs, and
            // the fifth increment reaches 5 and stops them.
            0 -> {
                // Banner retry (try up to 5 times)
                AppUtils.retryCount++
                if (!AppUtils.bannerReady) {
                    if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
                        // On a whitelisted activity the load is skipped and only the pending flag
                        // is raised, yet the run still counts toward the limit.
                        AppUtils.bannerRefreshPending = true
                    } else if (AppUtils.retryCount < 5) {
                        val bannerView = AppUtils.bannerAdView
                        // Nothing happens when task 2 has not yet created the view.
                        if (bannerView != null) {
                            bannerView.loadAd(AdRequest(AdRequest.Builder()))
                        }
                    }
                }
            }
            // Task 1 mirrors task 0, using adRequestCount, nativeReady, nativeRefreshPending and
            // nativeAdView.
            1 -> {
                // Second banner retry (try up to 5 times)
                AppUtils.adRequestCount++
                if (!AppUtils.nativeReady) {
                    if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
                        AppUtils.nativeRefreshPending = true
                    } else if (AppUtils.adRequestCount < 5) {
                        val secondView = AppUtils.nativeAdView
                        if (secondView != null) {
                            secondView.loadAd(AdRequest(AdRequest.Builder()))
                        }
                    }
                }
            }
            2 -> {
                // Creates both banner views, sizes them and starts loading
                AppUtils.prepareAds()
                // isAdFree is checked separately before each banner. When it holds, no view is
                // created and the stored view fields keep whatever they held before.
                if (!AppUtils.isAdFree()) {
                    AppUtils.initAdsSdk()
                    val controller = AppController.getOrCreateAppController()
                    val newBanner = AdView(controller)
                    AppUtils.bannerAdView = newBanner
                    // 8 is View.GONE, so the banner starts hidden and this code never shows it.
                    newBanner.setVisibility(8)
                    AppUtils.bannerAdView?.setAdUnitId(AppController.getOrCreateAppController().getString(2131951851))
                    val sizedBanner = AppUtils.bannerAdView
                    if (sizedBanner != null) {
                        val defaultDisplay = (AppController.getOrCreateAppController().getSystemService("window") as WindowManager).defaultDisplay
                        val metrics = DisplayMetrics()
                        defaultDisplay.getMetrics(metrics)
                        val density = metrics.density
                        val context: Context = AppController.getOrCreateAppController()
                        val screenSize = IntArray(2)
                        val screenMetrics = DisplayMetrics()
                        (context.getSystemService("window") as WindowManager).defaultDisplay.getMetrics(screenMetrics)
                        val heightPixels = screenMetrics.heightPixels
                        screenSize[0] = screenMetrics.widthPixels
                        screenSize[1] = heightPixels
                        val screenWidth = screenSize[0].toFloat()
                        // Width in dp is the screen's pixel width divided by density, falling back
                        // to the first metrics' width when the second read gives 0. For example,
                        // 1080 px at density 2.625 gives 411.
                        val adWidth = ((if (screenWidth == 0.0f) metrics.widthPixels.toFloat() else screenWidth) / density).toInt()
                        val orientationHeight = Math.round(metrics.heightPixels / density)
                        val adSize: AdSize
                        // A result of -1 selects AdSize.INVALID instead of a computed size.
                        if (orientationHeight == -1) {
                            adSize = AdSize.INVALID
                        } else {
                            // height scales with the width, capped at 15% of the screen height and at least 50
                            val minHeight = Math.min(90, Math.round(orientationHeight * 0.15f))
                            // Example: adWidth 411 is not above 432, so round(411 / 320 * 50) =
                            // 64. With a screen height of 891 dp, minHeight is min(90, 134) = 90,
                            // giving min(64, 90) = 64 and max(64, 50) = 64, so the size is 411 by
                            // 64.
                            val height = Math.max(Math.min(
                                if (adWidth > 655) Math.round(adWidth / 728.0f * 90.0f)
                                else if (adWidth > 632) 81
                                else if (adWidth > 526) Math.round(adWidth / 468.0f * 60.0f)
                                else if (adWidth > 432) 68 else Math.round(adWidth / 320.0f * 50.0f), minHeight), 50)
                            adSize = AdSize(adWidth, height)
                        }
                        sizedBanner.setAdSize(adSize)
                    }
                    // The whitelist check comes after sizing, so the view is fully configured even
                    // when its load is replaced by the pending flag.
                    if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
                        AppUtils.bannerRefreshPending = true
                    } else {
                        AppUtils.bannerAdView?.loadAd(AdRequest(AdRequest.Builder()))
                    }
                    // The listener is set after loadAd has been called, and it is built with index
                    // 0 here and 1 for the second view.
                    AppUtils.bannerAdView?.setAdListener(BannerAdListener(0))
                }
                if (!AppUtils.isAdFree()) {
                    AppUtils.initAdsSdk()
                    val controller = AppController.getOrCreateAppController()
                    val newBanner = AdView(controller)
                    AppUtils.nativeAdView = newBanner
                    newBanner.setVisibility(8)
                    // The second view reads its ad unit from the same string resource id as the
                    // first.
                    AppUtils.nativeAdView?.setAdUnitId(AppController.getOrCreateAppController().getString(2131951851))
                    val sizedBanner = AppUtils.nativeAdView
                    if (sizedBanner != null) {
                        val defaultDisplay = (AppController.getOrCreateAppController().getSystemService("window") as WindowManager).defaultDisplay
                        val metrics = DisplayMetrics()
                        defaultDisplay.getMetrics(metrics)
                        val density = metrics.density
                        val context: Context = AppController.getOrCreateAppController()
                        val screenSize = IntArray(2)
                        val screenMetrics = DisplayMetrics()
                        (context.getSystemService("window") as WindowManager).defaultDisplay.getMetrics(screenMetrics)
                        val heightPixels = screenMetrics.heightPixels
                        screenSize[0] = screenMetrics.widthPixels
                        screenSize[1] = heightPixels
                        val screenWidth = screenSize[0].toFloat()
                        val adWidth = ((if (screenWidth == 0.0f) metrics.widthPixels.toFloat() else screenWidth) / density).toInt()
                        // The height is the shorter screen side in dp, so it does not change with
                        // orientation. For example, 1080 by 2340 px at density 2.625 gives
                        // round(411.4) = 411, which makes a 411 by 411 size.
                        val landscapeHeight = Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) / density)
                        // The branches below always replace this zero-height starting value.
                        var inlineSize = AdSize(adWidth, 0)
                        if (landscapeHeight == -1) {
                            inlineSize = AdSize.INVALID
                        } else {
                            inlineSize = AdSize(adWidth, landscapeHeight)
                        }
                        sizedBanner.setAdSize(inlineSize)
                    }
                    if (AdManager.isWhitelisted(AdManager.currentActivityName, null)) {
                        AppUtils.nativeRefreshPending = true
                    } else {
                        AppUtils.nativeAdView?.loadAd(AdRequest(AdRequest.Builder()))
                    }
                    AppUtils.nativeAdView?.setAdListener(BannerAdListener(1))
                }
            }
            3 -> {
                // Task 3 builds a SessionStarter on the application controller and starts it with
                // a null argument.
                SessionStarter(AppController.getOrCreateAppController()).startSession(null)
            }
            4 -> {
                // no work for this task
            }
            5 -> {
                DialogHolder.dialog!!.dismiss()
            }
            6 -> {
                // Tasks 6 and 7, and any id not listed above, call dismiss through a null check,
                // so nothing happens when no dialog is held.
                DialogHolder.dialog?.dismiss()
            }
            7 -> {
                DialogHolder.dialog?.dismiss()
            }
            else -> {
                DialogHolder.dialog?.dismiss()
            }
        }
    }
}
