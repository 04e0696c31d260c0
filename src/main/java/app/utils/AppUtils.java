package app.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.MobileAds;

import app.auth.LockUtils;
import landatro.device.manager.application.AppController;

/**
 * Holds the app's shared ads: one banner view (and a second, inline one) created once and moved
 * into whichever screen is in front, and the interstitial that is loaded ahead of time.
 */
public final class AppUtils {
    public static volatile AdView bannerAdView;
    public static volatile AdView nativeAdView;
    public static volatile InterstitialAd interstitialAd;
    public static volatile Function0 pendingAdCallback;
    public static volatile boolean adInitialized;
    public static volatile boolean interstitialLoaded;
    public static volatile boolean bannerReady;
    public static volatile boolean nativeReady;
    public static volatile boolean bannerRefreshPending;
    public static volatile boolean nativeRefreshPending;
    public static volatile int retryCount;
    public static volatile int adRequestCount;

    private AppUtils() {
    }

    public static AdView getBannerAdView() {
        return bannerAdView;
    }

    /**
     * Moves the shared banner into the container: it leaves the screen that showed it before, and
     * the container holds only the banner afterwards. Without a banner nothing changes.
     */
    public static void showBannerAd(FrameLayout container) {
        AdView banner = bannerAdView;
        if (banner == null || container == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        container.removeAllViews();
        container.addView(banner);
        banner.setVisibility(View.VISIBLE);
    }

    /** showBannerAd under the name some screens call it by. */
    public static void loadBannerAd(FrameLayout container) {
        showBannerAd(container);
    }

    /** A paid plan shows no ads. */
    public static boolean isAdFree() {
        return LockUtils.isPurchased(AppController.getOrCreateAppController());
    }

    /** Starts the ads SDK once per process. */
    public static void initAdsSdk() {
        if (!adInitialized) {
            adInitialized = true;
            MobileAds.initialize(AppController.getOrCreateAppController());
        }
    }

    /**
     * Before both banners are made again: the old ones leave their screens and are destroyed, and
     * the load state and retry counts start over.
     */
    public static void prepareAds() {
        for (AdView old : new AdView[]{bannerAdView, nativeAdView}) {
            if (old != null) {
                ViewGroup parent = (ViewGroup) old.getParent();
                if (parent != null) {
                    parent.removeView(old);
                }
                old.destroy();
            }
        }
        bannerAdView = null;
        nativeAdView = null;
        bannerReady = false;
        nativeReady = false;
        retryCount = 0;
        adRequestCount = 0;
    }

    /**
     * Runs onShown once the loaded interstitial is closed, or at once when none is loaded. While an
     * interstitial is still loading, onSkipped runs and onShown waits as the pending callback.
     */
    public static void showInterstitialThen(Activity activity, Function0 onShown, Function0 onSkipped) {
        if (interstitialLoaded) {
            onSkipped.invoke();
            pendingAdCallback = onShown;
            return;
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            onShown.invoke();
            return;
        }
        // An interstitial is shown once.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShown.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                onShown.invoke();
            }
        });
        ad.show(activity);
    }
}
