package app.ads;

import app.utils.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.toString();
        // interstitialLoaded is cleared on both outcomes, so only adInitialized tells whether an
        // ad is ready to show.
        AppUtils.interstitialLoaded = false;
        AppUtils.adInitialized = false;
        AppUtils.interstitialAd = null;
        // The pending callback runs on failure too, so a waiting caller continues either way.
        kotlin.jvm.functions.Function0 function0 = AppUtils.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AppUtils.interstitialLoaded = false;
        AppUtils.adInitialized = true;
        AppUtils.interstitialAd = interstitialAd;
        kotlin.jvm.functions.Function0 function0 = AppUtils.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
